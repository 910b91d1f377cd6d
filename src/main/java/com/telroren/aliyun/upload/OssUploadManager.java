/*
 * Uploads a local file to OSS through a lazily created singleton. uploadFile checks the path,
 * hashes the file and builds a key from the hash plus the extension. It records the key in
 * pendingKeys, so a second call for the same content is dropped while the first is in flight. It
 * then asks the backend for an STS signature on an IO scheduler, and uploadWithSign builds a fresh
 * OSSClient and starts an asynchronous put, storing the task in uploadTasks. Completion callbacks
 * remove the key from both collections so the file can be uploaded again, all events reach
 * registered listeners through listenerProxy, and cancelAll cancels stored tasks and empties both
 * collections.
 */
package com.telroren.aliyun.upload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.models.AliYubOssSign;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.FileHashUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 阿里云 OSS 文件上传管理器（单例）。
 * <p>
 * 核心流程：
 * <ol>
 *   <li>外部调用 {@link #uploadFile} 传入文件路径，内部计算文件哈希并加上扩展名作为文件标识，</li>
 *   <li>去重校验（同一文件不会并发上传两次），</li>
 *   <li>通过网络请求向后端获取临时 STS 签名（含 AccessKeyId / AccessKeySecret / Token），</li>
 *   <li>使用签名构建 {@link OSSClient} 异步上传，并将进度 / 结果回调给所有注册的 {@link UploadListener}。</li>
 * </ol>
 *
 * 状态：
 * <ul>
 *   <li>{@link #pendingKeys}：记录正在上传中的文件标识（ConcurrentLinkedQueue），避免重复上传</li>
 *   <li>{@link #uploadTasks}：记录每个文件对应的 OSS 异步任务，用于 {@link #cancelAll} 批量取消</li>
 *   <li>{@link #listenerProxy}："多路转发" Listener，将回调分发到所有注册的监听者</li>
 * </ul>
 */
public class OssUploadManager {

    /** 单例实例（volatile + 双重检查锁） */
    private static volatile OssUploadManager instance;

    /** 正在上传中的文件任务映射：key 为文件标识，value 为 OSS 异步任务句柄 */
    private final LinkedHashMap<String, OSSAsyncTask<PutObjectResult>> uploadTasks = new LinkedHashMap<>();

    /** 待上传/进行中上传的文件 key 队列，用于去重和 cancelAll 遍历 */
    private final ConcurrentLinkedQueue<String> pendingKeys = new ConcurrentLinkedQueue<>();

    /** 已注册的上传监听者列表 */
    private List<UploadListener> listeners = new ArrayList<>();

    /**
     * 上传监听的代理实现——将事件分发给每一个注册的监听者。
     */
    private final UploadListener listenerProxy = new UploadListener() {
        @Override
        public void onStart() {
            // Each callback loops over the current listeners list in registration order; with no
            // listeners the event does nothing, and no event carries the upload key, so concurrent
            // uploads report through the same calls.
            for (UploadListener listener : listeners) {
                listener.onStart();
            }
        }

        @Override
        public void onError(String message) {
            for (UploadListener listener : listeners) {
                listener.onError(message);
            }
        }

        @Override
        public void onProgress(long progress, long max) {
            for (UploadListener listener : listeners) {
                listener.onProgress(progress, max);
            }
        }

        @Override
        public void onSuccess(String bucketName, String objectKey, String filePath) {
            for (UploadListener listener : listeners) {
                listener.onSuccess(bucketName, objectKey, filePath);
            }
        }
    };

    private OssUploadManager() {
    }

    /**
     * 使用后台返回的 STS 临时签名信息构建 OSS 客户端并执行实际上传操作。
     *
     * @param sign     后端返回的 OSS 签名（含 AccessKeyId / Secret / Token / bucket 等）
     * @param fileName 文件标识（文件哈希 + 扩展名），用于拼接成 objectKey
     * @param filePath 本地文件路径
     */
    private void uploadWithSign(AliYubOssSign sign, final String fileName, String filePath) {
        // 用后台返回的 STS 临时凭证合成凭证提供器
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                sign.getAccessId(),
                sign.getAccessSecret(),
                sign.getSecurityToken());


        // A new configuration and OSSClient are built on every call, each bound to the endpoint
        // and temporary credentials of the signature just received.
        ClientConfiguration ossClientConfiguration = new ClientConfiguration();
        ossClientConfiguration.setConnectionTimeout(15 * 1000); // 连接超时 15s
        ossClientConfiguration.setSocketTimeout(15 * 1000);     // 读写超时 15s
        ossClientConfiguration.setMaxConcurrentRequest(5);      // 最大并发请求数
        ossClientConfiguration.setMaxErrorRetry(2);              // 最大重试次数


        // The client is given the application context from BaseApplication rather than any
        // Activity.
        OSS oss = new OSSClient(BaseApplication.getInstance().getApplicationContext(),
                sign.getEndpoint(),
                credentialProvider,
                ossClientConfiguration);


        // objectKey = 后台指定的目录前缀 + 文件名（文件哈希 + 原始后缀）
        String objectKey = sign.getObjectDir() + "/" + fileName;
        // With objectDir "video" and fileName "abc123.mp4" the object key is "video/abc123.mp4",
        // and the bucket also comes from the signature.
        PutObjectRequest put = new PutObjectRequest(sign.getBucketName(), objectKey, filePath);



        // 进度回调：OSS 内部回调 → dispatchProgress → listenerProxy.onProgress → 遍历所有监听者
        put.setProgressCallback((request, current, total) -> dispatchProgress(request, current, total));

        // asyncPutObject returns a task handle at once; the callbacks run when the upload ends,
        // and the handle is stored in uploadTasks only after this call returns.
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 上传失败：从并发控制集合中移除（允许重试），并驱动 onError 回调
                pendingKeys.remove(fileName);
                // Dropping the key from both collections lets the same content be submitted again
                // after a failure.
                uploadTasks.remove(fileName);

                // The client exception wins when both are set; if both are null, no error is
                // dispatched and listeners get no final event for this upload.
                if (clientException != null) {
                    listenerProxy.onError(clientException.getMessage());
                } else if (serviceException != null) {
                    listenerProxy.onError(serviceException.getMessage());
                }
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 上传成功：通知所有 Listener，file 信息来自 request（bucket/objectKey）
                pendingKeys.remove(fileName);
                uploadTasks.remove(fileName);
                // The reported bucket, key and path are read back from the original request, not
                // from the result object.
                listenerProxy.onSuccess(request.getBucketName(),
                        request.getObjectKey(),
                        request.getUploadFilePath());
            }
        });

        // 缓存上传任务，供 cancelAll() 批量取消
        uploadTasks.put(fileName, task);
    }


    /**
     * Double-checked locking: the unlocked first check avoids the lock once the instance exists,
     * and the volatile field makes the fully built instance visible to other threads.
     */
    public static OssUploadManager getInstance() {
        if (instance == null) {
                synchronized (OssUploadManager.class) {
                    if (instance == null) {
                        instance = new OssUploadManager();
                    }
                }

        }
        return instance;
    }


    /**
     * OSS 进度回调的内部转发入口，只把 (currentSize, totalSize) 交给 listenerProxy 分发。
     */
    private void dispatchProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // The request is dropped, so listeners get only byte counts, e.g. (512000, 1024000)
        // halfway through a 1024000-byte file.
        listenerProxy.onProgress(currentSize, totalSize);
    }

    /**
     * 注册一个上传监听者。如果尚未创建监听列表则自动初始化，重复注册会被忽略。
     */
    public void addListener(UploadListener listener) {
        // The null guard matters only if the field is ever set to null; contains uses equals, so
        // the same listener is held at most once.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }


    /**
     * 上传文件的核心入口。
     *
     * @param bizType 获取签名接口所需的类型参数
     * @param filePath 本地待上传文件的路径
     */
    public void uploadFile(String bizType, String filePath) {
        // A null or empty path, a missing file or a zero-length file returns silently with no
        // listener callback.
        if (TextUtils.isEmpty(filePath)) return;

        // 边界检查：文件不存在或大小为 0 则直接忽略
        File file = new File(filePath);
        if (!file.exists() || file.length() == 0) return;

        // 计算文件哈希作为文件标识的固定部分
        String hash = null;
        // An IOException while hashing is printed and leaves hash null, which ends the call below
        // without notifying listeners.
        try {
            hash = FileHashUtils.getFileHash(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (hash == null) return;

        // 拼接文件名：hash + 原始扩展名，如 abc123.mp4（无扩展名时只用 hash）
        int dotIndex = filePath.lastIndexOf(".");
        // The extension starts at the last dot in the whole path: "/sdcard/clip.mp4" hashed to
        // "abc123" gives "abc123.mp4", and a path with no dot gives just "abc123".
        final String uploadKey = hash + (dotIndex >= 0 ? filePath.substring(dotIndex) : "");


        // 去重：若该文件的 hash+ext 已在 pendingKeys 中，说明正在上传中，直接忽略新请求
        if (!pendingKeys.contains(uploadKey)) {
            // The key is added before the signature request, so a repeat call for the same content
            // is ignored even while the signature is still pending.
            pendingKeys.add(uploadKey);

            // onStart fires only for accepted requests, before any network call is made.
            listenerProxy.onStart();

            // 向后端请求 OSS 临时签名 → 获得凭证后 → uploadWithSign 执行实际上传
            ApiClient.getService().getUploadSign(bizType, RequestParams.create())
                    .compose(RxLifecycleUtils.ioSchedulerTransformer())
                    .subscribe(new ResponseObserver<BaseResponse<AliYubOssSign>>() {

                        @Override
                        public void onFailure(@NonNull Throwable throwable) {
                            // 获取签名失败：从 pendingKeys 移除后通知 onError（否则该文件会一直被拦截）
                            super.onFailure(throwable);
                            // Only pendingKeys needs clearing here, because no task has been
                            // stored for this key yet.
                            pendingKeys.remove(uploadKey);
                            listenerProxy.onError(throwable.getMessage());
                        }

                        @Override
                        public void onSuccess(@NonNull BaseResponse<AliYubOssSign> response) {
                            // 获取签名成功：取出 STS 凭证 → 进入 uploadWithSign 创建 OSSClient 并执行上传
                            AliYubOssSign result = response.getData();
                            // cancelAll() 已移除该 key 时不再上传
                            if (!pendingKeys.contains(uploadKey)) return;
                            // The key stays in pendingKeys during the upload and is removed only
                            // by the OSS completion callbacks or cancelAll.
                            uploadWithSign(result, uploadKey, filePath);
                        }
                    });
        }
    }


    /**
     * 取消所有正在上传的文件并清空状态。
     */
    public void cancelAll() {
        // 逐个取消进行中的任务，跳过已取消的任务
        if (!pendingKeys.isEmpty()) {
            // Keys still waiting for a signature have no task yet, so they are skipped here; the
            // clear below still drops them, which makes the later signature callback return early.
            for (String key : pendingKeys) {
                OSSAsyncTask<PutObjectResult> task = uploadTasks.get(key);
                if (task != null && !task.isCanceled()) {
                    task.cancel();
                }
            }
        }

        // Completion callbacks that arrive after this clear call remove on keys that are already
        // gone, which has no effect.
        pendingKeys.clear();
        uploadTasks.clear();
    }

    /**
     * 注销一个上传监听者。忽略空引用。
     */
    public void removeListener(UploadListener listener) {
        if (listener == null || listeners == null) return;

        // List.remove matches by equals and removes only the first match; removing a listener that
        // was never added does nothing.
        listeners.remove(listener);
    }

}
