/*
 * Checks the home screen against the test server's data. It covers the version, the clock, twelve
 * recommendation cards, the category tiles and the settings tiles. It also checks what happens
 * when the recommendation list is short, and that the category tiles survive their fragment's view
 * being rebuilt. The tests follow DPAD paths to search, to a category, to the update check and to
 * clearing data. find searches the view tree for widgets the tests inspect directly.
 */
package com.briravia.vod.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.briravia.vod.AppTest;
import com.briravia.vod.StandIn;
import com.briravia.vod.ui.cate.CateDetActivity;
import com.briravia.vod.ui.search.SearchActivity;

import org.junit.Test;

public class HomeActivityTest extends AppTest {

    /**
     * Returns the recommendation pager found in the started activity's window, for direct checks
     * on its cards.
     */
    private TuijianPager openHome() {
        host.start(new Intent(host.app(), HomeActivity.class));
        return find(host.top().getWindow().getDecorView(), TuijianPager.class);
    }

    @Test
    public void homeShowsClockRecommendationsCategoriesAndSettings() {
        TuijianPager pager = openHome();
        assertTrue(shows("版本：1.0.0"));
        // The clock is checked by format only, as two digits, a colon and two digits, since the
        // time changes.
        assertTrue(texts().stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d")));
        assertEquals(12, pager.videos.size());
        assertEquals(pager.videos.get(0).getVod_name(), pager.firstCard.textView.getText().toString());
        // The eleventh card must show the name of video index 10, so the cards follow the list's
        // order.
        assertEquals(pager.videos.get(10).getVod_name(), pager.eleventhCard.textView.getText().toString());
        assertTrue(shows("电影", "电视剧", "综艺", "动漫", "观看 历史", "我的 收藏"));
        assertTrue(shows("清除数据", "检查更新", "播放器设置"));
    }

    @Test
    public void aShortRecommendListLeavesTheCardsOpeningNothing() throws Exception {
        // The server sends only five recommendations, and the pager then keeps none.
        StandIn.set("recommend=5");
        TuijianPager pager = openHome();
        assertTrue(pager.videos.isEmpty());
        // Down then right moves focus to the first card, which is still focusable with no video
        // behind it.
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(pager.firstCard.hasFocus());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Clicking a card with no video must leave home on top.
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void categoryTilesAreNotRepeatedWhenTheirViewIsMadeAgain() {
        openHome();
        FragmentManager fragments = ((FragmentActivity) host.top()).getSupportFragmentManager();
        Fragment tiles = fragments.findFragmentById(com.ysdq.vod.R.id.fl_fenlei);
        // Detaching and reattaching destroys and recreates the fragment's view, so the data is
        // bound again.
        fragments.beginTransaction().detach(tiles).commitNow();
        fragments.beginTransaction().attach(tiles).commitNow();
        host.settle();
        // Still six tiles, so binding again replaces the list rather than adding to it.
        assertEquals(6, ((FenleiFragment) tiles).mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void searchIconOpensSearch() {
        openHome();
        // The search icon holds the focus when home opens.
        assertTrue(host.topWindow().findFocus().getId() == com.ysdq.vod.R.id.iv_search);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(SearchActivity.class, host.top().getClass());
        host.press(KeyEvent.KEYCODE_BACK);
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void categoryTileOpensItsCategoryAndTheBorderFollowsIt() {
        openHome();
        // Three downs move focus from the search icon to the first category tile, 电影.
        for (int i = 0; i < 3; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(texts().contains("> 电影"));
        View border = find(host.top().getWindow().getDecorView(), com.owen.focus.AbsFocusBorder.class);
        // The border is created hidden, so being visible shows that focusing a tile turned it on.
        assertEquals(View.VISIBLE, border.getVisibility());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(CateDetActivity.class, host.top().getClass());
        // The 电影 tile opens category id "1".
        assertEquals("1", ((CateDetActivity) host.top()).mCateId);
    }

    @Test
    public void updateTileSaysUpToDate() {
        openHome();
        // Four downs then right reaches the update-check tile, and the server reports no newer
        // version.
        for (int i = 0; i < 4; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts().contains("[toast] 已是最新版本"));
    }

    @Test
    public void clearDataTileWipesTheFilesAndExits() throws Exception {
        openHome();
        // The file is made just before the wipe, so its absence afterwards shows the app's files
        // directory was cleared.
        java.io.File file = new java.io.File(host.app().getFilesDir(), "kept");
        assertTrue(file.createNewFile());
        // Four downs from the search icon reach 清除数据, as the next assertion confirms.
        for (int i = 0; i < 4; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(texts().contains("> 清除数据"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts().contains("[toast] 清除数据成功,请重启应用"));
        assertTrue(host.exited);
        assertFalse(file.exists());
    }

    /**
     * Searches depth-first, children in index order, returning the first view of the type or null
     * if none matches.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
