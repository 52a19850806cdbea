package com.briravia.vod.http.bean

/** A play address reply (MainApi.getUrlInfoSync); nothing reads its fields. */
class UrlSyncBean
