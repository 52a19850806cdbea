/*
 * Maps config keys to values chosen by the installed package name: com.briravia.vod gets the
 * primary Constants values, and any other package gets the Alt values.
 */
package com.briravia.vod.util

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.briravia.vod.Constants

object AppConfig {
    /**
     * 根据包名获取配置值
     * @param key 配置项key
     * @return 对应的配置值
     */
    fun getConfigValue(key: String): String {
        // TextUtils.equals also returns false rather than throwing if either side is null.
        val isMainPackage = TextUtils.equals(AppUtils.getAppPackageName(), "com.briravia.vod")
        
        // Both branches return an empty string for an unrecognised key, which a caller formatting
        // a URL would turn into an empty URL.
        return if (isMainPackage) {
            // com.briravia.vod 包名的配置
            when (key) {
                "BUGOUT_APP_KEY" -> Constants.bugoutAppKey
                "UMENG_APP_KEY" -> "YOUR_UMENG_APP_KEY"
                "URL_UPDATE_MAIN" -> Constants.updateUrl
                "URL_UPDATE_BACKUP_1" -> Constants.infosUrl
                "URL_UPDATE_BACKUP_2" -> Constants.backupInfosUrl
                "BUGLY_APP_ID" -> Constants.buglyAppId
                else -> ""
            }
        } else {
            // 其他包名的配置
            when (key) {
                "BUGOUT_APP_KEY" -> Constants.bugoutAppKeyAlt
                "UMENG_APP_KEY" -> "YOUR_UMENG_APP_KEY_ALT"
                "URL_UPDATE_MAIN" -> Constants.updateUrlAlt
                "URL_UPDATE_BACKUP_1" -> Constants.infosUrlAlt
                "URL_UPDATE_BACKUP_2" -> Constants.backupInfosUrlAlt
                "BUGLY_APP_ID" -> Constants.buglyAppIdAlt
                else -> ""
            }
        }
    }
}
