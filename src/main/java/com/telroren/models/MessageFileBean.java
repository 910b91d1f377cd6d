/*
 * Carries a file message's name, paths and download state on top of the common message fields.
 * downloadFile copies the file from sourcePath to a given path on the calling thread. It reports
 * through the callback: one progress call with the full size followed by success, or a single
 * error.
 */
package com.telroren.models;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 文件消息。downloadStatus：4 下载中，5 未下载，6 已下载
 */
public class MessageFileBean extends MessageInfo {

    /**
     * 文件下载回调
     */
    public interface FileDownloadCallback {
        void onProgress(long cur, long total);

        void onSuccess();

        void onError(int code, String msg);
    }

    private String fileName;
    private String sourcePath;
    private String dataPath;
    /**
     * New beans start in the not-downloaded state. downloadFile never changes this field; only
     * setDownloadStatus does.
     */
    private int downloadStatus = 5;

    /**
     * 把文件存到 path；来源不存在时回调 onError
     */
    public void downloadFile(String path, FileDownloadCallback callback) {
        if (sourcePath == null || !new File(sourcePath).exists()) {
            callback.onError(-1, "file not found");
            return;
        }
        try {
            File target = new File(path);
            // A bare file name has no parent folder, so no folders are created for it.
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            // REPLACE_EXISTING overwrites a file already at the target instead of failing.
            Files.copy(new File(sourcePath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Progress is reported once, with current and total both equal to the copied size,
            // e.g. 2048 of 2048.
            callback.onProgress(target.length(), target.length());
            callback.onSuccess();
        } catch (IOException e) {
            // A copy failure uses the same -1 code as a missing source, with the exception message
            // as the text.
            callback.onError(-1, e.getMessage());
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
