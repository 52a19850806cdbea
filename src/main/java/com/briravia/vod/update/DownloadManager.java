/*
 * Downloads a file to dir/fileName through a single shared instance, keeping at most one download
 * running. Each call cancels the previous subscription. It then builds a Retrofit client whose
 * OkHttp interceptor reports to a listener, and that listener forwards progress with the total
 * size to the caller's callback. The body is written to disk on an IO thread, and the resulting
 * File or error is delivered on the main thread.
 */
package com.briravia.vod.update;

import com.blankj.utilcode.util.FileIOUtils;
import com.briravia.vod.http.HttpUtils;
import com.briravia.vod.http.api.UpdateApi;
import com.briravia.vod.http.download.DownloadInterceptor;
import com.briravia.vod.http.download.DownloadListener;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Downloads one file at a time through UpdateApi.downloadFile into dir/fileName.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * The running download. It is replaced by each download call and cleared by cancel.
     */
    private Disposable disposable;
    /**
     * The body's length, set on the IO thread before the body is read, so progress reports made
     * while reading carry the size.
     */
    private long total;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(String url, String dir, String fileName, DownloadCallback<File> callback) {
        // Cancelling first means a new call replaces a running download instead of running
        // alongside it.
        cancel();
        // Only onProgress passes anything on. Failures reach the callback through the Rx error
        // path instead.
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFail(String errorInfo) {
            }
        };
        // A fresh client per download ties the interceptor to this call's listener, so progress
        // from one download cannot reach another's callback.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DownloadInterceptor(listener))
                .build();
        UpdateApi api = new Retrofit.Builder()
                .baseUrl(HttpUtils.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UpdateApi.class);
        disposable = api.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    // contentLength is -1 when the server sends no length, and total then carries
                    // -1 to the callback.
                    total = body.contentLength();
                    File file = new File(dir, fileName);
                    // Writing reads the whole stream here on the IO thread. A false result becomes
                    // an IOException, so the caller gets onError rather than a partial file as
                    // success.
                    if (!FileIOUtils.writeFileFromIS(file, body.byteStream())) {
                        throw new java.io.IOException("cannot write " + file);
                    }
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onError);
    }

    public void cancel() {
        // Does nothing when no download was started. Nulling the field makes a repeated cancel do
        // nothing too.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
