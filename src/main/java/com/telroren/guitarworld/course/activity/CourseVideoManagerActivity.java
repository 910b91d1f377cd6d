/*
 * Lists one course's downloads from DownloadDao and keeps the list in step with the shared
 * DownloadManager, which this activity listens to from initData until onDestroy. loadVideos
 * reloads the rows and recomputes the observable flags behind the header and the edit bar. Every
 * start, stop, wait, error, completion and delete callback calls loadVideos again, while a
 * progress callback redraws only the matching row. A tap selects a row in edit mode, plays a
 * completed file, or toggles a download; bulk start/pause and delete are handed to the manager.
 */
package com.telroren.guitarworld.course.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.bean.ErrorCode;
import com.telroren.adapters.CourseVideoAdapter;
import com.telroren.aliyun.download.DownloadListener;
import com.telroren.aliyun.download.DownloadManager;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.dbmanage.DownloadDao;
import com.telroren.event.DownloadStatus;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CourseVideoManagerBinding;
import com.telroren.models.AliyunDownloadMediaInfo;
import com.telroren.utils.DownloadSpaceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个课程的已缓存/缓存中视频：点击播放已缓存视频或暂停/继续缓存，编辑模式下可选择删除
 */
public class CourseVideoManagerActivity extends BaseActivity<CourseVideoManagerBinding> implements DownloadListener, CourseVideoAdapter.VideoActionListener {
    /**
     * Intent keys shared by buildBundle and onHandleIntent.
     */
    private static final String KEY_COURSE_ID = "CourseId";
    private static final String KEY_COURSE_TITLE = "CourseTitle";
    private static final String KEY_DOWNLOAD_STATUS = "DownloadStatus";

    // 全选已勾选（全选的勾）
    private final ObservableBoolean allChosen = new ObservableBoolean(false);
    // 未完成的视频都已暂停（全部开始 / 全部暂停）
    private final ObservableBoolean allPaused = new ObservableBoolean(false);
    // 有未完成的视频（全部开始/暂停可点）
    private final ObservableBoolean hasUnfinished = new ObservableBoolean(false);
    /**
     * Edit mode, kept in step with the adapter through setEditMode.
     */
    private final ObservableBoolean editMode = new ObservableBoolean(false);

    private int courseId;
    private String courseTitle;
    /**
     * Compared with DownloadStatus.complete to decide which statuses loadVideos asks for.
     */
    private String downloadStatus;

    /**
     * The rows shown by the adapter. The list is refilled in place, so the adapter keeps the same
     * list object.
     */
    private final List<AliyunDownloadMediaInfo> videos = new ArrayList<>();
    private CourseVideoAdapter adapter;
    private DownloadDao downloadDao;
    private DownloadManager downloadManager;

