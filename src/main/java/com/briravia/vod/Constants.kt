package com.briravia.vod

import com.blankj.utilcode.util.PathUtils

object Constants {
    @JvmField val instance = this

    const val firstBootKey = "first_boot"
    const val updateInfoKey = "update_info"

    val baseDir = PathUtils.getExternalAppFilesPath() + "/BriraVia/"
    val logDir = baseDir + "log/"
    val downloadDir = baseDir + "download/"
    val apkDir = downloadDir + "apk/"

    /** The update URLs take the channel for their %s. */
    const val updateUrl = "http://vod.example/update/%s/update.json"
    const val infosUrl = "http://vod.example/update/%s/infos.json"
    const val backupInfosUrl = "http://api.example/update/%s/infos.json"
    const val bugoutAppKey = "YOUR_BUGOUT_APP_KEY"
    const val buglyAppId = "YOUR_BUGLY_APP_ID"

    const val updateUrlAlt = "http://vod.example/update/alt/%s/update.json"
    const val infosUrlAlt = "http://vod.example/update/alt/%s/infos.json"
    const val backupInfosUrlAlt = "http://api.example/update/alt/%s/infos.json"
    const val bugoutAppKeyAlt = "YOUR_BUGOUT_APP_KEY_ALT"
    const val buglyAppIdAlt = "YOUR_BUGLY_APP_ID_ALT"
}
