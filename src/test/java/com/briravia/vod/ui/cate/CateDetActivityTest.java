/*
 * Drives the category screen opened from home through the Router, using the test server's data. In
 * category 1, 45 videos are served in pages of 20 and shown five per row. The tests check the
 * sub-type list and the total, that choosing another sub-type reloads the list, and that paging
 * follows DPAD movement down the grid. They also check that a failed page is requested again, that
 * an empty category and category 4 open correctly, and that a repeated key-down is consumed.
 */
package com.briravia.vod.ui.cate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.briravia.vod.AppTest;
import com.briravia.vod.Router;
import com.briravia.vod.StandIn;
import com.briravia.vod.ui.home.HomeActivity;
import com.ysdq.vod.R;

import org.junit.Test;

public class CateDetActivityTest extends AppTest {

    /**
     * Home is started first, so the category screen opens above it as it would in use. settle lets
     * its requests finish before the top activity is returned.
     */
    private CateDetActivity open(String cateId) {
        host.start(new Intent(host.app(), HomeActivity.class));
        Router.instance.navigateCateDet(cateId);
        host.settle();
        return (CateDetActivity) host.top();
    }

    /**
     * Counts the videos loaded into the adapter, not just the cells visible on screen.
     */
    private int videoCount() {
        return ((RecyclerView) host.top().findViewById(R.id.rv_video)).getAdapter().getItemCount();
    }

    @Test
    public void showsSubTypesAndTheFirstOnesVideosAnotherReloads() {
        open("1");
        assertTrue(shows("电影", "动作片", "喜剧片", "科幻片", "共45部"));
        assertEquals(20, videoCount());
        // Presses down at most three times, stopping as soon as 喜剧片 has focus, so the test does
        // not depend on where focus starts among the sub-types.
        for (int i = 0; i < 3 && !texts().contains("> 喜剧片"); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // 喜剧片 holds 9 videos, fewer than a page, so one request loads them all.
        assertTrue(shows("共9部"));
        assertEquals(9, videoCount());
    }

    @Test
    public void dpadDownTheGridGoesRowByRowAndPagesToTheCount() {
        open("1");
        // Moves focus from the sub-type list into the video grid.
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        RecyclerView videos = host.top().findViewById(R.id.rv_video);
        // Rows 4 and 8 are the last of pages 1 and 2; the third page ends the 45.
        int[] loaded = {20, 20, 20, 40, 40, 40, 40, 45, 45};
        // Each press moves focus down one row of five, so after press number row the focus is at
        // position row*5. loaded[row] is the count just after that press. For example, press 3
        // reaches position 15 and the count rises from 20 to 40.
        for (int row = 1; row < loaded.length; row++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(row * 5, videos.getChildAdapterPosition(videos.getFocusedChild()));
            assertEquals(loaded[row], videoCount());
        }
        // Position 40 is the first cell of the last page, reached by the eighth press.
        assertTrue(texts().contains("> River Voyage"));
        assertTrue(shows("Storm Crown", "共45部"));
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        open("1");
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // From here the server fails next-page requests, so reaching position 15 in the next loop
        // cannot add the second page.
        StandIn.set("down=Home.VideoListNew");
        for (int row = 1; row < 4; row++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertEquals(20, videoCount());
        StandIn.reset();
        // Moving up and back down to the last loaded row triggers the request again, which now
        // succeeds and brings the count to 40.
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(40, videoCount());
    }

    @Test
    public void aCategoryWithoutSubTypesOpensEmpty() {
        // Category 6 has no sub-types, so no video list is requested, and the screen must still
        // open with nothing in it.
        open("6");
        assertEquals(CateDetActivity.class, host.top().getClass());
        assertEquals(0, videoCount());
    }

    @Test
    public void cartoonIsTitledDongman() {
        open("4");
        assertTrue(shows("动漫"));
    }

    @Test
    public void secondDownWithin300msIsDropped() {
        CateDetActivity activity = open("1");
        // The same key-down is sent twice with no wait between them.
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, down);
        // true means the second press was consumed without moving focus.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, down));
    }
}
