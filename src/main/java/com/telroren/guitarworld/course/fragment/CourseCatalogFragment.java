/*
 * Shows a course's lesson catalog and lets the user play lessons, save courseware files and open
 * the video-caching dialog. Course detail comes from the activity-shared view model into
 * bindCourseDetail, which fills the header counters and the list adapter. The fragment is also a
 * listener on the shared download manager: each download callback re-syncs the lessons' download
 * state, and some callbacks also recount cached lessons in the header button. scrollToVideo and
 * setUseHighQualityGif are called from outside and change how rows are drawn, so both end with a
 * full adapter refresh.
 */
package com.telroren.guitarworld.course.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.bean.ErrorCode;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.aliyun.download.DownloadListener;
import com.telroren.aliyun.download.DownloadManager;
import com.telroren.base.VmFragment;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.dbmanage.DownloadDao;
import com.telroren.event.DownloadStatus;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.dialog.CourseCatalogDialog;
import com.telroren.guitarworld.course.model.CourseDetailViewModel;
import com.telroren.guitarworld.databinding.CourseCatalogFragmentBinding;
import com.telroren.models.AliyunDownloadMediaInfo;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CourseModel;
import com.telroren.models.CourseWare;
import com.telroren.models.VideoDetailModel;
import com.telroren.utils.MediaDownloader;
import com.telroren.utils.PermissionUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.PieProgress;
import com.telroren.widgets.SmoothScroller;
import com.telroren.widgets.video.more.MoreOptionsDialog;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Registers itself with the download manager in initView and unregisters in onRelease, so
 * callbacks only reach it between those two calls.
 */
public class CourseCatalogFragment extends VmFragment<CourseDetailViewModel, CourseCatalogFragmentBinding> implements DownloadListener {
    // 结构统计控件
    private TextView videoCountView;
    private TextView wareDownloadButton;
    private TextView videoDownloadButton;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<VideoDetailModel> adapter;

    // 后台数据控件
    private DownloadDao videoDetailDao;
    private DownloadManager downloadManager;

    // 已缓存课程
    private final Set<Integer> completedVideoIds = new HashSet<Integer>();

    // 课程详情数据
    CourseDetailModel courseDetail;
    CourseCatalogDialog catalogDialog;

    /**
     * Copied from the latest course detail; it controls the video-download button, the
     * cached-count text and whether each row's item is marked as bought.
     */
    private boolean bought;
    /**
     * Total lesson count shown in the header and used as the denominator of the cached-count text.
     */
    private int videoNum;
    List<CourseWare> coursewareList;

    // 播放中课程ID
    private int playingVideoId;
    /**
     * Read on every row bind, so a change only shows after a refresh.
     */
    private boolean useHighQualityGif = false;

    @Override
    protected int getLayoutId() {
        return R.layout.course_catalog_frgment;
    }

    @Override
    protected CourseDetailViewModel createViewModel() {
        return getActivityViewModel(getActivity(), CourseDetailViewModel.class);
    }

    @Override
    protected void initData() {
        // The view model is scoped to the activity, so sibling fragments see the same detail;
        // bindCourseDetail uses the header views and adapter, so initView must already have run.
        viewModel.observeCourseDetail(this, this::bindCourseDetail);
    }

    // 显示课程详情数据
    private void bindCourseDetail(CourseDetailModel courseDetailModel) {
        // A null detail is ignored and the last shown data stays.
        if (courseDetailModel == null) {
            return;
        }

        this.courseDetail = courseDetailModel;

        // When seriesDetailDto is missing, bought, videoNum and coursewareList keep their earlier
        // values.
        if (this.courseDetail.seriesDetailDto != null) {
            bought = courseDetail.seriesDetailDto.isBought;
            videoNum = courseDetail.seriesDetailDto.videoNum;
            coursewareList = courseDetail.seriesDetailDto.coursewareList;
        }

        // For example, videoNum 12 gives the text "共12课时".
        videoCountView.setText(String.format(Locale.getDefault(), "共%d课时", videoNum));

        wareDownloadButton.setVisibility(coursewareList != null && !coursewareList.isEmpty() ? View.VISIBLE : View.GONE);

        videoDownloadButton.setVisibility(bought ? View.VISIBLE : View.GONE);

        adapter.setEnableLoadMore(true);
        // Replaces all rows; every row's convert reads bought and playingVideoId from the fragment
        // fields.
        adapter.setNewData(courseDetail.getVideoDetailDtoList());

        // Runs last so the cached count uses the lessons just set on the adapter.
        updateCacheCount();
    }

