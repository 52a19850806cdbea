/*
 * Wraps each HTTP response so its body reaches the caller through DownloadResponseBody, which is
 * built with the listener given at construction.
 */
package com.briravia.vod.http.download;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class DownloadInterceptor implements Interceptor {
    private DownloadListener mDownloadListener;

    public DownloadInterceptor(DownloadListener downloadListener) {
        mDownloadListener = downloadListener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // proceed sends the request and waits for the response; only then can its body be swapped.
        Response originalResponse = chain.proceed(chain.request());
        Response.Builder builder = originalResponse.newBuilder();
        // The original body and the listener pass into the wrapper; the response's other parts are
        // copied unchanged by newBuilder.
        builder.body(new DownloadResponseBody(originalResponse.body(), mDownloadListener));
        return builder.build();

    }
}
