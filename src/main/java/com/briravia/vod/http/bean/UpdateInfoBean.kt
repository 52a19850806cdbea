package com.briravia.vod.http.bean

/** The update description the update servers give. */
data class UpdateInfoBean(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val date: String? = null,
    val description: String? = null,
    val isForce: Boolean = false,
    val md5: String? = null,
    val downLoadURL: String? = null
)
