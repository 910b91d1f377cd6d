/*
 * Runs a singleton video download queue on top of the Aliyun media downloader, with at most one
 * active item. A request passes through a storage check and a video-detail call for VOD
 * credentials, then prepareDownloader and onPrepared, which picks a track and starts. Progress,
 * completion and error callbacks follow. Items marked wait are kept in DownloadDao, and
 * startNextWaiting pulls the next one after a completion or failure. Each event goes through
 * broadcaster, which writes to the database before notifying listeners. Callbacks check membership
 * in queue so events for stopped items are ignored.
 */
package com.telroren.aliyun.download;

import androidx.annotation.NonNull;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.dbmanage.DownloadDao;
import com.telroren.event.DownloadStatus;
import com.telroren.models.AliyunDownloadMediaInfo;
import com.telroren.models.AliyunVodModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.VideoDetailModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.DownloadSpaceUtils;
import com.telroren.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DownloadManager {
    /**
     * Sent as the error message when the space check fails, so listeners can tell that case apart
     * from other errors.
     */
    public static final String MEMORY_LESS = "memory_less";

    /**
     * volatile is required for the double-checked locking in getInstance.
     */
    private static volatile DownloadManager instance;
    /**
     * Running total of completed track sizes. restore seeds it from the database, each completion
     * adds to it, and deleting a completed item subtracts from it.
     */
    private long downloadedBytes;
    /**
     * Upper bound on queue size, checked before any waiting or enqueued item is started.
     */
    private final int maxConcurrent = 1;
    private boolean enabled = false;
    /**
     * Holds a downloader only once its preparation has succeeded; releaseDownloader looks it up
     * here by the media info's equals and hashCode.
     */
    private final LinkedHashMap<AliyunDownloadMediaInfo, AliMediaDownloader> downloaders = new LinkedHashMap<>();
    /**
     * Items being actively handled. Callbacks check membership here to ignore events for items
     * that were stopped or cancelled.
     */
    private final ConcurrentLinkedQueue<AliyunDownloadMediaInfo> queue = new ConcurrentLinkedQueue<>();
    private List<DownloadListener> listeners = new ArrayList<>();
    private final DownloadDao database;

    /**
     * Each event is persisted (status, track info, save or delete) before listeners run, so a
     * listener reading the database sees the new state.
     */
    private final DownloadListener broadcaster = new DownloadListener() {
        @Override
        public void onDownloadProgress(AliyunDownloadMediaInfo mediaInfo, int percentage) {
            database.updateDownloadStatus(mediaInfo);
            for (DownloadListener l : listeners) {
                l.onDownloadProgress(mediaInfo, percentage);
            }
        }

        @Override
        public void onDownloadCompleted(AliyunDownloadMediaInfo mediaInfo) {
            database.updateDownloadStatus(mediaInfo);
            for (DownloadListener l : listeners) {
                l.onDownloadCompleted(mediaInfo);
            }
        }

        @Override
        public void onDownloadError(AliyunDownloadMediaInfo mediaInfo, ErrorCode code, String msg) {
            database.updateDownloadStatus(mediaInfo);
            for (DownloadListener l : listeners) {
                l.onDownloadError(mediaInfo, code, msg);
            }
        }

        @Override
        public void onDownloadStarted(AliyunDownloadMediaInfo mediaInfo) {
            database.updateTrackInfo(mediaInfo);
            for (DownloadListener l : listeners) {
                l.onDownloadStarted(mediaInfo);
            }
        }

        @Override
        public void onDownloadDeleted(AliyunDownloadMediaInfo... array) {
            database.deleteMediaInfos(array);
            for (DownloadListener l : listeners) {
                l.onDownloadDeleted(array);
            }
        }

        @Override
        public void onDownloadStopped(AliyunDownloadMediaInfo... array) {
            database.updateDownloadStatus(array);
            for (DownloadListener l : listeners) {
                l.onDownloadStopped(array);
            }
        }

        @Override
        public void onDownloadWaiting(AliyunDownloadMediaInfo... array) {
            database.saveMediaInfos(array);
            for (DownloadListener l : listeners) {
                l.onDownloadWaiting(array);
            }
        }
    };


    private DownloadManager() {
        database = new DownloadDao();
    }

    /**
     * 为给定的 mediaInfo 和 downloader 绑定进度、完成、错误回调。
     */
    private void bindDownloaderCallbacks(final AliyunDownloadMediaInfo mediaInfo, final AliMediaDownloader downloader) {
        downloader.setOnProgressListener(new AliMediaDownloader.OnProgressListener() {
            @Override
            public void onDownloadingProgress(int progress) {
                // Progress is forwarded only while the item is still queued, so late events from a
                // stopped downloader cannot overwrite its stop status.
                if (queue.contains(mediaInfo)) {
                    mediaInfo.setDownloadStatus(DownloadStatus.downloading.name());
                    mediaInfo.setDownloadedPercent(progress);
                    broadcaster.onDownloadProgress(mediaInfo, progress);
                }
            }

            @Override
            public void onProcessingProgress(int progress) { }
        });
        // These replace the error listener set during preparation, so errors after start go to
        // onDownloadError, which releases the downloader.
        downloader.setOnCompletionListener(() -> onDownloadComplete(mediaInfo, downloader));
        downloader.setOnErrorListener(error -> onDownloadError(mediaInfo, error));
    }

    /**
     * 释放 downloader 并从 downloaders map 中移除。
     */
    private void releaseDownloader(AliyunDownloadMediaInfo mediaInfo) {
        // Does nothing for an item whose preparation has not finished, since it has no map entry
        // yet; otherwise it stops, releases and unregisters the downloader.
        AliMediaDownloader downloader = downloaders.get(mediaInfo);
        if (downloader != null) {
            downloader.stop();
            downloader.release();
            downloaders.remove(mediaInfo);
        }
    }

    /**
     * 创建 VidAuth 并用准备好的 AliMediaDownloader 启动准备流程。
     */
    private void prepareDownloader(final AliyunDownloadMediaInfo mediaInfo, AliyunVodModel vodModel) {
        if (vodModel != null) {
            VidAuth vidAuth = new VidAuth();
            vidAuth.setVid(vodModel.vid);
            vidAuth.setPlayAuth(vodModel.playAuth);
            vidAuth.setRegion(vodModel.region);
            vidAuth.setCoverPath(vodModel.coverUrl);

            // A fresh downloader per task; it joins downloaders only in onPrepared.
            AliMediaDownloader downloader = AliDownloaderFactory.create(BaseApplication.getContext());
            downloader.setSaveDir(getSaveDir());
            downloader.setOnPreparedListener(preparedInfo ->
                    DownloadManager.this.onPrepared(mediaInfo, downloader, vodModel, preparedInfo)
            );
            downloader.setOnErrorListener(error -> onPrepareError(mediaInfo, error));
            downloader.prepare(vidAuth);
        }
    }

    /**
     * 从数据库查询下一个等待中的任务并启动。
     */
    private void startNextWaiting() {
        // Loads the items persisted with wait status; only the first one starts, and only while
        // the queue is below maxConcurrent.
        List<AliyunDownloadMediaInfo> waiting = database.queryMediaInfosByStatus(" '" + DownloadStatus.wait.name() + "' ");
        if (!waiting.isEmpty() && queue.size() < maxConcurrent) {
            AliyunDownloadMediaInfo waitMedia = waiting.get(0);
            queue.add(waitMedia);
            requestAuthAndDownload(waitMedia);
        }
    }

    public static DownloadManager getInstance() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating an instance.
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 查找清晰度与期望一致的 VOD Track，找不到时返回第一个。
     */
    private TrackInfo findMatchingTrack(AliyunDownloadMediaInfo info, List<TrackInfo> trackInfos) {
        for (TrackInfo t : trackInfos) {
            // The first VOD track whose definition equals the one stored on the media info wins.
            if (t.getType() == TrackInfo.Type.TYPE_VOD && t.getVodDefinition().equals(info.getTrackVodDefinition())) {
                return t;
            }
        }
        // Falls back to the first track; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return trackInfos.get(0);
    }

    /**
     * 传入的 [media] 预估的剩余下载空间内存是否足够放下。
     */
    private boolean hasEnoughMemory(AliyunDownloadMediaInfo info) {
        long freeSpace;
        // The storage the save directory sits on decides which free-space figure is used.
        if (DownloadSpaceUtils.isExternalStoragePath(getSaveDir())) {
            freeSpace = DownloadSpaceUtils.getExternalAvailableSize();
        } else {
            freeSpace = DownloadSpaceUtils.getInternalAvailableSize();
        }
        // Zero or negative free space fails the check at once.
        if (freeSpace <= 0) {
            return false;
        }
        // Multiplies before dividing to keep integer precision. Example: size 2,048,000 at 50
        // percent gives 2,048,000 × 50 / 102400 = 1000, and the check passes if freeSpace − 1000
        // exceeds reservedSpace.
        long needSize = info.getTrackVodFileSize() * (100 - info.getDownloadedPercent()) / 102400;
        return freeSpace - needSize > DownloadSpaceUtils.reservedSpace;
    }

    private void onPrepared(AliyunDownloadMediaInfo mediaInfo, AliMediaDownloader downloader, AliyunVodModel vodModel, MediaInfo preparedInfo) {
        // An item stopped during preparation is no longer queued, so its prepared downloader is
        // neither registered nor started.
        if (queue.contains(mediaInfo)) {
            downloaders.put(mediaInfo, downloader);
            bindDownloaderCallbacks(mediaInfo, downloader);

            List<TrackInfo> infos = preparedInfo.getTrackInfos();
            TrackInfo track = findMatchingTrack(mediaInfo, infos);
            mediaInfo.setTrackVid(vodModel.vid);
            mediaInfo.setTrackIndex(track.getIndex());
            mediaInfo.setTrackVodDefinition(track.getVodDefinition());
            mediaInfo.setTrackVodFileSize(track.getVodFileSize());
            mediaInfo.setTrackVodFormat(track.getVodFormat());
            // Each start resets the recorded percent to 0.
            mediaInfo.setDownloadStatus(DownloadStatus.downloading.name());
            mediaInfo.setDownloadedPercent(0);
            // This event persists the track vid, format and index before download starts;
            // deleteDownloads needs them to delete the file.
            broadcaster.onDownloadStarted(mediaInfo);
            // Selecting the chosen track index must come before start.
            downloader.selectItem(track.getIndex());
            downloader.start();
        }
    }

    private void onPrepareError(AliyunDownloadMediaInfo mediaInfo, ErrorInfo errorInfo) {
        queue.remove(mediaInfo);
        downloaders.remove(mediaInfo);
        mediaInfo.setDownloadStatus(DownloadStatus.error.name());
        broadcaster.onDownloadError(mediaInfo, errorInfo.getCode(), errorInfo.getMsg());
    }

    private void onDownloadComplete(AliyunDownloadMediaInfo mediaInfo, AliMediaDownloader downloader) {
        // Adds the track size to the running total before the item leaves the queue.
        downloadedBytes += mediaInfo.getTrackVodFileSize();
        queue.remove(mediaInfo);
        // The file path is read before releaseDownloader, which stops and releases this
        // downloader.
        mediaInfo.setDownloadPath(downloader.getFilePath());
        releaseDownloader(mediaInfo);
        mediaInfo.setDownloadStatus(DownloadStatus.complete.name());
        broadcaster.onDownloadCompleted(mediaInfo);
        // Runs after the queue removal above, so the size check inside it has room for the next
        // item.
        startNextWaiting();
    }

    private void onDownloadError(AliyunDownloadMediaInfo mediaInfo, ErrorInfo errorInfo) {
        queue.remove(mediaInfo);
        // Unlike a preparation error, this downloader is registered, so it is stopped and released
        // here.
        releaseDownloader(mediaInfo);
        mediaInfo.setDownloadStatus(DownloadStatus.error.name());
        broadcaster.onDownloadError(mediaInfo, errorInfo.getCode(), errorInfo.getMsg());
    }

    private void requestAuthAndDownload(AliyunDownloadMediaInfo mediaInfo) {
        // A failed space check shows a toast with the track size and reports MEMORY_LESS.
        if (hasEnoughMemory(mediaInfo)) {
            // Fetches the video detail on the io scheduler to get the VOD credentials.
            ApiClient.getService().getVideoDetail(mediaInfo.getVideoId(), RequestParams.create())
                    .compose(RxLifecycleUtils.ioSchedulerTransformer())
                    .subscribe(new ResponseObserver<BaseResponse<VideoDetailModel>>() {
                        @Override
                        public void onFailure(@NonNull Throwable e) {
                            super.onFailure(e);
                            queue.remove(mediaInfo);
                            mediaInfo.setDownloadStatus(DownloadStatus.error.name());
                            broadcaster.onDownloadError(mediaInfo, ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_NULL, e.getMessage());
                            // An auth failure frees the slot and moves on to the next waiting
                            // item.
                            startNextWaiting();
                        }

                        @Override
                        public void onSuccess(@NonNull BaseResponse<VideoDetailModel> response) {
                            // A response for an item removed from the queue while the request was
                            // in flight is dropped.
                            if (queue.contains(mediaInfo)) {
                                VideoDetailModel videoDetailModel = response.getData();
                                // A null aliyunVodDto is reported as an error and the next task starts.
                                if (videoDetailModel.aliyunVodDto == null) {
                                    queue.remove(mediaInfo);
                                    mediaInfo.setDownloadStatus(DownloadStatus.error.name());
                                    broadcaster.onDownloadError(mediaInfo, ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_NULL, "");
                                    startNextWaiting();
                                    return;
                                }
                                // The aliyunVodDto carries the vid, play auth, region and cover
                                // path used to build VidAuth.
                                prepareDownloader(mediaInfo,videoDetailModel.aliyunVodDto);
                            }
                        }
                    });
        } else {
            ToastUtils.showShort("内存不足，本次缓存需" + NumberFormatUtils.formatSize(mediaInfo.getTrackVodFileSize()) + "空间");
            queue.remove(mediaInfo);
            mediaInfo.setDownloadStatus(DownloadStatus.error.name());
            broadcaster.onDownloadError(mediaInfo, ErrorCode.ERROR_UNKNOWN_ERROR, MEMORY_LESS);
        }
    }

    /**
     * 切换指定媒体的下载状态
     */
    public void toggleDownload(AliyunDownloadMediaInfo mediaInfo) {
        // Null and completed items are ignored. If the item is the one downloading, it stops and
        // the next waiting item starts. Otherwise the current item goes back to wait and this one
        // takes the slot. Example: with A downloading, toggling B stops A as wait, saves B as
        // waiting and starts B.
        if (mediaInfo == null)
            return;
        if (mediaInfo.getDownloadStatus() != null && mediaInfo.getDownloadStatus().equals(DownloadStatus.complete.name())) {
            return;
        }
        if (!queue.isEmpty()) {
            AliyunDownloadMediaInfo first = queue.peek();
            queue.remove(first);
            releaseDownloader(first);
            // Matches on identity or equals, so a separate object that equals the queued item also
            // counts as the current one.
            if (mediaInfo == first || mediaInfo.equals(first)) {
                first.setDownloadStatus(DownloadStatus.stop.name());
                broadcaster.onDownloadStopped(first);
                startNextWaiting();
            } else if (first != null){
                first.setDownloadStatus(DownloadStatus.wait.name());
                broadcaster.onDownloadStopped(first);
                broadcaster.onDownloadWaiting(mediaInfo);
                queue.add(mediaInfo);
                requestAuthAndDownload(mediaInfo);
            }
        } else {
            broadcaster.onDownloadWaiting(mediaInfo);
            queue.add(mediaInfo);
            requestAuthAndDownload(mediaInfo);
        }
    }

    public void enqueueAll(List<AliyunDownloadMediaInfo> mediaList) {
        if (mediaList == null || mediaList.isEmpty())
            return;
        int size = mediaList.size();
        AliyunDownloadMediaInfo[] medias = mediaList.toArray(new AliyunDownloadMediaInfo[size]);
        // Every item in the list is saved as waiting first; the ones not started here are picked
        // up later by startNextWaiting.
        broadcaster.onDownloadWaiting(medias);

        // At most one item starts here: the first one not already complete, and only if the queue
        // has room.
        if (queue.size() < maxConcurrent) {
            for (AliyunDownloadMediaInfo media : mediaList) {//排队选择可下载的媒体并启动下载任务
                if (media.getDownloadStatus() != null && media.getDownloadStatus().equals(DownloadStatus.complete.name())) {
                    continue;
                }
                queue.add(media);
                requestAuthAndDownload(media);
                return;
            }
        }
    }

    public void resumeDownload(AliyunDownloadMediaInfo mediaInfo) {
        if (mediaInfo == null)
            return;
        String status = mediaInfo.getDownloadStatus();
        // Only a null, error or stop status can resume; downloading, wait and complete items are
        // left unchanged.
        if (status == null || status.equals(DownloadStatus.error.name()) || status.equals(DownloadStatus.stop.name())) {
            mediaInfo.setDownloadStatus(DownloadStatus.wait.name());
            broadcaster.onDownloadWaiting(mediaInfo);
            // When another item is active, this one stays as wait in the database until
            // startNextWaiting reaches it.
            if (queue.isEmpty()) {
                queue.add(mediaInfo);
                requestAuthAndDownload(mediaInfo);
            }
        }
    }

    public void releaseAll() {
        if (listeners != null) {
            // Listeners are cleared first, so the stop event below is persisted but delivered to
            // no listener.
            listeners.clear();
        }
        if (!queue.isEmpty()) {
            AliyunDownloadMediaInfo first = queue.peek();
            queue.remove(first);
            releaseDownloader(first);
            // The active item is marked wait, not stop, so the wait-status query can pick it up
            // again, for example from restore.
            first.setDownloadStatus(DownloadStatus.wait.name());
            broadcaster.onDownloadStopped(first);
        }
    }

    public void removeListener(DownloadListener listener) {
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void cancelDownloads(List<AliyunDownloadMediaInfo> list) {
        if (list == null || list.size() == 0)
            return;
        for (AliyunDownloadMediaInfo mediaInfo : list) {
            // Only queued items have their downloader released, but every item in the list is
            // reported as stopped and persisted; their status fields are not changed here.
            if (queue.contains(mediaInfo)) {
                queue.remove(mediaInfo);
                releaseDownloader(mediaInfo);
            }
        }
        broadcaster.onDownloadStopped(list.toArray(new AliyunDownloadMediaInfo[list.size()]));
    }

    public void addListener(DownloadListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Null and already registered listeners are ignored, so each listener is notified once per
        // event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public String getSaveDir() {
        // This directory is shared by the downloader, the free-space check and file deletion.
        return FileUtils.getVideoCacheDir();
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }


    public void restore() {
        // Loads the cached total from the database, then starts a waiting item only when the
        // network is connected.
        downloadedBytes = database.resetStatusAndGetCacheSize();
        if (NetworkUtil.isConnected()) {
            startNextWaiting();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void deleteDownloads(AliyunDownloadMediaInfo ...array){
        if (array == null || array.length == 0)
            return;
        for (AliyunDownloadMediaInfo mediaInfo : array) {
            // Active items are dropped from the queue and their downloader released before their
            // files are deleted.
            if (DownloadStatus.downloading.name().equals(mediaInfo.getDownloadStatus())) {
                queue.remove(mediaInfo);
                releaseDownloader(mediaInfo);
            }
            // This check must run before the status is cleared below, or completed sizes would
            // stay in the total.
            if(DownloadStatus.complete.name().equals(mediaInfo.getDownloadStatus())){
                downloadedBytes = downloadedBytes - mediaInfo.getTrackVodFileSize();
            }
            // The file is deleted only if a vid and format were recorded, which onPrepared does;
            // the vid, format and track index locate it in the save directory.
            if (!StringUtils.isNullOrBlank(mediaInfo.getTrackVid()) && !StringUtils.isNullOrBlank(mediaInfo.getTrackVodFormat())) {
                AliDownloaderFactory.deleteFile(getSaveDir(), mediaInfo.getTrackVid(), mediaInfo.getTrackVodFormat(), mediaInfo.getTrackIndex());
            }
            // Clears download state on each item before the broadcast deletes them from the
            // database.
            mediaInfo.setDownloadStatus(null);
            mediaInfo.setDownloadPath(null);
            mediaInfo.setDownloadedPercent(0);
        }
        broadcaster.onDownloadDeleted(array);
    }
}
