package com.briravia.vod.http.download;

import f.c0;
import f.u;

import java.io.IOException;

public class DownloadInterceptor implements u {
    private DownloadListener mDownloadListener;

    public DownloadInterceptor(DownloadListener downloadListener) {
        mDownloadListener = downloadListener;
    }

    /**
     * Swaps the response body for one that reports progress to the listener as it is read.
     */
    @Override
    public c0 intercept(u.a_2 chain) throws IOException {
        c0 originalResponse = chain.a(chain.request());
        c0.a_2 builder = originalResponse.t();
        // Wrapping must happen before the body is read, or progress would never be reported.
        builder.a(new DownloadResponseBody(originalResponse.k(), mDownloadListener));
        return builder.a();

    }
}
