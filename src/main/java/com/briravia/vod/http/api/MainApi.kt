/*
 * Declares the Retrofit endpoints of the video API. Every method targets "." relative to the base
 * URL, so each request goes to the base URL itself and the "service" value picks the operation on
 * the server. POST variants send form-encoded fields, and GET variants send the same names as
 * query parameters. All methods but getUrlInfoSync return an RxJava Observable of HttpResult, with
 * HttpResList wrapping paged lists; callers unwrap it and choose threads themselves. When a
 * String? parameter is null, Retrofit leaves that field or query parameter out of the request.
 */
package com.briravia.vod.http.api

import com.briravia.vod.db.table.VideoBean
import com.briravia.vod.http.HttpResList
import com.briravia.vod.http.HttpResult
import com.briravia.vod.http.bean.CateDetailsBean
import com.briravia.vod.http.bean.UrlBean
import com.briravia.vod.http.bean.UrlSyncBean

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Instances come from Retrofit.create. CateDetActivity builds two of them against different base
 * URLs, taking categories from one and videos from the other. Each Observable issues its HTTP
 * request only once it is subscribed.
 */
interface MainApi {
    /**
     * 分类列表
     */
    @FormUrlEncoded
    @POST(".")
    fun getCateDetails(
        @Field("service") service: String,
        @Field("type_pid") typePid: String
    ): Observable<HttpResult<HttpResList<List<CateDetailsBean>>>>

    /**
     * 分类列表
     */
    @GET(".")
    fun getCateDetailsGET(
        @Query("service") service: String,
        @Query("type_pid") typePid: String?
    ): Observable<HttpResult<HttpResList<List<CateDetailsBean>>>>

    /**
     * 推荐列表
     */
    @FormUrlEncoded
    @POST(".")
    fun getRecommendList(
        @Field("service") service: String
    ): Observable<HttpResult<HttpResList<List<VideoBean>>>>

    /**
     * 推荐列表
     */
    @GET(".")
    fun getRecommendListGET(
        @Query("service") service: String
    ): Observable<HttpResult<HttpResList<List<VideoBean>>>>

    /**
     *获取视频详情
     */
    @FormUrlEncoded
    @POST(".")
    fun getVideoDetail(
        @Field("service") service: String,
        @Field("vod_id") vodId: String
    ): Observable<HttpResult<VideoBean>>

    /**
    *关联视频列表
     */
    @FormUrlEncoded
    @POST(".")
    fun getRefVideo(
        @Field("service") service: String,
        @Field("vod_id") vodId: String
    ): Observable<HttpResult<List<VideoBean>>>

    /**
     *关联视频列表
     */
    @GET(".")
    fun getRefVideoGET(
        @Query("service") service: String,
        @Query("vod_id") vodId: String
    ): Observable<HttpResult<List<VideoBean>>>

    /**
     *获取视频列表
     */
    @FormUrlEncoded
    @POST(".")
    fun getVideoList(
        @Field("service") service: String,
        @Field("top_type") topType: String?,
        @Field("type_id") typeId: String,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): Observable<HttpResult<HttpResList<List<VideoBean>>>>

    /**
     * Sends url, site and vod_id. getUrlInfoSync leaves out vod_id, but this method's reply
     * arrives as a paged UrlBean list through an Observable rather than as a UrlSyncBean through a
     * Call.
     */
    @FormUrlEncoded
    @POST(".")
    fun getUrlInfo(
        @Field("service") service: String,
        @Field("url") url: String,
        @Field("site") site: String,
        @Field("vod_id") vodId: String
    ): Observable<HttpResult<HttpResList<List<UrlBean>>>>

    /**
     * Returns a plain Retrofit Call rather than an Observable, so the caller runs it itself,
     * blocking or queued.
     */
    @FormUrlEncoded
    @POST(".")
    fun getUrlInfoSync(
        @Field("service") service: String,
        @Field("url") url: String,
        @Field("site") site: String
    ):Call<UrlSyncBean>

    /**
     *搜索视频列表
     */
    @FormUrlEncoded
    @POST(".")
    fun searchVideo(
        @Field("service") service: String,
        @Field("top_type") topType: String,
        @Field("keyword") keyword: String,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): Observable<HttpResult<HttpResList<List<VideoBean>>>>

    /**
     *搜索视频列表
     */
    @GET(".")
    fun searchVideoFirstPage(
        @Query("service") service: String,
        @Query("top_type") topType: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Observable<HttpResult<HttpResList<List<VideoBean>>>>
}
