/*
 * Shows the splash image, secures storage and phone-state permissions, then opens the home screen
 * and closes itself. Opening home always goes through the handler's splashWhat message: proceed
 * posts it two seconds ahead, while update events, dialog callbacks and the disclaimer cancel or
 * resend it. On first launch the disclaimer dialog replaces the timed exit; on later launches an
 * update check runs instead. A refused permission shows a dialog whose callbacks either ask again
 * or send the user to app settings and quit.
 */
package com.briravia.vod.ui.splash

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.briravia.vod.Constants
import com.briravia.vod.Router
import com.briravia.vod.base.BaseActivity
import com.briravia.vod.ui.dialog.DisclaimerDialog
import com.briravia.vod.ui.dialog.PermissionDialog
import com.briravia.vod.ui.dialog.PermissionRationale
import com.briravia.vod.update.UpdateChecker
import com.briravia.vod.model.UpdateCancelEvent
import com.briravia.vod.event.UpdateAvailableEvent
import com.ysdq.vod.R
import com.yanzhenjie.permission.AndPermission
import kotlinx.android.synthetic.main.activity_splash.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity(), PermissionDialog.IListener, DisclaimerDialog.IListener {

    /**
     * Message id for the home-screen exit; every post, removal and handler check keys on it.
     */
    val splashWhat = 1
    /**
     * Set by the last denial: true when a permission was refused permanently, which makes
     * onSetting open system settings instead of asking again.
     */
    private var permissionDenied = false

    private val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE)

    // Leaves the splash screen and opens the home screen
    private val handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == splashWhat){
                Router.navigateHome()
                finish()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdate(event: UpdateAvailableEvent) {
        // An available update holds the splash open by dropping the pending exit, until a cancel
        // event or another callback sends it again.
        handler.removeMessages(splashWhat)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelUpdate(event: UpdateCancelEvent) {
        LogUtils.i("CancelUpdateEvent")
        // Removing first keeps a still-queued delayed message from firing a second navigation
        // after this immediate one.
        handler.removeMessages(splashWhat)
        handler.sendEmptyMessage(splashWhat)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        loadSplashImage()
        BarUtils.setStatusBarVisibility(this, false)
        LogUtils.i("进入启动页")
        checkPermissions()
    }

    override fun onStart() {
        super.onStart()
        // Events arrive only between onStart and onStop, so an update event posted while the
        // splash is stopped is not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // A splash that is left no longer opens home.
        handler.removeMessages(splashWhat)
        super.onDestroy()
    }

    private fun checkPermissions() {
        // Below Android 6.0 permissions are granted at install time, so the splash proceeds
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AndPermission.hasPermissions(this, permissions)) {
                proceed()
            } else {
                val dlgPermission = PermissionDialog.newInstance(0)
                dlgPermission.show(supportFragmentManager, "PermissionDialog")
            }
        } else {
            proceed()
        }
    }

    private fun proceed() {
        // Queues the exit 2000 ms ahead; the first-boot branch below and later events may cancel
        // or replace it.
        handler.sendEmptyMessageDelayed(splashWhat, 2000L)

        createDirs()
        var firstBoot = SPUtils.getInstance().getBoolean(Constants.firstBootKey, true)
        LogUtils.d("firstBoot=$firstBoot")
        if (firstBoot) {
            // On first boot the timed exit is cancelled; home opens only after the disclaimer
            // calls onTimeout.
            handler.removeMessages(splashWhat)
            val dlgDisclaimer = DisclaimerDialog.create()
            dlgDisclaimer.show(supportFragmentManager, "DisclaimerDialog")

            // The flag is stored as false as soon as the disclaimer is shown, so later launches
            // take the update-check branch.
            SPUtils.getInstance().put(Constants.firstBootKey, false)
        } else {
            //check update
            UpdateChecker.checkUpdate(true, this)
        }

    }

    private fun createDirs() {
        // createOrExistsDir reports whether each directory exists afterwards; the results are only
        // logged, so a failure does not stop startup.
        val baseDirMade = FileUtils.createOrExistsDir(Constants.baseDir)
        val logDirMade = FileUtils.createOrExistsDir(Constants.logDir)
        val downloadDirMade = FileUtils.createOrExistsDir(Constants.downloadDir)
        val apkDirMade = FileUtils.createOrExistsDir(Constants.apkDir)

        LogUtils.i("创建【${Constants.baseDir}】：$baseDirMade" +
                "\n\r创建【${Constants.logDir}】：$logDirMade" +
                "\n\r创建【${Constants.downloadDir}】：$downloadDirMade" +
                "\n\r创建【${Constants.apkDir}】：$apkDirMade" +
                "\n\r")
    }

    private fun loadSplashImage() {
        LogUtils.d("packageName=$packageName")
        LogUtils.d("model=${DeviceUtils.getModel()}")
        // Any package other than com.briravia.vod gets the pic_splash_ysdq image.
        if(TextUtils.equals(packageName,"com.briravia.vod")) {
            Glide.with(this)
                    .load(R.drawable.pic_splash)
                    .into(iv_splash)
        }
        else {
            Glide.with(this)
                    .load(R.drawable.pic_splash_ysdq)
                    .into(iv_splash)
        }
    }

    override fun onKnow() {
        // Opens home at once by sending the exit message with no delay.
        handler.sendEmptyMessage(splashWhat)
    }

    override fun onSetting() {
        // A permanent refusal cannot be asked again, so the user is sent to this app's settings
        // page and the app quits; otherwise the runtime request repeats.
        if (permissionDenied) {
            PermissionUtils.launchAppDetailsSettings()
            AppUtils.exitApp()

        } else {
            requestPermissions(*permissions)
        }
    }

    override fun onTimeout() {
        // Replaces any queued delayed exit with an immediate one, so home opens once.
        handler.removeMessages(splashWhat)
        handler.sendEmptyMessage(splashWhat)
    }

    override fun onConfirm() {
        requestPermissions(*permissions)
    }

    private fun requestPermissions(vararg permissions: String) {
        AndPermission.with(this)
                .runtime()
                .permission(*permissions)
                .rationale(PermissionRationale())
                .onGranted {
                    // A grant resumes normal startup, including the delayed exit.
                    proceed()
                }
                .onDenied {
                    val dlgPermission = PermissionDialog.newInstance(1)
                    dlgPermission.show(supportFragmentManager, "PermissionDialog")
                    // it lists the denied permissions; a permanent refusal among them decides
                    // which branch onSetting takes.
                    if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                        LogUtils.i("onDenied()---true")
                        permissionDenied = true
                    } else {
                        LogUtils.i("onDenied()---false")
                        permissionDenied = false
                    }
                }
                .start()
    }
}
