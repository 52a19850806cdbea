package com.briravia.vod.update;

/**
 * What a download reports: progress in percent of the total bytes as it goes, then the result
 * or the error on the main thread.
 */
public abstract class DownloadCallback<T> {
    /**
     * progress runs from 0 to 100; total is the body's length in bytes.
     */
    public abstract void onProgress(int progress, long total);

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable e);
}
