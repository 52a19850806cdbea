/*
 * Builds the home screen. The recommendations pager is placed first, the settings pager last, and
 * the category fragment fills its own container. One request fetches the recommendations on an IO
 * thread and hands the list to the pager on the main thread, and the request is disposed in
 * onDestroy. A clock on the main looper redraws the time, date and weekday every second between
 * onResume and onPause. The focus border is created hidden and exposed through getFocusManager, so
 * fragments that see this activity as a FocusProvider can drive it.
 */
package com.briravia.vod.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.briravia.vod.base.BaseActivity;
import com.briravia.vod.base.BaseVodFragment;
import com.briravia.vod.http.HttpResultFunc;
import com.briravia.vod.http.HttpUtils;
import com.briravia.vod.http.api.MainApi;
import com.briravia.vod.ui.search.SearchActivity;
import com.briravia.vod.util.FocusBorderHelper;
import com.ysdq.vod.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The home screen: a clock, the date, the weekday and the version above the three pages,
 * recommendations (TuijianPager), categories (FenleiFragment) and settings (ShezhiPager). Its
 * focus border follows the category tiles.
 */
public class HomeActivity extends BaseActivity implements BaseVodFragment.FocusProvider {
    TextView tvTime;
    TextView tvDate;
    TextView tvWeek;
    TextView tvVersion;

    /**
     * Shared with the fragments through getFocusManager, and hidden until something focused shows
     * it.
     */
    private com.owen.focus.b_2 focusBorder;
    private TuijianPager tuijianPager;
    /**
     * Kept so onDestroy can stop the request from calling into the pager of a finished activity.
     */
    private Disposable recommendRequest;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run schedules the next one a second later. onPause removes the pending run to stop the
     * chain, and onResume starts it again.
     */
    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            // One Date serves all three fields, so the time, date and weekday cannot disagree
            // across a midnight tick.
            Date now = new Date();
            tvTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(now));
            tvDate.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(now));
            // With Locale.CHINA, EEEE gives the full Chinese weekday name.
            tvWeek.setText(new SimpleDateFormat("EEEE", Locale.CHINA).format(now));
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tvVersion.setText("版本：" + AppUtils.getAppVersionName());
        focusBorder = FocusBorderHelper.INSTANCE.createFocusBorder(this);
        focusBorder.setVisible(false);

        LinearLayout pages = findViewById(R.id.ll_pages);
        tuijianPager = new TuijianPager(this);
        // Index 0 puts the recommendations ahead of any pages already in the layout. ShezhiPager,
        // added without an index, goes to the end.
        pages.addView(tuijianPager, 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pages.addView(new ShezhiPager(this), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fenlei, FenleiFragment.newInstance())
                .commit();
        // Started after the pager exists, because the result is delivered straight to
        // tuijianPager.setData.
        loadRecommendations();
    }

    private void loadRecommendations() {
        // The network call runs on Schedulers.io and the result comes back on the main thread,
        // where views may be touched. A failure is only logged, leaving the pager as it was.
        recommendRequest = HttpUtils.getInstance().getRetrofit().create(MainApi.class)
                .getRecommendListGET("Home.Recommend")
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> tuijianPager.setData(result.getList()),
                        e -> LogUtils.e("getRecommendList---" + e));
    }

    @Override
    public com.owen.focus.b_2 getFocusManager() {
        return focusBorder;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // post rather than postDelayed, so the clock is correct as soon as the screen returns.
        handler.post(clock);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(clock);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so no late result reaches the pager of a destroyed
        // activity.
        recommendRequest.dispose();
        super.onDestroy();
    }

    void onClicks(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }
}
