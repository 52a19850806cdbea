/*
 * Shows an update prompt as a dialog: it reads the stored update info JSON, shows the version,
 * date and description, and on request downloads the APK, checks its MD5 and installs it.
 * onViewCreated binds the info first and the listeners second, because the start handler reads
 * updateInfo. Start either installs an APK already on disk or hands a DownloadManager download to
 * ApkDownloadCallback, which drives the progress bar and then installs the file or resets the UI.
 * Cancel, back and escape all go through cancelDownload, and when the update is forced, any
 * dismissal exits the app.
 */
package com.briravia.vod.update

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.briravia.vod.Constants
import com.briravia.vod.http.bean.UpdateInfoBean
import com.briravia.vod.model.UpdateCancelEvent
import com.daimajia.numberprogressbar.NumberProgressBar
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.ysdq.vod.R

import org.greenrobot.eventbus.EventBus

import java.io.File
import java.util.concurrent.TimeUnit

class UpdateDialog : DialogFragment(), DialogInterface.OnKeyListener {
    /**
     * Prefix for every log line here; ApkDownloadCallback reads it through its dialog reference.
     */
    val logTag = "DownloadUtils---"

    companion object {
        fun newInstance(): UpdateDialog {
            return UpdateDialog()
        }
    }

    /**
     * Written only by bindUpdateInfo, so it stays null until the view exists; the callback reads
     * md5 from it.
     */
    var updateInfo: UpdateInfoBean? = null
        private set

