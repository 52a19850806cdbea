/*
 * Covers SplashActivity's start-up paths: the first-boot permission prompt, the disclaimer and its
 * countdown, both permission-denial dialogs, and a later boot that checks for an update before
 * opening HomeActivity. host.launch() starts the splash. host.waitFor() advances the clock so the
 * timed jump can be bracketed. Setup such as grantPermissions() or laterBoot() must come before
 * launch, because the splash decides its path when it starts.
 */
package com.briravia.vod.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.provider.Settings;
import android.view.KeyEvent;

import com.blankj.utilcode.util.SPUtils;
import com.briravia.vod.AppTest;
import com.briravia.vod.Constants;
import com.briravia.vod.StandIn;
import com.briravia.vod.ui.home.HomeActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    private void grantPermissions() {
        shadowOf(host.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Granted permissions and a stored firstBootKey of false make the splash skip both the prompt
     * and the disclaimer.
     */
    private void laterBoot() {
        grantPermissions();
        SPUtils.getInstance().put(Constants.firstBootKey, false);
    }

    @Test
    public void firstBootAsksPermissionsThenShowsDisclaimerWhoseButtonOpensHome() {
        host.launch();
        assertTrue(host.texts().contains("开启权限提醒"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.answerPermissions(true, false);
        assertTrue(host.texts().contains("免责声明"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void disclaimerTimeoutOpensHome() {
        grantPermissions();
        host.launch();
        assertTrue(host.texts().contains("免责声明"));
        // Still on the splash at 9000 ms but on Home by 10100 ms, so the disclaimer's jump falls
        // between those two times.
        host.waitFor(9000);
        assertEquals(SplashActivity.class, host.top().getClass());
        host.waitFor(1100);
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void leavingDuringTheDisclaimerCountdownOpensNothingLater() {
        grantPermissions();
        host.launch();
        assertTrue(host.texts().contains("免责声明"));
        host.top().finish();
        // 10500 ms is past the jump; a null top shows that finishing early cancels the pending
        // start of Home.
        host.waitFor(10500);
        assertNull(host.top());
    }

    @Test
    public void deniedPermissionsSettingAsksAgain() {
        host.launch();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // With true as the second answer a "权限申请" dialog follows, and from it the request can be
        // made again.
        host.answerPermissions(false, true);
        assertTrue(host.texts().contains("权限申请"));
        // Clearing first makes the count below cover only the intents raised by this press.
        host.systemIntents.clear();
        // Right moves to the dialog's second button, which here raises one new permission request.
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(1, host.systemIntents.size());
        host.answerPermissions(true, false);
        assertTrue(host.texts().contains("免责声明"));
    }

    @Test
    public void deniedForGoodSettingOpensAppSettingsAndExits() {
        host.launch();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // With false as the second answer, the same button opens the app-details settings screen
        // instead and the app exits.
        host.answerPermissions(false, false);
        host.systemIntents.clear();
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, host.systemIntents.get(0).getAction());
        assertTrue(host.exited);
    }

    @Test
    public void deniedPermissionsKnowExits() {
        host.launch();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.answerPermissions(false, true);
        // Center without moving first presses the dialog's first button, which exits.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.exited);
    }

    @Test
    public void laterBootChecksUpdateAndOpensHomeAfterTwoSeconds() {
        laterBoot();
        host.launch();
        // 1500 and 2100 ms bracket the two-second jump.
        host.waitFor(1500);
        assertEquals(SplashActivity.class, host.top().getClass());
        host.waitFor(600);
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void availableUpdateHoldsTheJumpUntilCancelled() throws Exception {
        StandIn.set("versionCode=2");
        laterBoot();
        host.launch();
        // 3000 ms is past the usual two seconds, yet the splash stays while the update dialog is
        // open; back dismisses it and the jump happens then.
        host.waitFor(3000);
        assertEquals(SplashActivity.class, host.top().getClass());
        assertTrue(host.texts().contains("版本：1.0.0"));
        host.press(KeyEvent.KEYCODE_BACK);
        assertEquals(HomeActivity.class, host.top().getClass());
    }
}
