/*
 * Checks for a newer app version through a chain of up to three endpoints, each URL built from a
 * config template and the app channel. The main endpoint returns an UpdateInfoBean directly. If it
 * errors, the first backup is tried, and if that errors, the second. Backup responses carry an
 * encoded payload that handleUpdateData decodes and parses. Each successful path caches the info
 * JSON under Constants.updateInfoKey and compares version codes. It then either shows UpdateDialog
 * and posts UpdateAvailableEvent, or posts NoUpdateEvent. Requests run on the io scheduler and
 * observers on the main thread, where the dialog fragment can be shown.
 */
package com.briravia.vod.update

import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.briravia.vod.App
import com.briravia.vod.Constants
import com.briravia.vod.event.NoUpdateEvent
import com.briravia.vod.event.UpdateAvailableEvent
import com.briravia.vod.http.HttpUtils
import com.briravia.vod.http.api.UpdateApi
import com.briravia.vod.http.bean.UpdateDesBean
import com.briravia.vod.http.bean.UpdateInfoBean
import com.briravia.vod.util.AppConfig
import com.briravia.vod.util.CryptoUtils
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class UpdateChecker {
    companion object {
        // 升级API实例
        val updateApi: UpdateApi = HttpUtils.getInstance().retrofit4NoFilter.create(
            UpdateApi::class.java)

        /**
         * 检查更新
         */
        fun checkUpdate(silent: Boolean, context: AppCompatActivity) {
            // Any format specifier in the configured template is filled with App.instance.channel,
            // so each channel can get its own update URL.
            val url = String.format(AppConfig.getConfigValue("URL_UPDATE_MAIN"), App.instance.channel)
            // Only this path receives silent, so the backup paths never show the up-to-date toast,
            // even for a user-initiated check.
            updateApi.getUpdateInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateInfoObserver(context, silent))
        }

        /**
         * 备用域名检查（第一个备用域名）
         */
        fun checkUpdateBackup1(context: AppCompatActivity) {
            val url = String.format(AppConfig.getConfigValue("URL_UPDATE_BACKUP_1"), App.instance.channel)
            // The backups call getUpdateDes, which yields an UpdateDesBean wrapping an encoded
            // string rather than a ready UpdateInfoBean.
            updateApi.getUpdateDes(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateDescBackup1Observer(context))
        }

        /**
         * 备用域名检查（第二个备用域名）
         */
        fun checkUpdateBackup2(context: AppCompatActivity) {
            val url = String.format(AppConfig.getConfigValue("URL_UPDATE_BACKUP_2"), App.instance.channel)
            updateApi.getUpdateDes(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateDescBackup2Observer(context))
        }

        /**
         * 处理更新数据
         */
        fun handleUpdateData(data: String, context: AppCompatActivity) {
            // The payload is Base64 text without line breaks; it is decoded to bytes, then
            // decrypted with a fixed key.
            val decodedString = CryptoUtils.decrypt(Base64.decode(data, Base64.NO_WRAP), "ashd0303")
            // Kotlin's String(ByteArray) reads the bytes as UTF-8.
            val result = String(decodedString)
            // The text is cached before parsing, so it stays stored even if Gson fails on the next
            // line.
            SPUtils.getInstance().put(Constants.updateInfoKey, result)
            val updateInfoBean = Gson().fromJson(result, UpdateInfoBean::class.java)
            // For example, installed code 41 against server code 42 gives true and shows the
            // dialog; 42 or higher installed gives NoUpdateEvent.
            val isNeedUpdate = AppUtils.getAppVersionCode() < updateInfoBean.versionCode
            if (isNeedUpdate) {
                UpdateDialog.newInstance().show(context.supportFragmentManager, "UpdateDialog")
                EventBus.getDefault().post(UpdateAvailableEvent())
            } else {
                EventBus.getDefault().post(NoUpdateEvent())
            }
        }

        /**
         * 主域名更新信息观察者
         */
        private class UpdateInfoObserver(
            private val activity: AppCompatActivity,
            private val silent: Boolean
        ) : Observer<UpdateInfoBean> {

            /**
             * The Disposable is not kept, so nothing here cancels the request, and the observer
             * holds its activity until the call ends.
             */
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: UpdateInfoBean) {
                LogUtils.i("getUpdateInfo---获取升级信息成功：$t")
                // Re-serialising keeps the cache as UpdateInfoBean JSON, the same form the backup
                // path stores, whichever endpoint answered.
                SPUtils.getInstance().put(Constants.updateInfoKey, Gson().toJson(t))
                
                if (AppUtils.getAppVersionCode() < t.versionCode) {
                    UpdateDialog.newInstance().show(activity.supportFragmentManager, "UpdateDialog")
                    EventBus.getDefault().post(UpdateAvailableEvent())
                } else {
                    // The event is posted either way; only the toast depends on silent.
                    if (!silent) {
                        ToastUtils.showLong("已是最新版本")
                    }
                    EventBus.getDefault().post(NoUpdateEvent())
                }
            }

            /**
             * Any error, network or otherwise, moves on to the first backup.
             */
            override fun onError(e: Throwable) {
                LogUtils.e("checkUpdate---$e")
                checkUpdateBackup1(activity)
            }

            override fun onComplete() {}
        }

        /**
         * 备用域名1更新信息观察者
         */
        private class UpdateDescBackup1Observer(
            private val activity: AppCompatActivity
        ) : Observer<UpdateDesBean> {

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: UpdateDesBean) {
                LogUtils.i("checkUpdateBackup1---获取升级信息成功：$t")
                handleUpdateData(t.data, activity)
            }

            override fun onError(e: Throwable) {
                LogUtils.e("checkUpdateBackup1---$e")
                checkUpdateBackup2(activity)
            }

            override fun onComplete() {}
        }

        /**
         * 备用域名2更新信息观察者
         */
        private class UpdateDescBackup2Observer(
            private val activity: AppCompatActivity
        ) : Observer<UpdateDesBean> {

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: UpdateDesBean) {
                LogUtils.i("checkUpdateBackup2---获取升级信息成功：$t")
                handleUpdateData(t.data, activity)
            }

            /**
             * As the last link in the chain, failure is only logged, and no NoUpdateEvent or
             * UpdateAvailableEvent is posted.
             */
            override fun onError(e: Throwable) {
                LogUtils.e("checkUpdateBackup2---备用域名检查更新失败: $e")
            }

            override fun onComplete() {}
        }
    }
}