    /**
     * Set in startDownload before any download begins, so cancelDownload deletes the same file the
     * callback writes.
     */
    private var apkPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_AppCompat_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.activity_update_new, container, false)
    }

    /**
     * 绑定升级信息
     */
    private fun bindUpdateInfo() {
        val updateInfoJson = SPUtils.getInstance().getString(Constants.instance.updateInfoKey)
        updateInfo = Gson().fromJson(updateInfoJson, UpdateInfoBean::class.java)
        // String concatenation turns a null updateInfo or field into the text "null" rather than
        // failing.
        requireView().findViewById<TextView>(R.id.version).text = "版本：" + updateInfo?.versionName
        requireView().findViewById<TextView>(R.id.time).text = "更新时间：" + updateInfo?.date
        requireView().findViewById<TextView>(R.id.content).apply {
            text = updateInfo?.description
        }
        // Focus goes to the start button so key navigation begins there; the touch variant also
        // claims focus in touch mode.
        requireView().findViewById<Button>(R.id.start).requestFocus()
        requireView().findViewById<Button>(R.id.start).requestFocusFromTouch()
        // Name is built from versionCode, e.g. 42 gives "BriraVia_42.apk" under apkDir;
        // startDownload uses the same formula and the two must match.
        val apkName = "BriraVia_" + updateInfo?.versionCode + ".apk"
        val filePath = Constants.instance.apkDir + apkName
        // The file is only found here, not verified; the MD5 check happens when start is pressed.
        if (FileUtils.isFileExists(filePath)) {
            LogUtils.i(logTag + "apk已下载")
            requireView().findViewById<NumberProgressBar>(R.id.npb).progress = 100

            requireView().findViewById<Button>(R.id.start).text="安装"
        }
        // A forced update hides the close row and ignores outside touches, leaving install or
        // exit.
        if (updateInfo?.isForce == true) {
            requireView().findViewById<LinearLayout>(R.id.ll_close).visibility=View.GONE
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setOnDismissListener { AppUtils.exitApp() }
        }
    }

    /**
     * 绑定点击事件
     */
    @SuppressLint("CheckResult")
    private fun bindListeners() {
        // throttleFirst passes the first click and drops further clicks within 300 ms, so a double
        // press cannot start two actions.
        RxView.clicks(requireView().findViewById<Button>(R.id.cancel)).throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe {

                cancelDownload()
            }

        RxView.clicks(requireView().findViewById<Button>(R.id.start)).throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe {

                startDownload()
            }
        // Routes back and escape to onKey instead of the dialog's default cancel.
        dialog?.apply {
            setOnKeyListener(this@UpdateDialog)
        }
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The window is half the screen width and 80% of its height, e.g. 1920x1080 gives 960x864.
        dialog?.window?.setLayout((dm.widthPixels * 0.5).toInt(), (dm.heightPixels * 0.8).toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUpdateInfo()
        bindListeners()

    }

    /**
     * 开始下载
     */
    private fun startDownload() {
        // With no update info the whole body is skipped and start does nothing.
        updateInfo?.apply {
            val apkName = "BriraVia_" + this.versionCode + ".apk"
            val filePath = Constants.instance.apkDir + apkName
            apkPath = filePath
            // Both hashes are lowercased so hex letter case does not affect the comparison.
            val apkMd5 = FileUtils.getFileMD5ToString(filePath).toLowerCase()
            // An existing file is installed on an MD5 match, otherwise deleted with a toast;
            // either way no download starts, so a bad file needs a second press.
            if (FileUtils.isFileExists(filePath)) {
                LogUtils.i(logTag + "apk已下载")
                if (TextUtils.equals(updateInfo?.md5?.toLowerCase(), apkMd5)) {
                    AppUtils.installApp(filePath)
                } else {
                    FileUtils.delete(filePath)
                    ToastUtils.showLong("下载文件出错，请重新下载")
                }
                return
            }
            // The start button is hidden and the bar shown until the callback finishes or fails.
            requireView().findViewById<NumberProgressBar>(R.id.npb).max = 100
            requireView().findViewById<Button>(R.id.start).visibility = View.GONE
            requireView().findViewById<NumberProgressBar>(R.id.npb).visibility = View.VISIBLE

            LogUtils.i(logTag + "开始下载：" + apkName)
            DownloadManager.getInstance().download(this.downLoadURL, Constants.instance.apkDir, apkName, ApkDownloadCallback(filePath, this@UpdateDialog))
        }
    }

    @SuppressLint("CheckResult")
    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with commitAllowingStateLoss instead of super.show, so showing after
        // state is saved is tolerated; an IllegalStateException is logged, not thrown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // 打印错误信息
            LogUtils.e(e.toString())
        }
    }

    // DialogFragment.dismiss() clears the dialog's own dismiss listener (and fragment 1.1 sets its
    // own in onActivityCreated), so a forced update ends the app here, whatever dismissed it.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (updateInfo?.isForce == true) {
            AppUtils.exitApp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 按键监听
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.d(event)
        // The event action is not checked, so each back or escape event cancels; returning true
        // stops the dialog's own back handling, while other keys return false and keep default
        // navigation.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                // 后退键
                cancelDownload()
                return true
            }
        }
        return false
    }

    /**
     * Holds the dialog to reach its views and update info; UI changes go through post on the
     * progress bar.
     */
    class ApkDownloadCallback(private val apkPath: String, private val dialog: UpdateDialog) :
        DownloadCallback<File>() {
        /**
         * Progress is passed straight to the bar, whose max startDownload sets to 100.
         */
        override fun onProgress(progress: Int, total: Long) {
            dialog.requireView().findViewById<NumberProgressBar>(R.id.npb).post {
                dialog.requireView().findViewById<NumberProgressBar>(R.id.npb).progress = progress
            }
        }

        override fun onSuccess(t: File?) {
            LogUtils.i(dialog.logTag + "下载成功：path=${t?.path}")
            // The downloaded file's MD5 is compared the same way as in startDownload.
            dialog.requireView().findViewById<Button>(R.id.start).isEnabled = true
            val apkMd5 = FileUtils.getFileMD5ToString(t?.path).toLowerCase()
            LogUtils.i(dialog.logTag + "网络MD5:${dialog.updateInfo?.md5}, 已下载文件MD5:${apkMd5}")
            // On a match the APK is installed and the dialog dismissed, which for a forced update
            // also exits the app through onDismiss.
            if (TextUtils.equals(dialog.updateInfo?.md5?.toLowerCase(), apkMd5)) {
                AppUtils.installApp(apkPath)
                dialog.dismiss()
            } else {
                // A mismatched file is deleted and the start button restored so the user can
                // download again.
                FileUtils.delete(apkPath)
                dialog.requireView().findViewById<NumberProgressBar>(R.id.npb).post {
                    dialog.requireView().findViewById<NumberProgressBar>(R.id.npb).progress = 0
                    dialog.requireView().findViewById<Button>(R.id.start).visibility = View.VISIBLE
                    dialog.requireView().findViewById<NumberProgressBar>(R.id.npb).visibility = View.GONE
                    ToastUtils.showLong("下载文件出错，请重新下载")
                }
            }
        }

        override fun onError(e: Throwable?) {
            LogUtils.e(dialog.logTag + "下载失败：" + e)
            // A failed download deletes the partial file and resets the UI exactly as an MD5
            // mismatch does.
            FileUtils.delete(apkPath)
            dialog.requireView().findViewById<NumberProgressBar>(R.id.npb).post {
                dialog.requireView().findViewById<NumberProgressBar>(R.id.npb).progress = 0

                dialog.requireView().findViewById<Button>(R.id.start).visibility = View.VISIBLE
                dialog.requireView().findViewById<NumberProgressBar>(R.id.npb).visibility = View.GONE
                ToastUtils.showLong("下载文件出错，请重新下载")
            }
        }
    }

    /**
     * 取消下载
     */
    private fun cancelDownload() {
        // The download is stopped before its file is deleted; dismissing then exits the app on a
        // forced update, and the event tells other listeners that the update was cancelled.
        DownloadManager.getInstance().cancel()
        FileUtils.delete(apkPath)
        this.dismiss()
        EventBus.getDefault().post(UpdateCancelEvent())
    }
}
