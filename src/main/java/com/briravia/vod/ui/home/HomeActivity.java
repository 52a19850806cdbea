package com.briravia.vod.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.briravia.vod.base.BaseActivity;
import com.ysdq.vod.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The home screen: a clock, the date, the weekday and the version above the app's pages.
 */
public class HomeActivity extends BaseActivity {
    TextView tvTime;
    TextView tvDate;
    TextView tvWeek;
    TextView tvVersion;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            Date now = new Date();
            tvTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(now));
            tvDate.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(now));
            tvWeek.setText(new SimpleDateFormat("EEEE", Locale.CHINA).format(now));
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tvVersion.setText("版本：" + AppUtils.getAppVersionName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(clock);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(clock);
    }

    void onClicks(View view) {
    }
}
