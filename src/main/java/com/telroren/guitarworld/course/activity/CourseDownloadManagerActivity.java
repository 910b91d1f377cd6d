/*
 * Lists downloaded courses from the local download database and keeps that list in step with the
 * download manager. initData builds the DAO, list, adapter and RecyclerView. initViews loads the
 * list through an Observable and only then registers the activity as a DownloadListener, which
 * onDestroy removes again. Delete, stop and complete events reload the whole list from the
 * database, start events update one row's status, and progress events update only rows on screen.
 * A text view shows the space used by downloads and the free space on the device.
 */
package com.telroren.guitarworld.course.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.bean.ErrorCode;
import com.telroren.adapters.DownloadListAdapter;
import com.telroren.aliyun.download.DownloadListener;
import com.telroren.aliyun.download.DownloadManager;
import com.telroren.base.BaseActivity;
import com.telroren.dbmanage.DownloadDao;
import com.telroren.event.DownloadStatus;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CourseDownloadManagerBinding;
import com.telroren.models.AliyunDownloadMediaInfo;
import com.telroren.models.CourseDownloadModel;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.DownloadSpaceUtils;
import com.telroren.widgets.remove.ItemRemoveRecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class CourseDownloadManagerActivity extends BaseActivity<CourseDownloadManagerBinding> implements DownloadListener {
    private ItemRemoveRecyclerView downloadRecyclerView;
    private LinearLayoutManager layoutManager;
    private List<CourseDownloadModel> downloadList;
    private DownloadListAdapter downloadAdapter;
    private DownloadDao downloadDbManager;
    private DownloadManager downloadManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_download_manager;
    }

    @Override
    protected void initViews() {
        // Relies on the DAO, list and adapter that initData creates.
        downloadManager = DownloadManager.getInstance();
        Observable.create(this::emitDownloads)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<List<CourseDownloadModel>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseDownloadModel> data) {
                        downloadList.addAll(data);
                        downloadAdapter.notifyDataSetChanged();

                        // The listener is registered only after the first list arrives, so manager
                        // callbacks do not start before there is a list to update.
                        downloadManager.addListener(CourseDownloadManagerActivity.this);
                    }
                });
    }

    @Override
    protected void initData() {
        downloadDbManager = new DownloadDao();
        downloadRecyclerView = binding.recycleView;
        downloadRecyclerView.setOnItemClickListener(new ItemRemoveRecyclerView.OnItemActionListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the per-course video manager with that course's id, title and current
                // download status.
                CourseDownloadModel course = downloadList.get(position);
                Bundle bundle = CourseVideoManagerActivity.buildBundle(course.getCourseId(), course.getCourseTitle(), course.getDownloadStatus());

                openActivityWithExtras(CourseVideoManagerActivity.class, bundle);
            }

            // Asks the manager to delete every media item of the course; the row is not removed
            // here but disappears when onDownloadDeleted reloads the list. A null or empty media
            // list deletes nothing.
            @Override
            public void onItemRemove(int position) {
                List<AliyunDownloadMediaInfo> items = downloadList.get(position).getAliyunDownloadMediaInfoList();
                if (items != null && !items.isEmpty()) {
                    int count = items.size();
                    downloadManager.deleteDownloads(items.toArray(new AliyunDownloadMediaInfo[count]));
                }
            }
        });
        downloadList = new ArrayList<>();
        downloadAdapter = new DownloadListAdapter(context, downloadList);
        layoutManager = new LinearLayoutManager(context);
        downloadRecyclerView.setLayoutManager(layoutManager);
        downloadRecyclerView.setAdapter(downloadAdapter);

        updateStorageText();
    }

    /**
     * Emits a single database snapshot and completes; the query runs when the Observable is
     * subscribed.
     */
    private void emitDownloads(ObservableEmitter<List<CourseDownloadModel>> emitter) throws Exception {
        emitter.onNext(downloadDbManager.getCourseDownloadList());
        emitter.onComplete();
    }

    /**
     * Builds text of the form "已使用<used>G/可用空间<free>G" from the manager's downloaded bytes and the
     * device's available size, both passed through formatSize.
     */
    private void updateStorageText() {
        long availableSize = DownloadSpaceUtils.getAvailableSize();

        String information = "已使用" + DownloadSpaceUtils.formatSize(DownloadManager.getInstance().getDownloadedBytes()) + "G/可用空间" + DownloadSpaceUtils.formatSize(availableSize) + "G";
        binding.courseVideoFreeSpace.setText(information);
    }

    /**
     * Clears and refills the same list instance the adapter holds, then redraws everything.
     */
    private void refreshDownloadList() {
        Observable.create(this::emitDownloadsRefresh)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<List<CourseDownloadModel>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseDownloadModel> data) {
                        downloadList.clear();
                        downloadList.addAll(data);
                        downloadAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDownloadDeleted(AliyunDownloadMediaInfo... aliyunDownloadMediaInfos) {
        refreshDownloadList();
        updateStorageText();
    }

    /**
     * Same query as emitDownloads, used for reloads after manager events.
     */
    private void emitDownloadsRefresh(ObservableEmitter<List<CourseDownloadModel>> emitter) throws Exception {
        emitter.onNext(downloadDbManager.getCourseDownloadList());
        emitter.onComplete();
    }


    @Override
    public void onDownloadStopped(AliyunDownloadMediaInfo... aliyunDownloadMediaInfos) {
        refreshDownloadList();
    }

    /**
     * Finds the first course whose media list contains the started item, marks it as downloading
     * and redraws only that row.
     */
    @Override
    public void onDownloadStarted(AliyunDownloadMediaInfo info) {
        for (int i = 0; i < downloadList.size(); i++) {
            CourseDownloadModel model = downloadList.get(i);

            if (model.getAliyunDownloadMediaInfoList().contains(info)) {
                // 修改状态并刷新 RecyclerView 的某一项
                model.setDownloadStatus(DownloadStatus.downloading.name());
                downloadAdapter.notifyItemChanged(i);

                break;
            }
        }
    }

    /**
     * Walks the attached child views rather than the data list, so only rows on screen are updated
     * and no rebind happens. It stops at the first holder that matches the media item.
     */
    @Override
    public void onDownloadProgress(AliyunDownloadMediaInfo mediaInfo, int percentage) {
        for (int index = 0; index < layoutManager.getChildCount(); index++) {
            View child = layoutManager.getChildAt(index);
            if (child != null) {
                RecyclerView.ViewHolder holder = downloadRecyclerView.getChildViewHolder(child);
                if (holder instanceof DownloadListAdapter.DownloadViewHolder) {
                    DownloadListAdapter.DownloadViewHolder courseHolder = (DownloadListAdapter.DownloadViewHolder) holder;

                    if (courseHolder.matches(mediaInfo)) {
                        courseHolder.updateProgress(mediaInfo);
                        break;
                    }
                }
            }

        }
    }

    @Override
    public void onDownloadWaiting(AliyunDownloadMediaInfo... aliyunDownloadMediaInfos) {

    }

    @Override
    public void onDownloadError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, ErrorCode errorCode, String msg) {

    }

    /**
     * Completion changes both the course list and the used space, so both are refreshed.
     */
    @Override
    public void onDownloadCompleted(AliyunDownloadMediaInfo mediaInfo) {
        refreshDownloadList();
        updateStorageText();
    }

    /**
     * Removes the listener before super.onDestroy so the manager holds no reference to this
     * activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        downloadManager.removeListener(this);
        super.onDestroy();
    }
}
