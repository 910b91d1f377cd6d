/*
 * Request body that streams a file to OkHttp in segments and posts onStart, then percentage
 * updates, to the main thread. Each percentage is the bytes written so far over the file length.
 * The listener is called asynchronously after each segment is flushed.
 */
package com.telroren.net;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传文件的请求体，在主线程回报上传进度（百分比）
 */
public class ProgressRequestBody extends RequestBody {
    private static final int SEGMENT_SIZE = 8192;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 上传进度
     */
    public interface ProgressListener {
        void onStart();

        void onProgress(int progress);
    }

    private final File file;
    private final MediaType contentType;
    private final ProgressListener listener;

    public ProgressRequestBody(File file, MediaType contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long uploaded = 0;
        // The method reference evaluates listener here, so a null listener throws before any bytes
        // are sent.
        MAIN.post(listener::onStart);
        try (Source source = Okio.source(file)) {
            long read;
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                uploaded += read;
                sink.flush();
                // An empty file reports 100; otherwise 16384 of 65536 bytes gives 25.
                int progress = total == 0 ? 100 : (int) (uploaded * 100 / total);
                MAIN.post(() -> listener.onProgress(progress));
            }
        }
    }
}
