/*
 * Builds a settings page of three tiles inflated from vp_shezhi. One tile wipes the app's local
 * data and exits, one starts an update check, and one routes to the player settings screen. The
 * constructor inflates the layout, finds the tiles by id and registers this object as both click
 * and focus listener on each. onClick then dispatches on the clicked tile's id, and onFocusChange
 * scales whichever tile gains or loses focus.
 */
package com.briravia.vod.ui.home;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briravia.vod.ContentRouter;
import com.briravia.vod.update.UpdateChecker;
import com.briravia.vod.util.ScaleAnimator;
import com.briravia.vod.ui.widget.win8.CustomBigHorizontalText;
import com.ysdq.vod.R;

public class ShezhiPager extends RelativeLayout implements View.OnClickListener,View.OnFocusChangeListener{
    public Context context;

    public LinearLayout contentLayout;
    public CustomBigHorizontalText clearView, playerView, updateView;

    public ScaleAnimator animator;


    public ShezhiPager(Context context) {
        super(context);
        this.initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        animator = new ScaleAnimator();
        this.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.MATCH_PARENT));

        this.setGravity(Gravity.CENTER_VERTICAL);
        // The layout is inflated with a null parent and then added as this view's child, so the
        // findViewById calls below search that subtree for the three tiles.
        contentLayout = (LinearLayout)LayoutInflater.from(this.context).inflate( R.layout.vp_shezhi, null );
        this.addView(contentLayout);

        clearView = findViewById(R.id.view_0);
        updateView = findViewById(R.id.view_1);
        playerView = findViewById(R.id.view_2);
        clearView.setOnClickListener(this);
        updateView.setOnClickListener(this);
        playerView.setOnClickListener(this);
        clearView.setOnFocusChangeListener(this);
        updateView.setOnFocusChangeListener(this);
        playerView.setOnFocusChangeListener(this);

        // 设置默认肌理底纹色
        bindItems();
    }

    private void bindItems() {
        clearView.setText("清除数据");
        clearView.imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.royalblue));
        updateView.setText("检查更新");
        updateView.imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.blueviolet));
        playerView.setText("播放器设置");
        playerView.imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_green));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_0:  clearAppData();break;
            // This casts the constructor's context, so the update tile needs the pager to be built
            // with an AppCompatActivity.
            case R.id.view_1: UpdateChecker.Companion.checkUpdate(false, (AppCompatActivity) context);break;
            case R.id.view_2: ContentRouter.INSTANCE.openSettings(); break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // One animator is reconfigured on every focus event: 1.01 when focus arrives and back
            // to 1.0 when it leaves, both with the same 250 argument.
            animator.scale(1.01f, 1.01f, 1.01f, 1.01f, 250);
        } else {
            animator.scale(1.0f, 1.0f, 1.0f, 1.0f, 250);
        }
        // Raising the tile above its siblings lets the enlarged tile draw over its neighbours
        // instead of under them.
        view.bringToFront();
        view.startAnimation(animator.getAnimation());
    }
    private void clearAppData() {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanInternalFiles();
        CleanUtils.cleanInternalSp();
        CleanUtils.cleanExternalCache();
        // The toast is shown before the exit because the process ends straight after the wipe, and
        // the user must restart to get a fresh state.
        ToastUtils.showShort("清除数据成功,请重启应用");
        AppUtils.exitApp();
    }
}
