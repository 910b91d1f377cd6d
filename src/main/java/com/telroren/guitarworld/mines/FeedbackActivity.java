/*
 * Collects the feedback text, uploaded pictures and an uploaded video, then sends them with
 * addFeedback. Media travel a fixed path: pick asks for storage permission and starts the
 * selector, and onActivityResult sorts the reply by request code. Pictures then go to uploadImages
 * and uploadImage, while a video goes through OssUploadManager. Each picture or video reaches the
 * adapter only once its address is known. mediaAdapter is the shared store: pick asks it how many
 * pictures it holds, and submit reads the picture and video addresses back from it.
 */
package com.telroren.guitarworld.mines;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telroren.adapters.MediaUploadAdapter;
import com.telroren.aliyun.upload.OssUploadManager;
import com.telroren.aliyun.upload.UploadListener;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityFeedbackBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.UploadMediaModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * 意见反馈 (其他问题): the text, up to six pictures and one video (uploaded first; only their addresses
 * are sent), submitted with addFeedback.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * Request codes onActivityResult uses to tell picture picks from video picks.
     */
    private static final int REQUEST_IMAGE = 10607;
    private static final int REQUEST_VIDEO = 10608;
    /**
     * Both the adapter's limit and the number of pictures still allowed in a pick come from this
     * one value.
     */
    private static final int MAX_IMAGES = 6;
    /**
     * Two-way bound to the text box; it starts as "" so submit can trim it without a null check.
     */
    private final MutableLiveData<String> content = new MutableLiveData<>("");
    private MediaUploadAdapter mediaAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        binding.setLifecycleOwner(this);
        binding.setContent(content);
        binding.feedbackImagesVideo.setNestedScrollingEnabled(false);
        binding.feedbackImagesVideo.setLayoutManager(new GridLayoutManager(context, 3));
        // Item size is a third of the screen width less 50dp; on a 1080px-wide screen at density 3
        // that is (1080 - 150) / 3 = 310px.
        mediaAdapter = new MediaUploadAdapter(context, MAX_IMAGES, (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 50)) / 3f));
        mediaAdapter.setActionListener(new MediaUploadAdapter.MediaActionListener() {
            @Override
            public void onAddImageRequested() {
                // Only the free slots can be picked: with 2 pictures already uploaded, at most 6 -
                // 2 = 4 more.
                pick(0, REQUEST_IMAGE, MAX_IMAGES - mediaAdapter.getUploadCount());
            }

            @Override
            public void onAddVideoRequested() {
                // A pick allows only one video.
                pick(1, REQUEST_VIDEO, 1);
            }
        });
        binding.feedbackImagesVideo.setAdapter(mediaAdapter);
        ViewBindingAdapters.setClickListener(binding.feedbackSubmit, this::submit);
    }

    @Override
    protected void initData() {
    }

    private void pick(int mediaType, int requestCode, int maxCount) {
        // The selector starts only after the permission is granted; a refusal does nothing here.
        PermissionUtils.requestStoragePermission(context, "为了可以正常上传图片和视频，我们需要您允许获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                new MediaSelector.Builder()
                        .setMediaType(mediaType)
                        .setRequestCode(requestCode)
                        .setSpanCount(3)
                        .setMaxCount(maxCount)
                        .setChooseMode(mediaType == 0 ? 2 : 1)
                        .start((Activity) context);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a reply without data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The selector returns its picks under "ResultSelect"; an empty pick also stops here.
        List<LocalMedia> medias = data.getParcelableArrayListExtra("ResultSelect");
        if (medias == null || medias.isEmpty()) {
            return;
        }
        if (requestCode == REQUEST_IMAGE) {
            List<UploadMediaModel> images = new ArrayList<>();
            for (LocalMedia media : medias) {
                images.add(new UploadMediaModel("image", media.getPath()));
            }
            uploadImages(images);
        } else if (requestCode == REQUEST_VIDEO) {
            // Only the first picked item is used, matching the maxCount of 1 used when picking a
            // video.
            uploadVideo(new UploadMediaModel("video", medias.get(0).getPath()));
        }
    }

    private void uploadImages(List<UploadMediaModel> images) {
        // The dialog cannot be cancelled, so both onComplete and onError must dismiss it.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);
        // flatMap uploads the pictures concurrently. onComplete runs only after every upload
        // succeeds, and the first error ends the stream, so a batch is added to the adapter
        // entirely or not at all.
        Observable.fromIterable(images)
                .flatMap(this::uploadImage)
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<UploadMediaModel>() {
                    @Override
                    public void onComplete() {
                        LoadingDialogManager.getInstance().dismissDialog();
                        // The original list is added, in pick order, because uploadImage wrote
                        // each address into these same objects.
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
     * Compresses one picture, uploads it to the "other" folder, and emits the same model once its
     * address is set.
     */
    private ObservableSource<UploadMediaModel> uploadImage(UploadMediaModel media) throws Exception {
        // Luban leaves files under 500 KB uncompressed, and the filter keeps empty paths and GIFs
        // out of compression. get() blocks and returns one file per loaded path, so get(0) is this
        // picture.
        File image = Luban.with(context)
                .ignoreBy(500)
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .load(media.mediaPath)
                .get()
                .get(0);
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("files", image.getName(), RequestBody.create(MediaType.parse("image/*"), image)));
        // A response that is not successful becomes an error carrying the server message, which
        // fails the whole batch in uploadImages.
        return ApiClient.getService().uploadImage("other", parts).flatMap(r -> {
            if (!r.isSuccess()) {
                return Observable.<UploadMediaModel>error(new Throwable(r.getMsg()));
            }
            // One file was sent, so the first address in stringList belongs to it.
            media.setUploadStringUrl(r.getData().stringList[0]);
            return Observable.just(media);
        });
    }

    /**
     * The video goes to object storage through OssUploadManager instead of the API upload used for
     * pictures.
     */
    private void uploadVideo(UploadMediaModel media) {
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "视频上传中", false);
        OssUploadManager uploadManager = OssUploadManager.getInstance();
        // The manager is shared, so this listener removes itself on error or success and does not
        // react to later uploads.
        uploadManager.addListener(new UploadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onError(String message) {
                uploadManager.removeListener(this);
                // Callbacks are moved to the main thread before they touch the dialog or the
                // adapter; an error only closes the dialog, without any message.
                runOnUiThread(() -> LoadingDialogManager.getInstance().dismissDialog());
            }

            @Override
            public void onSuccess(String objectKey, String url, String md5) {
                uploadManager.removeListener(this);
                media.setUploadStringUrl(url);
                runOnUiThread(() -> {
                    LoadingDialogManager.getInstance().dismissDialog();
                    // The video is kept as the adapter's pending media, which submit reads back
                    // through getPendingUrl.
                    mediaAdapter.addPendingMedia(media);
                });
            }
        });
        uploadManager.uploadFile("other", media.getMediaPath());
    }

    /**
     * The text, the pictures' addresses and the video's.
     */
    private void submit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content.getValue().trim());
        // The picture list is always sent, even when empty, while "video" is added only when a
        // video address exists.
        params.put("images", mediaAdapter.getImageUrls());
        if (!TextUtils.isEmpty(mediaAdapter.getPendingUrl())) {
            params.put("video", mediaAdapter.getPendingUrl());
        }
        showLoading();
        ApiClient.getService().addFeedback(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        hideLoading();
                        ToastUtils.showShort("提交成功");
                        finish();
                    }
                });
    }
}
