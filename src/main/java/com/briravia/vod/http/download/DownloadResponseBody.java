/*
 * Wraps a response body so that reading it reports progress to a DownloadListener, while type,
 * length and bytes pass through unchanged. The listener hears onStart once, when source() is first
 * called. It then hears onProgress after each chunk, onFinish at end of stream and onFail when a
 * read throws. The wrapped source is built once and cached, so repeated source() calls share one
 * running byte count.
 */
package com.briravia.vod.http.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Passes a response body on unchanged, telling the listener the percentage read as it is read.
 */
public class DownloadResponseBody extends ResponseBody {
    /**
     * The body whose bytes are read and counted; it stays the source of the media type and the
     * length.
     */
    private final ResponseBody responseBody;
    private final DownloadListener downloadListener;
    /**
     * Built on the first source() call only, so later callers read the same counted stream instead
     * of starting a second wrapper.
     */
    private BufferedSource bufferedSource;

    public DownloadResponseBody(ResponseBody responseBody, DownloadListener downloadListener) {
        this.responseBody = responseBody;
        this.downloadListener = downloadListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The cache check also keeps onStart to one call, however many times source() is asked
        // for.
        if (bufferedSource == null) {
            downloadListener.onStart();
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                // Bytes read so far across all read calls. It is kept in the anonymous source, so
                // it lives as long as the cached stream.
                long totalRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (IOException e) {
                        downloadListener.onFail(e.toString());
                        throw e;
                    }
                    // -1 is Okio's end-of-stream result, so onFinish follows the last chunk.
                    if (read == -1) {
                        downloadListener.onFinish();
                    } else {
                        totalRead += read;
                        long length = contentLength();
                        // An unknown length is -1, and then no percentage is sent. This also
                        // avoids dividing by zero for an empty body. For example, 512 of 2048
                        // bytes gives 512*100/2048 = 25.
                        if (length > 0) {
                            downloadListener.onProgress((int) (totalRead * 100 / length));
                        }
                    }
                    return read;
                }
            });
        }
        return bufferedSource;
    }
}
