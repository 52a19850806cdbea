/*
 * Starts the category-detail screen directly with the intent extra it reads, since no route leads
 * to it. The tests check that choosing a sub-type shows that sub-type's videos, that a failed next
 * page is requested again, and that the screen opens without the extra.
 */
package com.briravia.vod.ui.cate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.briravia.vod.AppTest;
import com.briravia.vod.StandIn;
import com.ysdq.vod.R;

import org.junit.Test;

/** The screen nothing routes to, started with the same extra its injector reads. */
public class CateDetailActivityTest extends AppTest {

    @Test
    public void showsSubTypesAndTheChosenOnesVideos() {
        // The category id goes in under the key "mCateId", and category 2 is the TV-series
        // category in the test data.
        host.start(new Intent(host.app(), CateDetailActivity.class).putExtra("mCateId", "2"));
        assertTrue(shows("电视剧", "国产剧", "港台剧"));
        // Stops as soon as 港台剧 has focus, with at most three presses, so the starting focus does
        // not matter.
        for (int i = 0; i < 3 && !texts().contains("> 港台剧"); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // 港台剧 has 6 videos, less than a page, and the count label and the adapter must agree.
        assertTrue(shows("共6部"));
        assertEquals(6, ((RecyclerView) host.top().findViewById(R.id.rv_video)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        host.start(new Intent(host.app(), CateDetailActivity.class).putExtra("mCateId", "1"));
        for (int i = 0; i < 3 && !texts().contains("> 动作片"); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // This screen shows no videos until a sub-type is chosen, so 动作片 is picked before paging.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(shows("共45部"));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // From here the next page fails to load, so the three downs below reach position 15 while
        // the count stays 20.
        StandIn.set("down=Home.VideoListNew");
        for (int row = 1; row < 4; row++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        RecyclerView videos = host.top().findViewById(R.id.rv_video);
        assertEquals(20, videos.getAdapter().getItemCount());
        StandIn.reset();
        // Up then down revisits the last loaded row and asks for page two again, which now
        // succeeds.
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(40, videos.getAdapter().getItemCount());
    }

    @Test
    public void startedWithoutTheExtraItStillOpens() {
        // No extra is given, and the screen must still come up rather than fail.
        host.start(new Intent(host.app(), CateDetailActivity.class));
        assertEquals(CateDetailActivity.class, host.top().getClass());
    }
}
