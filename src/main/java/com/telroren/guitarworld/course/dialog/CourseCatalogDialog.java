/*
 * Bottom sheet that lists a course's videos in a RecyclerView. Tapping a video that has download
 * tracks hands its chosen track to the shared DownloadManager and redraws the list. setVideos
 * swaps in a fresh list so the rows can show the new state.
 */
package com.telroren.guitarworld.course.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.aliyun.download.DownloadManager;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.VideoDetailModel;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.List;

/**
 * 课程缓存：列出课程的视频，点击一项开始或暂停缓存该视频（优先高清，没有时依次降级）。
 */
public class CourseCatalogDialog extends Dialog {

    private final BaseRecyclerAdapter<VideoDetailModel> adapter;

    public CourseCatalogDialog(@NonNull Activity activity, List<VideoDetailModel> videos) {
        super(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(activity));
        adapter = new BaseRecyclerAdapter<>(activity, videos, R.layout.item_course_catalog, BR.videoDetail);
        adapter.setOnItemClickListener((holder, position, item) -> onVideoClick(item));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);

        Window window = getWindow();
        // getWindow can return null, and placement is skipped in that case; otherwise the sheet
        // spans the full width and is as tall as its rows.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void onVideoClick(VideoDetailModel video) {
        // A video without any track has nothing to cache.
        if (video.getDownloadMediaInfos() == null || video.getDownloadMediaInfos().isEmpty()) {
            return;
        }
        // getSelectTrackInfo is asked for the "HD" track, and its result goes straight to
        // toggleDownload.
        DownloadManager.getInstance().toggleDownload(video.getSelectTrackInfo("HD"));
        // Every row is redrawn, because the clicked item's position is not tracked here.
        adapter.notifyDataSetChanged();
    }

    /**
     * 下载状态变化后刷新列表
     */
    public void setVideos(List<VideoDetailModel> videos) {
        adapter.setNewData(videos);
    }
}
