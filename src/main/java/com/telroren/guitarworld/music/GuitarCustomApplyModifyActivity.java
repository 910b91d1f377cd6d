/*
 * Lets the user ask for changes to a custom order by entering a reason and attaching images and a
 * video, then submitting through the view model. The order id and maker uid come from intent
 * extras. Picked images are compressed with Luban and each is posted to the image upload API; the
 * adapter gets the batch only after all of them succeed. A picked video goes through the OSS
 * upload manager with a progress dialog and becomes the adapter's pending media. submitApply sends
 * the reason and the adapter's URLs, and a non-null result from the view model hands the updated
 * item back to the caller and closes the screen.
 */
package com.telroren.guitarworld.music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.MediaUploadAdapter;
import com.telroren.aliyun.upload.OssUploadManager;
import com.telroren.aliyun.upload.UploadListener;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.widgets.LoadingDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarCustomApplyModifyBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.music.model.GuitarCustomViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarCustomItem;
import com.telroren.models.UploadMediaModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.PermissionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * 申请修改
 */
public class GuitarCustomApplyModifyActivity extends BaseViewModelActivity<GuitarCustomViewModel, GuitarCustomApplyModifyBinding> {
    /**
     * Bound to the layout through setTitle; submitApply reads the reason from here, and it starts
     * empty, so submitting an unchanged form is rejected.
     */
    private final ObservableField<String> reason = new ObservableField<>(""); //申请修改原因
    private int customOrderId;
    /**
     * Stays 0 when the extra is missing, and openChat then does nothing.
     */
    private int makerUid;
    private MediaUploadAdapter mediaAdapter;
    /**
     * Passed to the adapter as its capacity.
     */
    private final int maxImageCount = 6;

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected GuitarCustomViewModel createViewModel() {
        return createViewModel(GuitarCustomViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_custom_apply_modify;
    }

    @Override
    protected void initViews() {
        viewModel.observeResult(this, this::onApplySuccess);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            BaseBundle bundle = intent.getExtras();
            // Bundle.getInt gives 0 for a missing key, so the caller must put both extras under
            // these exact names.
            customOrderId = bundle.getInt("CustomOrderId");
            makerUid = bundle.getInt("MakerUID");
        }
    }

