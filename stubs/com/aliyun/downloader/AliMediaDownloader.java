// Stand-in for the Aliyun VOD downloader (com.aliyun.downloader), not served (native, and the
// VOD service cannot be reached here): a prepare reports that the source cannot be had.
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidAuth;

public class AliMediaDownloader {
    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String saveDir;
    private String filePath;
    private OnPreparedListener onPreparedListener;
    private OnProgressListener onProgressListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        onProgressListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    /** The VOD service is not reachable from here: the listener hears a network error. */
    public void prepare(VidAuth vidAuth) {
        handler.post(() -> {
            if (onErrorListener != null) {
                ErrorInfo info = new ErrorInfo();
                info.setCode(ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT);
                info.setMsg("VOD service not reachable");
                onErrorListener.onError(info);
            }
        });
    }

    public void selectItem(int index) {
    }

    /**
     * Downloads nothing in this stub and calls no progress or completion listener, unlike the
     * Aliyun downloader, which fetches the selected track into saveDir.
     */
    public void start() {
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Always null in this stub, as nothing sets filePath; the Aliyun downloader gives the path of
     * the saved file.
     */
    public String getFilePath() {
        return filePath;
    }
}
