/*
 * Checks which app a launcher slot shows, using the tile from TuijianPager: slot keys "1" and "2"
 * in the "launcher_config" preferences name packages. A missing key, as for slot 0, shows "添加应用".
 * An installed package shows its label and icon. A package that is not installed falls back to
 * "添加应用".
 */
package com.briravia.vod.ui.widget.win8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.briravia.vod.ui.home.TuijianPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher-slot rule: a slot names an app by package in "launcher_config". */
@RunWith(RobolectricTestRunner.class)
public class CustomSmallTest {

    @Test
    public void slotShowsItsAppOrAddApp() {
        Context context = RuntimeEnvironment.getApplication();
        CustomSmall tile = new TuijianPager(context).thirdCard;
        // The preferences are written before the slots are read, since each call looks its key up
        // again.
        context.getSharedPreferences("launcher_config", Context.MODE_PRIVATE).edit()
                .putString("1", context.getPackageName())
                .putString("2", "com.example.gone")
                .apply();

        tile.setIconResourceAndText(0);
        assertEquals("添加应用", tile.textView.getText().toString());
        tile.setIconResourceAndText(1);
        assertEquals("BriraVia", tile.textView.getText().toString());
        assertNotNull(tile.icon.getDrawable());
        tile.setIconResourceAndText(2);
        assertEquals("添加应用", tile.textView.getText().toString());
    }
}
