/*
 * Receives upload start, error, byte progress and success events dispatched by OssUploadManager.
 */
package com.telroren.aliyun.upload;

/**
 * 文件上传监听
 */
public interface UploadListener {

    void onStart();

    void onError(String message);

    /**
     * 上传进度
     */
    void onProgress(long progress, long max);

    /**
     * 上传成功
     */
    void onSuccess(String bucketName, String objectKey, String filePath);
}
