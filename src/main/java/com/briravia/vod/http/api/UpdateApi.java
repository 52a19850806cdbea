/*
 * Retrofit endpoints for update checks and file downloads, each returning an RxJava Observable.
 * Every call takes a complete URL through @Url, so no base path is added.
 */
package com.briravia.vod.http.api;

import com.briravia.vod.http.bean.UpdateDesBean;
import com.briravia.vod.http.bean.UpdateInfoBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpdateApi {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    @GET
    Observable<UpdateInfoBean> getUpdateInfo(@Url String url);

    @GET
    Observable<UpdateDesBean> getUpdateDes(@Url String url);
}
