package com.briravia.vod.http.bean

/** A backup server's reply: `data` is the UpdateInfoBean JSON, DES-encrypted, in Base64. */
data class UpdateDesBean(val data: String = "")
