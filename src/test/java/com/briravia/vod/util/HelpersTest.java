/*
 * Runs several unrelated helper checks under Robolectric. These are the network label from
 * BaseActivity, per-package values from AppConfig, source-name mapping, Kotlin's progression
 * last-element rule and the foreground and background switches of the lifecycle callbacks. Only
 * appConfigPerPackage changes shared state, the Utils application, and it puts it back in finally.
 */
package com.briravia.vod.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;
import com.briravia.vod.Constants;
import com.briravia.vod.base.BaseActivity;

import cn.evrorio.analysis.data.common.TestinActivityLifecycleCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void networkLabelPerType() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        BaseActivity activity = new BaseActivity();
        // newInstance takes the state, type, subtype, availability and connection flag; the Wi-Fi
        // type gives "WIFI".
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        assertEquals("WIFI", activity.getNetworkName());
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                TelephonyManager.NETWORK_TYPE_LTE, true, true));
        assertEquals("移动数据", activity.getNetworkName());
        // No active network gives "未知".
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("未知", activity.getNetworkName());
    }

    @Test
    public void appConfigPerPackage() {
        assertEquals(Constants.updateUrl, AppConfig.INSTANCE.getConfigValue("URL_UPDATE_MAIN"));
        // An unknown key gives an empty string, not null.
        assertEquals("", AppConfig.INSTANCE.getConfigValue("NO_SUCH_KEY"));
        // Overriding only the package name makes AppConfig pick the other package's values once
        // Utils is pointed at this application.
        Application other = new Application() {
            @Override
            public String getPackageName() {
                return "com.ysdq.vod";
            }
        };
        Utils.init(other);
        try {
            assertEquals(Constants.updateUrlAlt, AppConfig.INSTANCE.getConfigValue("URL_UPDATE_MAIN"));
            assertEquals(Constants.backupInfosUrlAlt, AppConfig.INSTANCE.getConfigValue("URL_UPDATE_BACKUP_2"));
        } finally {
            // Restoring the real application keeps later tests from reading the other package's
            // config.
            Utils.init(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void sourceNames() {
        assertEquals("爱奇艺", SourceNameMapper.INSTANCE.mapSourceName("qiyi"));
        assertEquals("bilibili", SourceNameMapper.INSTANCE.mapSourceName("bilibili"));
    }

    @Test
    public void progressionLastElement() {
        // 1, 5, 9 stays within 10, giving 9. Going down from 10 by 4 gives 10, 6, 2. Starting at 5
        // past an end of 1 with a positive step gives the end, 1. A step of 0 throws.
        assertEquals(9, common.ranges.ProgressionUtilKt.progressionLastElement(1, 10, 4));
        assertEquals(2, common.ranges.ProgressionUtilKt.progressionLastElement(10, 1, -4));
        assertEquals(1, common.ranges.ProgressionUtilKt.progressionLastElement(5, 1, 2));
        assertThrows(IllegalArgumentException.class,
                () -> common.ranges.ProgressionUtilKt.progressionLastElement(1, 10, 0));
    }

    @Test
    public void foregroundOnFirstStartBackgroundWhenAllStop() {
        List<String> switches = new ArrayList<>();
        TestinActivityLifecycleCallbacks callbacks = new TestinActivityLifecycleCallbacks(
                new TestinActivityLifecycleCallbacks.AppDisplayStateListener() {
                    @Override
                    public void switchForeground(Activity activity) {
                        switches.add("foreground");
                    }

                    @Override
                    public void switchBackground(Activity activity) {
                        switches.add("background");
                    }
                });
        Activity a = new Activity();
        Activity b = new Activity();
        // The first start alone counts as going to the foreground. Stopping a leaves b started, so
        // only b's stop reports the background.
        callbacks.onActivityStarted(a);
        callbacks.onActivityStarted(b);
        callbacks.onActivityStopped(a);
        callbacks.onActivityStopped(b);
        assertEquals(List.of("foreground", "background"), switches);
    }
}
