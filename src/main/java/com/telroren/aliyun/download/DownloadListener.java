/*
 * Receives download lifecycle events for media items. Progress, completion, error and start carry
 * one item; delete, stop and wait carry a batch as varargs. DownloadManager fans each event out to
 * its registered listeners.
 */
package com.telroren.aliyun.download;

import com.aliyun.player.bean.ErrorCode;
import com.telroren.models.AliyunDownloadMediaInfo;

public interface DownloadListener {

    void onDownloadProgress(AliyunDownloadMediaInfo mediaInfo, int percentage);

    void onDownloadCompleted(AliyunDownloadMediaInfo mediaInfo);

    void onDownloadError(AliyunDownloadMediaInfo mediaInfo, ErrorCode code, String msg);

    void onDownloadStarted(AliyunDownloadMediaInfo mediaInfo);

    void onDownloadDeleted(AliyunDownloadMediaInfo... array);

    void onDownloadStopped(AliyunDownloadMediaInfo... array);

    void onDownloadWaiting(AliyunDownloadMediaInfo... array);
}
