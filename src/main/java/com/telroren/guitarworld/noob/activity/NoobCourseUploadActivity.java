/*
 * Lets the user upload one homework video with a cover image, and lists earlier works in a paged
 * grid. Picking a video leads straight to a cover picker. The upload button turns on only when the
 * header's video view and work chooser both report status 2. Uploading sends the video through the
 * shared OSS manager, then compresses and uploads the cover, then asks the view model to save the
 * work with both returned URLs. The progress dialog moves from 0–95 during the video upload to 96,
 * 99 and finally 100. The saved work is stored in NoobCourseManager, and refreshWorkState turns it
 * into status codes for the three header widgets.
 */
package com.telroren.guitarworld.noob.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.adapters.SelectedWorkAdapter;
import com.telroren.aliyun.upload.OssUploadManager;
import com.telroren.aliyun.upload.UploadListener;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.SocialVideoCoverSelectActivity;
import com.telroren.guitarworld.databinding.ActivityNoobCourseUploadBinding;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.guitarworld.noob.dialog.UploadingDialog;
import com.telroren.guitarworld.noob.vm.NoobCourseUploadVM;
import com.telroren.guitarworld.noob.widgets.NoobChooseWorkView;
import com.telroren.guitarworld.noob.widgets.NoobUploadTextView;
import com.telroren.guitarworld.noob.widgets.NoobUploadVideoView;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.NoobCourseWorkModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NoobCourseUploadActivity extends BaseViewModelActivity<NoobCourseUploadVM, ActivityNoobCourseUploadBinding> {
    // 封面
    private static final int REQUEST_CODE_COVER = 102;

    /**
     * Grid adapter whose header holds the video view, work chooser and upload button, so it must
     * exist before addHeaderView runs.
     */
    private SelectedWorkAdapter adapter;

    // 当前作业
    private NoobCourseWorkModel currentWork;

    /**
     * Created lazily by showProgressDialog and reused across uploads; submitWork and onWorkSaved
     * expect it to have been created already.
     */
    private UploadingDialog progressDialog;

    private NoobUploadVideoView videoView;
    private NoobChooseWorkView chooseWorkView;
    private NoobUploadTextView uploadTextView;

    // 待上传的视频地址
    private String localVideoPath;
    // 待上传的封面地址
    private String coverPath;

    // 视频上传后返回的地址
    private String videoUrl;
    // 封面上传后返回的地址
    private String coverUrl;

    /**
     * The page index the server last reported, not the last one requested; onLoadMore asks for the
     * page after it.
     */
    private int pageIndex = 1;

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noob_course_upload;
    }

    @Override
    protected void initViews() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 获取作业列表
        viewModel.observeWorkList(this, this::onWorkListLoaded);

        // The work-list observer is registered above, before this first page-1 request, so its
        // result reaches onWorkListLoaded.
        viewModel.loadWorkList(1);

        // 作业保存
        viewModel.observeWork(this, this::onWorkSaved);
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);

        binding.imgBack.setOnClickListener(this::onBackClick);

        // Starts with no data; onWorkListLoaded fills it page by page.
        adapter = new SelectedWorkAdapter(null);
        binding.selectedWorkList.setLayoutManager(new GridLayoutManager(context, 4));

        // Must run before refreshWorkState below, because that method reads videoView,
        // chooseWorkView and uploadTextView, which are only assigned in addHeaderView.
        addHeaderView();
        addFooterView();

        binding.selectedWorkList.setAdapter(adapter);

        // 空布局
        adapter.setEmptyView(R.layout.layout_selected_work_empty, binding.selectedWorkList);
        adapter.setOnItemClickListener(this::onWorkItemClick);

        // 更新状态
        refreshWorkState();
    }

    private void updateUploadStatus() {
        // 视频和作业都已选择时才可上传
        if (videoView.getStatus() == 2 && chooseWorkView.getStatus() == 2) {
            uploadTextView.setStatus(2);
        } else {
            uploadTextView.setStatus(1);
        }
    }

    @Override
    protected NoobCourseUploadVM createViewModel() {
        return createViewModel(NoobCourseUploadVM.class);
    }

    @Override
    protected void showViewModelError(Throwable e) {
        // On any view-model error both indicators are closed as failed, so neither the refresh nor
        // the load-more spinner stays running.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or missing data leaves the current video and cover selection
        // unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // 10608 matches the request code given to MediaSelector in onCoverClick.
        if (requestCode == 10608) {// 视频选择
            List<LocalMedia> selectedList = data.getParcelableArrayListExtra("ResultSelect");

            if (!selectedList.isEmpty()) {
                // Only the first selected item is used; its path is kept for the later OSS upload.
                LocalMedia media = selectedList.get(0);
                localVideoPath = media.getPath();

                // 封面选择
                openActivityForResultWithExtras(SocialVideoCoverSelectActivity.class, SocialVideoCoverSelectActivity.createArgs(media.getPath()), REQUEST_CODE_COVER);
            }
        } else if (requestCode == REQUEST_CODE_COVER) {// 封面
            // The cover path is used twice: it is shown in the video view, moving it to status 2,
            // and it is uploaded later by submitWork.
            coverPath = data.getStringExtra("VideoCoverFilePath");

            videoView.updateStatus(2, coverPath);
            updateUploadStatus();
        }
    }

    /**
     * 显示进度条
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new UploadingDialog(context);
        }

        // Reset to 0 on every call because the dialog instance is reused from earlier uploads.
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    /**
     * 提交作业
     */
    private void submitWork() {
        // Jumping to 96 marks the video step as done, since video progress is capped at 95 in
        // startVideoUpload.
        progressDialog.setProgress(96);
        // 先上传封面
        Observable.just(coverPath)
                .flatMap(this::uploadImage)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<UploadResultModel>>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);

                        ToastUtils.showShort("上传失败");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<UploadResultModel> response) {
                        if (response.isSuccess()) {
                            // The first URL in the upload result's string list becomes the cover
                            // URL.
                            coverUrl = response.getData().stringList[0];

                            progressDialog.setProgress(99);
                            // Combines the chooser's work name, the cover URL and the videoUrl
                            // stored by the video listener's onSuccess; the save result comes back
                            // through onWorkSaved.
                            viewModel.uploadWork(chooseWorkView.getWorkName(), coverUrl, videoUrl);
                        } else {
                            ToastUtils.showShort(response.getMsg());

                            dismissProgressDialog();
                        }
                    }
                });
    }

    // 上传作业视频
    private void startVideoUpload() {
        // 进度条展示
        showProgressDialog();

        OssUploadManager uploadManager = OssUploadManager.getInstance();

        // A new listener is added for each upload and removes itself on error or success, so it
        // never reacts to a later upload.
        uploadManager.addListener(new UploadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String vid) {
                uploadManager.removeListener(this);
                // The dialog and toast are touched only after hopping to the UI thread with
                // runOnUiThread.
                runOnUiThread(this::showUploadError);
            }

            private void showUploadError() {
                ToastUtils.showShort("上传失败");
                dismissProgressDialog();
            }

            @Override
            public void onProgress(long uploadBytes, long totalBytes) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: 500 of 1000 bytes gives 50, and 50 × 0.95 = 47.5, which the
                        // compound assignment truncates to 47. A finished upload reaches 95,
                        // leaving 96–100 for the cover and save steps.
                        int progress = (int) ((float) uploadBytes / totalBytes * 100);
                        progress *= 0.95f;
                        progressDialog.setProgress(progress);
                    }
                });
            }

            @Override
            public void onSuccess(String vid, String videoUrl, String imageUrl) {
                uploadManager.removeListener(this);

                // The parameter shadows the field, so the field is qualified; submitWork later
                // reads it for the save call.
                NoobCourseUploadActivity.this.videoUrl = videoUrl;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cover upload starts only after the video URL is known.
                        submitWork();
                    }
                });
            }
        });
        // Uses the same category string that uploadImage sends with the cover.
        uploadManager.uploadFile("train_beginner_guitar", localVideoPath);
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // 添加FooterView
    private void addFooterView() {
        // Inflated against the list but not attached, so the adapter can own it as the footer.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_selected_work_footer, binding.selectedWorkList, false);
        adapter.setFooterView(view);
    }

    // 添加HeaderView
    private void addHeaderView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_selected_work_header, binding.selectedWorkList, false);

        videoView = view.findViewById(R.id.uploadView);
        videoView.setCoverClickListener(this::onCoverClick);
        videoView.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing both paths and returning the view to status 1 also turns off the upload
                // button, through updateUploadStatus.
                localVideoPath = null;
                coverPath = null;
                videoView.updateStatus(1, null);

                updateUploadStatus();
            }
        });

        chooseWorkView = view.findViewById(R.id.chooseWorkView);
        // The chooser's options come from the quiz titles held by NoobCourseManager.
        chooseWorkView.setValue(NoobCourseManager.getInstance().getQuizTitles());
        chooseWorkView.setCheckedListener(new NoobChooseWorkView.OnWorkCheckedListener() {
            @Override
            public void onWorkChecked() {
                updateUploadStatus();
            }
        });

        uploadTextView = view.findViewById(R.id.txtUpload);
        uploadTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 2 starts the upload. Status 4, which refreshWorkState sets when the saved
                // score equals "B", resets the widgets so a new work can be submitted. Other
                // statuses ignore the click.
                int status = uploadTextView.getStatus();
                // 可以上传时点击
                if (status == 2) {
                    startVideoUpload();
                } else if (status == 4) {// 重新上传
                    resetWorkState();
                }
            }
        });

        adapter.setHeaderView(view);
        // Keeps the header with the upload controls visible even while the empty view is shown.
        adapter.setHeaderAndEmpty(true);
    }

    // 下拉刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadWorkList(1);
    }

    // 上拉加载
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadWorkList(pageIndex + 1);
    }

    // 作业列表获取成功
    private void onWorkListLoaded(BaseListResponse response) {
        AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
        // Page 1 replaces the data, which also covers pull-to-refresh; any later page is appended.
        pageIndex = response.pagebar.currentPageIndex;
        if (pageIndex == 1) {
            adapter.setNewData(response.list);
        } else {
            adapter.addData(response.list);
        }
    }

    // 作业保存
    private void onWorkSaved(NoobCourseWorkModel data) {
        // A null save result counts as failure and leaves the widget states as they were.
        if (data == null) {
            ToastUtils.showShort("上传失败");
            dismissProgressDialog();
            return;
        }

        // Stored so that refreshWorkState, called next, reads this work back.
        NoobCourseManager.getInstance().setCourseWork(data);

        progressDialog.setProgress(100);
        dismissProgressDialog();

        // 刷新作业状态
        refreshWorkState();
    }

    // 选择封面
    private void onCoverClick(View v) {
        int status = videoView.getStatus();
        // 选择视频或封面
        if (status == 1) {
            new MediaSelector.Builder()
                    .setMediaType(MediaSelector.MEDIA_TYPE_VIDEO)
                    .setRequestCode(10608)
                    .setMaxCount(3)
                    .setPreviewMode(2)
                    .setMaxVideoDuration(524288000L)
                    .setChooseMode(MediaSelector.CHOOSE_MODE_SINGLE)
                    .start(this);
        } else if (status == 4 || status == 5) {// 查看视频
            openActivityWithExtras(NoobCourseVideoPlayerActivity.class, NoobCourseVideoPlayerActivity.createVideoArgs(currentWork.name, currentWork.url));
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    // Item点击
    private void onWorkItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter rather than the parameter, and skips positions with no
        // item.
        NoobCourseWorkModel item = this.adapter.getItem(position);

        if (item == null) {
            return;
        }

        openActivityWithExtras(NoobCourseVideoPlayerActivity.class, NoobCourseVideoPlayerActivity.createVideoArgs(item.name, item.url));
    }

    private static boolean isValidImage(String photo) {
        // Filter for Luban: empty paths and files ending in .gif, in any letter case, are excluded
        // from compression.
        return !TextUtils.isEmpty(photo) && !photo.toLowerCase().endsWith(".gif");
    }

    // 上传封面
    private Observable uploadImage(String path) throws Exception {
        // get() compresses synchronously inside submitWork's flatMap; with ignoreBy(500), Luban
        // leaves files under 500 KB uncompressed.
        List<File> compressPaths = Luban.with(context)
                .ignoreBy(500)
                .filter(NoobCourseUploadActivity::isValidImage)
                .load(path)
                .get();

        List<MultipartBody.Part> parts = new ArrayList<>();

        File photo = compressPaths.get(0);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), photo);
        parts.add(MultipartBody.Part.createFormData("files", photo.getName(), body));

        return ApiClient.getService().uploadImage("train_beginner_guitar", parts);
    }

    /**
     * 更新作业状态
     */
    private void refreshWorkState() {
        // Also kept in a field so onCoverClick can play the saved work back.
        currentWork = NoobCourseManager.getInstance().getCourseWork();

        if (currentWork != null) {
            int status;
            // Mapping: state 0 gives 3. Otherwise a score of "B" gives 4, and any other score
            // gives 5. All three widgets receive the same code.
            if (currentWork.state == 0) {
                status = 3;
            } else {
                if (StringUtils.equalsContent(currentWork.score, "B")) {
                    status = 4;
                } else {
                    status = 5;
                }
            }

            videoView.updateStatus(status, currentWork.cover);
            chooseWorkView.updateStatus(status, currentWork.name, currentWork.getScoreDrawable(), currentWork.comment);
            uploadTextView.setStatus(status);
        } else {
            resetWorkState();
        }
    }

    /**
     * 重置为默认状态
     */
    private void resetWorkState() {
        // Puts all three widgets back to status 1, so the button stays off until a new video and
        // work are chosen.
        videoView.updateStatus(1, null);
        chooseWorkView.updateStatus(1, null, 0, null);
        uploadTextView.setStatus(1);
    }
}
