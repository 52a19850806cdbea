package com.briravia.vod.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances the APIs are created from: JSON through Gson, calls as RxJava2
 * Observables.
 */
public class HttpUtils {
    public static final String BASE_URL = "http://vod.example/maccms/appapi/public/v1/";

    private static final HttpUtils INSTANCE = new HttpUtils();

    private final Retrofit retrofit = getRetrofit(BASE_URL);

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    /** The app's API on its default base URL. */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /** For calls that name their whole URL (@Url), such as the update files. */
    public Retrofit getRetrofit4NoFilter() {
        return retrofit;
    }

    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
