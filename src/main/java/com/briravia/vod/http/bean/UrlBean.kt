package com.briravia.vod.http.bean

/** A play address reply (MainApi.getUrlInfo); nothing reads its fields. */
class UrlBean
