/*
 * Runs UpdateChecker.checkUpdate on a HomeActivity and checks the update dialog, the APK download
 * with its md5 check, and the forced-update case. StandIn settings before each check decide the
 * served versionCode, md5, force flag and which servers are down. check() always starts a fresh
 * HomeActivity and settles, so the dialog is present before anything is pressed.
 */
package com.briravia.vod.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileUtils;
import com.briravia.vod.AppTest;
import com.briravia.vod.Constants;
import com.briravia.vod.StandIn;
import com.briravia.vod.ui.home.HomeActivity;

import org.junit.Test;

public class UpdateCheckerTest extends AppTest {

    private void check() {
        host.start(new Intent(host.app(), HomeActivity.class));
        UpdateChecker.Companion.checkUpdate(true, (AppCompatActivity) host.top());
        host.settle();
    }

    @Test
    public void newerVersionFromTheMainServerOrEitherBackupShowsTheDialog() throws Exception {
        // With no server down, the main one down, or the main and first backup down, the dialog
        // still appears each time. The dialog text is passed as the failure message so a failing
        // case can be told apart.
        for (String down : new String[] {"", "main", "main,backup1"}) {
            StandIn.set("versionCode=2&down=" + down);
            check();
            assertTrue(down, shows("版本：1.0.0", "更新时间：2026-12-01", "立即更新"));
            // Closing the activity lets the next round start a fresh Home and dialog.
            host.close();
        }
        StandIn.set("versionCode=1");
        check();
        assertFalse(shows("立即更新"));
    }

    @Test
    public void downloadWithTheRightMd5Installs() throws Exception {
        StandIn.set("versionCode=2");
        check();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The last intent raised is the install request, typed as an Android package archive.
        Intent install = host.systemIntents.get(host.systemIntents.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(FileUtils.isFileExists(Constants.INSTANCE.getApkDir() + "BriraVia_2.apk"));
        assertFalse(shows("立即更新"));
    }

    @Test
    public void downloadWithAWrongMd5IsDeleted() throws Exception {
        // The downloaded file fails the md5 check, so it is deleted and no install intent is
        // raised.
        StandIn.set("versionCode=2&md5=00000000000000000000000000000000");
        check();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts().contains("[toast] 下载文件出错，请重新下载"));
        assertFalse(FileUtils.isFileExists(Constants.INSTANCE.getApkDir() + "BriraVia_2.apk"));
        assertTrue(host.systemIntents.isEmpty());
    }

    @Test
    public void forcedUpdateHidesCloseAndItsDismissalEndsTheApp() throws Exception {
        StandIn.set("versionCode=2&force=true");
        check();
        assertTrue(shows("立即更新"));
        assertFalse(shows("取消"));
        // A forced dialog offers no cancel, and back ends the app.
        host.press(KeyEvent.KEYCODE_BACK);
        assertTrue(host.exited);
    }
}