    private OnItemPlayClickListener onItemPlayClickListener;

    // 课程点击回调
    public interface OnItemPlayClickListener {
        void onItemPlay(VideoDetailModel clickVideoModel);
    }

    public void setOnItemPlayClickListener(OnItemPlayClickListener onItemPlayClickListener) {
        this.onItemPlayClickListener = onItemPlayClickListener;
    }

    @Override
    protected void initView() {
        videoDetailDao = new DownloadDao();
        downloadManager = DownloadManager.getInstance();
        // Every download callback below can reach this fragment from here on.
        downloadManager.addListener(this);

        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // Uses the project's SmoothScroller instead of the default one whenever
                // scrollToVideo calls smoothScrollToPosition.
                androidx.recyclerview.widget.RecyclerView.SmoothScroller smoothScroller = new SmoothScroller(recyclerView.getContext(), this);
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        });

        // 434 为条目布局的数据绑定变量ID
        adapter = new BaseRecyclerAdapter<VideoDetailModel>(context, null, R.layout.item_course_catalog, BR.videoDetail) {
            @Override
            public void convert(BaseViewHolder helper, int position, VideoDetailModel item, Object payload) {
                // 设置是否可以查看
                item.setBought(bought);

                // setBought runs before the base convert so that the data binding sees this
                // fragment's current bought flag.
                super.convert(helper, position, item, payload);

                // 是否为播放中
                boolean isPlaying = playingVideoId == item.id;

                // 课时号
                String number = String.valueOf(position + 1);
                // Pads single digits to two characters: position 0 becomes "01" and position 11
                // becomes "12".
                if (number.length() < 2) {
                    number = "0" + number;
                }
                helper.setText(R.id.course_position, number);

                // 播放状态图标
                ImageView stateIcon = helper.getView(R.id.course_playing);
                if (isPlaying) {
                    // The high-quality branch decodes the playing animation in ARGB_8888; the
                    // other branch loads the same resource as a plain drawable.
                    if (useHighQualityGif) {
                        // 以ARGB_8888高质量格式加载gif图
                        Glide.with(CourseCatalogFragment.this.context).asGif().load(R.drawable.gif_course_playing)
                                .format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888).into(stateIcon);
                    } else {
                        Glide.with(CourseCatalogFragment.this.context).asDrawable().load(R.drawable.gif_course_playing).into(stateIcon);
                    }

                    stateIcon.setVisibility(View.VISIBLE);
                } else {
                    stateIcon.setVisibility(View.GONE);
                }

                TextView title = helper.getView(R.id.course_title);
                title.setTextColor(ContextCompat.getColor(CourseCatalogFragment.this.context, isPlaying ? R.color.color_5F55AC : R.color.color_33));

                PieProgress learnProgress = helper.getView(R.id.course_learn_progress);
                // A view scale of 1 or more marks the lesson as finished with the check
                // background. The progress is hidden for the playing row and for any scale that is
                // not above 0, which includes 0, negative values and NaN.
                learnProgress.setBackground(item.maxViewScale >= 1f ? ContextCompat.getDrawable(CourseCatalogFragment.this.context, R.drawable.icon_check_blue) : null);
                learnProgress.setProgress(item.maxViewScale);
                // 不是播放中且有进度时显示进度
                learnProgress.setVisibility(isPlaying || !(item.maxViewScale > 0) ? View.GONE : View.VISIBLE);
            }
        };

        adapter.setOnItemClickListener(this::onCatalogItemClick);
        recyclerView.setAdapter(adapter);

        // The header is the adapter's first row, so lesson index i sits at adapter position i + 1
        // (see scrollToVideo).
        View headerView = LayoutInflater.from(context).inflate(R.layout.course_catalog_header_view, recyclerView, false);
        videoCountView = headerView.findViewById(R.id.courses_video_number);
        wareDownloadButton = headerView.findViewById(R.id.course_ware_download);
        videoDownloadButton = headerView.findViewById(R.id.courses_video_download);

        // Both header buttons only react once bindCourseDetail has set their visibility and data.
        ViewBindingAdapters.setClickListener(wareDownloadButton, this::onDownloadWaresClick);
        ViewBindingAdapters.setClickListener(videoDownloadButton, this::onDownloadVideosClick);

        adapter.addHeaderView(headerView);
    }

    // 课程目录点击
    private void onCatalogItemClick(BaseViewHolder holder, int position, VideoDetailModel videoData) {
        // With no listener set, a row tap does nothing.
        if (onItemPlayClickListener != null) {
            onItemPlayClickListener.onItemPlay(videoData);
        }
    }

    private static class DownloadWaresCallback extends PermissionUtils.PermissionCallback {
        private final MoreOptionsActions actions;

        DownloadWaresCallback(MoreOptionsActions actions) {
            this.actions = actions;
        }

        @Override
        protected void onGranted() {
            // Reads the courseware list at the moment permission is granted, not when the dialog
            // was opened.
            actions.fragment.downloadWares(actions.fragment.coursewareList);
        }
    }

    private static class ShowCatalogCallback extends PermissionUtils.PermissionCallback {
        private final CourseCatalogFragment fragment;

        ShowCatalogCallback(CourseCatalogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected void onGranted() {
            // The dialog is built once with the video list current at that time; later changes
            // reach it through refreshDownloadState.
            if (fragment.catalogDialog == null) {
                fragment.catalogDialog = new CourseCatalogDialog((Activity) fragment.context, fragment.courseDetail.getVideoDetailDtoList());
            }
            // A tap while the dialog is already open does not show it a second time.
            if (!fragment.catalogDialog.isShowing()) {
                fragment.catalogDialog.show();
            }
        }
    }

    private static class MoreOptionsActions implements MoreOptionsDialog.MoreOptionsListener {
        private final CourseCatalogFragment fragment;

        MoreOptionsActions(CourseCatalogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void requestStoragePermissionThenDownload() {
            // Downloading starts only from the permission callback, after storage permission is
            // granted.
            PermissionUtils.requestStoragePermission(
                    fragment.context,
                    "为了保证课件成功保存至本地，我们需要您允许吉他世界获取写入存储卡中内容的权限。",
                    new DownloadWaresCallback(this));
        }

        @Override
        public void openWareInBrowser() {
            // Always opens the first courseware URL, whatever the list's size.
            Uri uri = Uri.parse(fragment.coursewareList.get(0).url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(intent);
        }
    }
    
    // 点击下载课件按钮
    private void onDownloadWaresClick() {
        // Unbought courses get a toast and no dialog, even when courseware exists.
        if (!bought) {
            ToastUtils.showShort("请先购买课程");
            return;
        }

        // Checked after the bought test, so an unbought course toasts even when it has no
        // courseware.
        if (courseDetail == null || coursewareList == null || coursewareList.isEmpty()) {
            return;
        }

        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(courseDetail.seriesDetailDto.coursewareNote)) {
            message.append(courseDetail.seriesDetailDto.coursewareNote).append("\n");
        }

        // Zip mode holds only for exactly one courseware whose URL ends in ".zip"; two files give
        // false even when both are zips.
        boolean zipMode = coursewareList.size() == 1 && coursewareList.get(0).url.endsWith(".zip");
        message.append("下载完成在文件管理Android/data/com.telroren.guitarworld/files/GuitarWorld文件夹中查看");

        // 显示更多操作弹窗
        MoreOptionsDialog moreOptionsDialog = new MoreOptionsDialog(context);
        moreOptionsDialog.setMessage(message.toString());
        // The actions object keeps a reference to this fragment for the permission and browser
        // paths.
        moreOptionsDialog.setListener(new MoreOptionsActions(this));
        moreOptionsDialog.setZipMode(zipMode);
        moreOptionsDialog.show();
    }

    // 点击下载课程按钮
    private void onDownloadVideosClick() {
        // Ends quietly when there are no lessons; otherwise the catalog dialog opens only after
        // storage permission is granted.
        if (courseDetail == null || courseDetail.videoDetailDtoList == null || courseDetail.videoDetailDtoList.isEmpty()) {
            return;
        }

        // 检查SD卡写入权限
        PermissionUtils.requestStoragePermission(context,
                "为了保证课程成功保存至本地，我们需要您允许吉他世界获取写入存储卡中内容的权限。", new ShowCatalogCallback(this));
    }

    // 下载课件
    final void downloadWares(List<CourseWare> courseWares) {
        // The loading view is dismissed in onComplete or onError, and the lifecycle binding cuts
        // the stream when the fragment goes away.
        showLoading();

        // Files are fetched one by one through downloadWareFile. The first failure ends the
        // stream, so later files are not fetched and only the error toast shows. The completion
        // toast shows after every file has been saved.
        Observable.fromArray(courseWares.toArray(new CourseWare[0]))
                .flatMap(CourseCatalogFragment::downloadWareFile)
                .compose(bindToLifecycle())
                .subscribe(new SimpleObserver<File>() {
                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("下载完成 请在GuitarWorld文件夹查看");
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("课件保存失败,请稍后再试...");
                        dismissLoading();
                    }
                });
    }

    // 下载课件到本地存储目录
    private static ObservableSource downloadWareFile(CourseWare courseWare) throws Exception {
        // IO and null-pointer failures become an error Observable; any other exception thrown here
        // is turned into an error by flatMap as well.
        try {
            String externalDir = FileUtils.getExternalFilesDirPath();
            File file = MediaDownloader.getInstance().download(courseWare.url, externalDir, courseWare.name);
            // Saves the file under the app's external files directory with the courseware name and
            // emits the resulting File.
            return Observable.just(file);
        } catch (IOException | NullPointerException e) {
            return Observable.error(e);
        }
    }

    private void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void refreshDownloadState() {
        if (courseDetail != null) {
            // Hands the shared video list to the DAO for a download-state refresh, then passes the
            // same list to the dialog if it was ever created.
            videoDetailDao.refreshDownloadState(courseDetail.getVideoDetailDtoList());
            if (catalogDialog != null) {
                catalogDialog.setVideos(courseDetail.getVideoDetailDtoList());
            }
        }
    }

    @Override
    protected void onError(Throwable e) {
    }

    @Override
    protected void onRelease() {
        // Removing the listener here pairs with addListener in initView; without it the singleton
        // manager would keep calling this fragment after release.
        super.onRelease();

        if (downloadManager != null) {
            downloadManager.removeListener(this);
        }
    }

    // 阿里云回调 等待下载
    @Override
    public void onDownloadWaiting(AliyunDownloadMediaInfo... medias) {
        // Waiting, started, stopped and error callbacks only re-sync state; they neither refresh
        // the list nor recount.
        refreshDownloadState();
    }

    // 阿里云回调 下载开始
    @Override
    public void onDownloadStarted(AliyunDownloadMediaInfo mediaInfo) {
        refreshDownloadState();
    }

    // 阿里云回调 下载停止
    @Override
    public void onDownloadStopped(AliyunDownloadMediaInfo... medias) {
        refreshDownloadState();
    }

    // 阿里云回调 下载进度
    @Override
    public void onDownloadProgress(AliyunDownloadMediaInfo mediaInfo, int progress) {

    }

    // 阿里云回调 下载完成
    @Override
    public void onDownloadCompleted(AliyunDownloadMediaInfo mediaInfo) {
        // Nothing happens until course detail has arrived.
        if (courseDetail != null) {
            refreshDownloadState();

            for (VideoDetailModel videoDetail : courseDetail.getVideoDetailDtoList()) {
                if (videoDetail == null || videoDetail.getDownloadMediaInfos() == null) {
                    continue;
                }

                // Redraws the list only if the finished media belongs to one of this course's
                // lessons, matched by the media info's equals.
                if (videoDetail.getDownloadMediaInfos().contains(mediaInfo)) {
                    refreshAdapter();
                    break;
                }
            }

            // Runs for every completion, matching or not.
            updateCacheCount();
        }
    }

    // 阿里云回调 下载错误
    @Override
    public void onDownloadError(AliyunDownloadMediaInfo mediaInfo, ErrorCode code, String message) {
        refreshDownloadState();
    }


    // 阿里云回调 下载删除
    @Override
    public void onDownloadDeleted(AliyunDownloadMediaInfo... medias) {
        // 刷新下载状态
        refreshDownloadState();

        // 更新已缓存数量
        updateCacheCount();
    }

    // 更新已缓存数量
    private void updateCacheCount() {
        // For unbought courses the button is hidden, so the count is skipped; bought can only be
        // true after courseDetail is set.
        if (!bought) {
            return;
        }

        // Cleared first so the count is rebuilt from scratch on every call.
        completedVideoIds.clear();
        for (VideoDetailModel videoDetailModel : courseDetail.getVideoDetailDtoList()) {
            if (videoDetailModel.getDownloadMediaInfos() == null || videoDetailModel.getDownloadMediaInfos().isEmpty()) {
                continue;
            }

            for (AliyunDownloadMediaInfo mediaInfo : videoDetailModel.getDownloadMediaInfos()) {
                if (mediaInfo.getDownloadStatus() == null) {
                    continue;
                }

                // Only media whose status equals the complete name count; media with a null status
                // are skipped.
                if (mediaInfo.getDownloadStatus().equals(DownloadStatus.complete.name())) {
                    completedVideoIds.add(mediaInfo.getVideoId());
                }
            }
        }

        // The set counts distinct video IDs. For example, two complete media for video 7 and one
        // for video 9 give 2, shown as "已缓存2 / 12" when videoNum is 12.
        videoDownloadButton.setText(completedVideoIds.isEmpty() ? "缓存课程" :
                "已缓存" + completedVideoIds.size() + " / " + videoNum);
    }

    public void scrollToVideo(int videoId) {
        // Stored before the null checks, so a call made before data arrives still highlights the
        // row on the next bind.
        playingVideoId = videoId;

        // Before initView or before any course detail, only the ID is stored.
        if (recyclerView == null || adapter == null || courseDetail == null) {
            return;
        }

        for (int i = 0; i < courseDetail.getVideoDetailDtoList().size(); i++) {
            VideoDetailModel videoDetail = courseDetail.getVideoDetailDtoList().get(i);

            // The header offset applies here: lesson index 2 scrolls to adapter position 3. An
            // unknown ID scrolls nowhere.
            if (videoDetail.id == playingVideoId) {
                // 列表首位是头部视图
                recyclerView.smoothScrollToPosition(i + 1);
                break;
            }
        }

        // Runs even when no row matched, so the old playing row loses its highlight.
        refreshAdapter();
    }

    public void setUseHighQualityGif(boolean useHighQualityGif) {
        this.useHighQualityGif = useHighQualityGif;
        // Rebinds every row so the playing icon reloads with the new format.
        refreshAdapter();
    }
}
