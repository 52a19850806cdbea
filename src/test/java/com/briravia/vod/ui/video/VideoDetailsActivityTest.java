/*
 * Opens VideoDetailsActivity through Router over HomeActivity and checks what it shows, its
 * History record and its Favorite toggle, then the play-history list built from those records. The
 * shared ObjectBox store is emptied before each test, so counts and order start from zero.
 * host.settle() after each navigation lets the new screen finish starting before it is read.
 */
package com.briravia.vod.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.briravia.vod.AppTest;
import com.briravia.vod.Router;
import com.briravia.vod.db.ObjectBox;
import com.briravia.vod.db.table.Favorite;
import com.briravia.vod.db.table.History;
import com.briravia.vod.db.table.VideoBean;
import com.briravia.vod.ui.history.PlayHistoryActivity;
import com.briravia.vod.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;

import io.objectbox.BoxStore;

public class VideoDetailsActivityTest extends AppTest {
    private BoxStore store;

    @Before
    public void emptyBoxes() {
        // Runs before the store is touched; the boxes are emptied because the store is shared by
        // every test in the run.
        assumeObjectBoxLoads();
        store = ObjectBox.INSTANCE.store(host.app());
        store.boxFor(History.class).removeAll();
        store.boxFor(Favorite.class).removeAll();
    }

    private static VideoBean video(String id, String name) {
        VideoBean video = new VideoBean();
        video.vod_id = id;
        video.vod_name = name;
        video.vod_remarks = "HD";
        video.vod_score = "8.0";
        video.vod_actor = "李明";
        return video;
    }

    private void openDetails(VideoBean video) {
        Router.instance.navigateVideoDetails(video);
        host.settle();
    }

    @Test
    public void detailsShowTheVideoRecordItAndToggleTheFavourite() {
        host.start(new Intent(host.app(), HomeActivity.class));
        openDetails(video("1001", "Hidden Road"));
        assertTrue(shows("Hidden Road", "HD", "评分：8.0", "主演：李明", "收藏"));
        // Opening the details alone writes a History entry for this video.
        assertEquals("1001", store.boxFor(History.class).getAll().get(0).vod_id);
        // Focus starts on the favourite button, so center toggles it: one Favorite, then none.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(shows("取消收藏"));
        assertEquals(1, store.boxFor(Favorite.class).count());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(shows("收藏"));
        assertEquals(0, store.boxFor(Favorite.class).count());
    }

    @Test
    public void historyListsLatestFirstAndFavouritesTheMarkedOne() {
        host.start(new Intent(host.app(), HomeActivity.class));
        openDetails(video("1001", "Hidden Road"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.press(KeyEvent.KEYCODE_BACK);
        openDetails(video("1002", "Wild Harbor"));
        host.press(KeyEvent.KEYCODE_BACK);
        // Opening 1001 again leaves two entries, not three, and moves it ahead of 1002.
        openDetails(video("1001", "Hidden Road"));
        host.press(KeyEvent.KEYCODE_BACK);

        Router.instance.navigatePlayHistory(PlayHistoryActivity.PlayHistoryType.HISTORY.name());
        host.settle();
        assertTrue(shows("观看历史", "共2部"));
        java.util.List<String> texts = texts();
        // The latest viewed comes first, so Hidden Road sits above Wild Harbor.
        assertTrue(texts.indexOf("Hidden Road") < texts.indexOf("Wild Harbor"));
        host.press(KeyEvent.KEYCODE_BACK);

        Router.instance.navigatePlayHistory(PlayHistoryActivity.PlayHistoryType.FAVORITE.name());
        host.settle();
        assertTrue(shows("我的收藏", "共1部", "Hidden Road"));
        // Down moves focus onto the one card, and center opens its details, already marked
        // favourite.
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(VideoDetailsActivity.class, host.top().getClass());
        assertTrue(shows("取消收藏"));
    }
}