    /**
     * Builds the extras that onHandleIntent reads back. There, a missing id falls back to 0 and
     * missing strings to empty.
     */
    public static Bundle buildBundle(int courseId, String courseTitle, String downloadStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_COURSE_ID, courseId);
        bundle.putString(KEY_COURSE_TITLE, courseTitle);
        bundle.putString(KEY_DOWNLOAD_STATUS, downloadStatus);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_video_manager;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        courseId = IntentExtrasUtil.getIntExtra(intent, KEY_COURSE_ID, 0);
        courseTitle = IntentExtrasUtil.getStringExtra(intent, KEY_COURSE_TITLE, "");
        downloadStatus = IntentExtrasUtil.getStringExtra(intent, KEY_DOWNLOAD_STATUS, "");
    }

    @Override
    protected void initViews() {
        // The binding ticks 全选 from its "loading" value, names 全部开始/全部暂停 from "empty" and
        // enables it from "selectAll".
        binding.setLoading(allChosen);
        binding.setEmpty(allPaused);
        binding.setSelectAll(hasUnfinished);
        binding.setEditMode(editMode);
        binding.videoManagerTitle.setTitle_text(courseTitle);
        // The title bar's right button switches edit mode on and off.
        binding.videoManagerTitle.setRightClickListener(() -> setEditMode(!editMode.get()));

        adapter = new CourseVideoAdapter(context, videos);
        adapter.setListener(this);
        binding.itemRecycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.itemRecycleView.setAdapter(adapter);

        // video_manager_all, the 全选 of the edit bar, video_manager_edit_delete
        binding.videoManagerAll.setOnClickListener(v -> pauseOrStartAll());
        // Flips the select-all tick, copies it onto every row and redraws the whole list.
        binding.emptyText.setOnClickListener(v -> {
            allChosen.set(!allChosen.get());
            for (AliyunDownloadMediaInfo video : videos) {
                video.setChoice(allChosen.get());
            }
            adapter.notifyDataSetChanged();
        });
        binding.videoManagerEditDelete.setOnClickListener(v -> deleteChosen());
        // initData runs first; the list fills once its adapter exists.
        loadVideos();
    }

    @Override
    protected void initData() {
        downloadDao = new DownloadDao();
        downloadManager = DownloadManager.getInstance();
        downloadManager.addListener(this);
    }

    /**
     * 已缓存完的课程只列已完成的视频，其余列出全部状态的视频
     */
    private void loadVideos() {
        // The statuses are placed into the DAO query as quoted values. A completed course asks
        // only for 'complete'; any other status value asks for all five states.
        String statuses = DownloadStatus.complete.name().equals(downloadStatus)
                ? "'" + DownloadStatus.complete.name() + "'"
                : "'wait','downloading','stop','complete','error'";
        videos.clear();
        videos.addAll(downloadDao.queryMediaInfosByCourseAndStatus(courseId, statuses));
        // Starts true and turns false at the first downloading or waiting video, so an empty list
        // counts as all paused.
        boolean paused = true;
        for (AliyunDownloadMediaInfo video : videos) {
            String status = video.getDownloadStatus();
            paused = paused && !DownloadStatus.downloading.name().equals(status) && !DownloadStatus.wait.name().equals(status);
        }
        hasUnfinished.set(!unfinishedVideos().isEmpty());
        allPaused.set(paused);
        // The select-all tick is cleared on every reload.
        allChosen.set(false);
        adapter.notifyDataSetChanged();
        // course_video_free_space
        binding.courseVideoFreeSpace.setText("已使用" + DownloadSpaceUtils.formatSize(downloadManager.getDownloadedBytes()) + "G/可用空间"
                + DownloadSpaceUtils.formatSize(DownloadSpaceUtils.getAvailableSize()) + "G");
    }

    /**
     * Returns the videos whose status is anything but complete, null included. The result feeds
     * both the enable flag and the bulk action.
     */
    private List<AliyunDownloadMediaInfo> unfinishedVideos() {
        List<AliyunDownloadMediaInfo> unfinished = new ArrayList<>();
        for (AliyunDownloadMediaInfo video : videos) {
            if (!DownloadStatus.complete.name().equals(video.getDownloadStatus())) {
                unfinished.add(video);
            }
        }
        return unfinished;
    }

    /**
     * 全部开始：暂停、出错的视频重新排队；全部暂停：停下缓存中与排队的视频
     */
    private void pauseOrStartAll() {
        // allPaused picks the direction: true resumes every unfinished video, and false stops
        // them. The flag itself changes only on the next loadVideos.
        List<AliyunDownloadMediaInfo> unfinished = unfinishedVideos();
        if (allPaused.get()) {
            for (AliyunDownloadMediaInfo video : unfinished) {
                downloadManager.resumeDownload(video);
            }
        } else {
            for (AliyunDownloadMediaInfo video : unfinished) {
                // The status is set to stop in memory before the list is handed to
                // cancelDownloads.
                video.setDownloadStatus(DownloadStatus.stop.name());
            }
            downloadManager.cancelDownloads(unfinished);
        }
    }

    private void setEditMode(boolean edit) {
        editMode.set(edit);
        adapter.setEditMode(edit);
    }

    /**
     * Only rows with their choice flag set are deleted. With none chosen, the manager is not
     * called, but edit mode still ends.
     */
    private void deleteChosen() {
        List<AliyunDownloadMediaInfo> chosen = new ArrayList<>();
        for (AliyunDownloadMediaInfo video : videos) {
            if (video.isChoice()) {
                chosen.add(video);
            }
        }
        if (!chosen.isEmpty()) {
            downloadManager.deleteDownloads(chosen.toArray(new AliyunDownloadMediaInfo[0]));
        }
        setEditMode(false);
    }

    @Override
    public void onItemClick(AliyunDownloadMediaInfo mediaInfo, int position) {
        // Flips this row, then ticks select-all only if every row is chosen. With three rows and
        // two chosen, choosing the third sets it true; unchoosing any row sets it false.
        mediaInfo.setChoice(!mediaInfo.isChoice());
        boolean all = true;
        for (AliyunDownloadMediaInfo video : videos) {
            all = all && video.isChoice();
        }
        allChosen.set(all);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onPlayClick(AliyunDownloadMediaInfo mediaInfo) {
        if (editMode.get()) {
            // In edit mode a play tap acts like a row tap, using the row's current index in the
            // list.
            onItemClick(mediaInfo, videos.indexOf(mediaInfo));
        } else if (DownloadStatus.complete.name().equals(mediaInfo.getDownloadStatus())) {
            CourseVideoCachedPlayActivity.start(context, mediaInfo.getDownloadPath(), mediaInfo.getVideoCoverUrl(), mediaInfo.getVideoTitle());
        } else {
            // For an unfinished video, the play button toggles its download instead of playing.
            downloadManager.toggleDownload(mediaInfo);
        }
    }

    @Override
    public void onDownloadProgress(AliyunDownloadMediaInfo mediaInfo, int percentage) {
        // indexOf matches by equals. A video that is not in this course's list gives -1 and is
        // ignored, so progress never reloads from the database.
        int index = videos.indexOf(mediaInfo);
        if (index >= 0) {
            videos.set(index, mediaInfo);
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onDownloadCompleted(AliyunDownloadMediaInfo mediaInfo) {
        // Completion, error, start, delete, stop and wait all reload from the database, so
        // statuses, flags and the space line stay current.
        loadVideos();
    }

    @Override
    public void onDownloadError(AliyunDownloadMediaInfo mediaInfo, ErrorCode code, String msg) {
        loadVideos();
    }

    @Override
    public void onDownloadStarted(AliyunDownloadMediaInfo mediaInfo) {
        loadVideos();
    }

    @Override
    public void onDownloadDeleted(AliyunDownloadMediaInfo... array) {
        loadVideos();
    }

    @Override
    public void onDownloadStopped(AliyunDownloadMediaInfo... array) {
        loadVideos();
    }

    @Override
    public void onDownloadWaiting(AliyunDownloadMediaInfo... array) {
        loadVideos();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before destruction, so the manager's later callbacks no longer
        // reach this activity or its views.
        downloadManager.removeListener(this);
        super.onDestroy();
    }
}
