/*
 * Callbacks for a download's start, integer progress, completion and failure message.
 */
package com.briravia.vod.http.download;

public interface DownloadListener {

    void onStart();

    void onProgress(int progress);

    void onFinish();

    void onFail(String errorInfo);
}
