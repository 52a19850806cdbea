package com.briravia.vod.http.api;

import com.briravia.vod.http.bean.UpdateDesBean;
import com.briravia.vod.http.bean.UpdateInfoBean;

import d.a.l;

import f.d0;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpdateApi {
    /**
     * Streaming keeps the body unbuffered so a large download is read as it arrives instead of
     * being held whole in memory.
     */
    @Streaming
    @GET
    l<d0> downloadFile(@Url String fileUrl);

    @GET
    l<UpdateInfoBean> getUpdateInfo(@Url String url);

    @GET
    l<UpdateDesBean> getUpdateDes(@Url String url);
}