    @Override
    protected void initData() {
        binding.setTitle(reason);

        binding.feedbackImagesVideo.setNestedScrollingEnabled(false); // 禁用嵌套滑动

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.feedbackImagesVideo.setLayoutManager(layoutManager);
        binding.feedbackImagesVideo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds only a 15dp gap above each cell; no side spacing comes from this
                // decoration.
                outRect.top = ScreenUtils.dp2px(context, 15);
            }
        });

        int columnCount = 3;
        // Cell width is the screen width minus 50dp, split over three columns; for example a
        // 1080px screen at density 3 gives (1080 - 150) / 3 = 310px.
        int itemSize = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 50)) / (float) columnCount);

        mediaAdapter = new MediaUploadAdapter(context, maxImageCount, itemSize);
        mediaAdapter.setActionListener(new MediaUploadAdapter.MediaActionListener() {
            @Override
            public void onAddImageRequested() {
                requestImagePermission();
            }

            @Override
            public void onAddVideoRequested() {
                requestVideoPermission();
            }
        });
        binding.feedbackImagesVideo.setAdapter(mediaAdapter);

        binding.guitarApplyModifyContact.getPaint().setUnderlineText(true);

        // 跳转会话
        ViewBindingAdapters.setClickListener(binding.guitarApplyModifyContact, this::openChat);

        // 确定申请修改
        ViewBindingAdapters.setClickListener(binding.guitarApplyButton, this::submitApply);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one with no data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        // Image picks return with REQUEST_CODE_CHOOSE and video picks with 10608, the same codes
        // the two permission methods give the selector.
        if (requestCode == MediaSelector.REQUEST_CODE_CHOOSE) {
            List<LocalMedia> localMedias = data.getParcelableArrayListExtra("ResultSelect");
            if (localMedias == null || localMedias.isEmpty()) {
                return;
            }

            List<UploadMediaModel> mediaModels = new ArrayList<>();
            for (LocalMedia m :
                    localMedias) {
                // Each picked image becomes an "image" model holding only its local path; the
                // upload fills in its URL later.
                mediaModels.add(new UploadMediaModel("image", m.getPath()));
            }

            uploadImages(mediaModels);
        } else if (requestCode == 10608) {
            List<LocalMedia> localMedias = data.getParcelableArrayListExtra("ResultSelect");
            if (localMedias == null || localMedias.isEmpty()) {
                return;
            }

            // The video picker runs in single-choice mode, so only the first entry is used.
            uploadVideo(new UploadMediaModel("video", localMedias.get(0).getPath()));
        }
    }

    private void onApplySuccess(GuitarCustomItem item) {
        // A null result is ignored and the screen stays open.
        if (item == null) {
            return;
        }

        ToastUtils.showShort("操作成功");

        Intent data = new Intent();
        // The updated order goes back to the caller under the key GuitarCustomItem.
        data.putExtra("GuitarCustomItem", item);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * 打开聊天界面
     */
    private void openChat() {
        if (makerUid != 0) {
            C2CChatActivity.start(context, String.valueOf(makerUid));
        }
    }

    /**
     * 提交修改申请
     */
    private void submitApply() {
        String content = reason.get();

        // isEmpty covers both null and "", so a blank reason stops the request before it reaches
        // the view model.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入原因...");
            return;
        }

        // Sends the uploaded image URLs and the pending video URL from the adapter, which only
        // holds media whose upload has finished.
        viewModel.submitModify(customOrderId, content, mediaAdapter.getImageUrls(), mediaAdapter.getPendingUrl());
    }

    /**
     * 申请多媒体元素上传权限
     */
    private void requestImagePermission() {
        PermissionUtils.requestStoragePermission(
                context,
                "为了可以正常上传图片信息，我们需要您允许示例应用获取读取存储卡内容的权限。",
                new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        // The picker limit shrinks by the number already uploaded; for example,
                        // with 2 uploaded the picker allows 3 more.
                        new MediaSelector.Builder()
                                .setMediaType(MediaSelector.MEDIA_TYPE_IMAGE)
                                .setRequestCode(MediaSelector.REQUEST_CODE_CHOOSE)
                                .setShowCamera(true)
                                .setSpanCount(3)
                                .setMaxCount(5 - mediaAdapter.getUploadCount())
                                .setChooseMode(MediaSelector.CHOOSE_MODE_MULTI)
                                .start((Activity) context);
                    }
                }
        );
    }

    private void requestVideoPermission() {
        PermissionUtils.requestStoragePermission(
                context,
                "为了保证正常上传视频信息，我们需要您允许示例应用获取读取存储卡内容的权限。",
                new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        // Single choice, so at most one video comes back per pick.
                        new MediaSelector.Builder()
                                .setMediaType(MediaSelector.MEDIA_TYPE_VIDEO)
                                .setRequestCode(10608)
                                .setSpanCount(3)
                                .setPreviewMode(2)
                                .setMaxVideoDuration(104857600L)
                                .setChooseMode(MediaSelector.CHOOSE_MODE_SINGLE)
                                .start((Activity) context);
                    }
                }
        );
    }

    private void uploadImages(List<UploadMediaModel> images) {
        // The dialog cannot be cancelled, so the user waits until the whole batch completes or
        // fails.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);
        //先压缩，后上传
        Observable.fromIterable(images)
                .flatMap(this::uploadImage)
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<UploadMediaModel>() {
                    @Override
                    public void onComplete() {
                        LoadingDialogManager.getInstance().dismissDialog();
                        // flatMap lets uploads finish in any order, but the list added here is the
                        // one passed in, so the adapter keeps the picker's order. Any single error
                        // ends the stream, and none of the batch is added.
                        mediaAdapter.addMedia(images);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogManager.getInstance().dismissDialog();
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }

    /**
     * 是否可以压缩
     */
    private static boolean isCompressible(String path) {
        // Returning false for GIFs and empty paths tells Luban to pass those files on
        // uncompressed.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * On success, the first URL in stringList is stored on the model; on failure the server
     * message becomes a stream error, which uploadImages shows as a toast.
     */
    private static ObservableSource<UploadMediaModel> extractUploadUrl(UploadMediaModel model, BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            UploadResultModel resultModel = (UploadResultModel) response.getData();
            //保存上传后的地址
            model.setUploadStringUrl(resultModel.stringList[0]);
            return Observable.just(model);
        } else {
            return Observable.error(new Throwable(response.getMsg()));
        }
    }

    /**
     * 压缩+上传
     */
    private ObservableSource<UploadMediaModel> uploadImage(UploadMediaModel model) throws Exception {
        //压缩
        File imgFile = Luban.with(context)
                .ignoreBy(500)
                .filter(GuitarCustomApplyModifyActivity::isCompressible)
                .load(model.mediaPath)
                .get()
                .get(0);
        // imgFile is the Luban result: images of 500 KB or less and GIFs are kept as they are, and
        // get(0) takes the only file since one path was loaded.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // 以图片类型封装
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        // Each image goes in its own multipart request under the form field "files".
        parts.add(MultipartBody.Part.createFormData("files", imgFile.getName(), requestBody));

        return ApiClient.getService()
                .uploadImage("default", parts)
                .flatMap(response -> extractUploadUrl(model, response));
    }

    private void uploadVideo(UploadMediaModel media) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setText("视频上传中: 0%");
        dialog.setCancelable(false);
        dialog.show();

        OssUploadManager uploadManager = OssUploadManager.getInstance();
        uploadManager.addListener(new UploadListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long current, long total) {
                // Whole percent; for example, 512 of 2048 bytes gives 25. The dialog text is then
                // changed on the UI thread.
                int pg = (int) ((float) current / total * 100);
                runOnUiThread(() -> updateProgressText(dialog, pg));
            }

            @Override
            public void onError(String message) {
                // The listener removes itself once the upload ends, so the shared manager stops
                // calling into this screen on later uploads.
                uploadManager.removeListener(this);
                runOnUiThread(dialog::dismiss);
            }

            @Override
            public void onSuccess(String objectKey, String url, String md5) {
                uploadManager.removeListener(this);
                // The URL is set before moving to the UI thread, so finishUpload adds a model that
                // already carries it.
                media.setUploadStringUrl(url);
                runOnUiThread(() -> finishUpload(media, dialog));
            }
        });

        // Uploads the local file under the "pu_customize" target; the listener above reports its
        // progress and outcome.
        uploadManager.uploadFile("pu_customize", media.getMediaPath());
    }

    private static void updateProgressText(LoadingDialog dialog, int pg) {
        dialog.setText("视频上传中: " + pg + "%");
    }

    private void finishUpload(UploadMediaModel media, LoadingDialog dialog) {
        // The video becomes the adapter's pending media, whose URL submitApply later sends through
        // getPendingUrl.
        mediaAdapter.addPendingMedia(media);

        dialog.dismiss();
    }
}
