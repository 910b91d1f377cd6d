/*
 * Collects a correction text and up to six images for one guitar tab, and uploads each image as
 * soon as it is picked. It then posts a report that points to the tab and to the uploaded image
 * URLs. The tab arrives in the intent extra that start writes and onHandleIntent reads, and
 * initData binds it, sets up the image grid and makes the title text the submit button. Picked
 * images pass through onActivityResult, uploadMedia, uploadImage and buildUploadResult, and only a
 * fully uploaded batch reaches the adapter, whose URLs submitReport later sends.
 */
package com.telroren.guitarworld.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.UploadMediaAdapter2;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.databinding.GuitarPuReportBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.UploadMediaModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.ResourceUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class GuitarPuReportActivity extends BaseActivity<GuitarPuReportBinding> {
    //最多上传图片的张数
    private final int maxImageCount = 6;

    //吉他谱对象
    private GuitarChordItem chordItem;

    //反馈内容
    private final MutableLiveData<String> contentLiveData = new MutableLiveData<>();

    //已选图片数量
    private final ObservableInt currentImageIndex = new ObservableInt(0);

    //图片适配器
    private UploadMediaAdapter2 imageAdapter;

    /**
     * Luban filter that returns false for an empty path and for any path ending in .gif in any
     * letter case, so those files are not compressed; for example, a.GIF gives false and a.jpg
     * gives true.
     */
    private static boolean isNotGifPath(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * On success, stores the first returned URL on the same model instance that uploadMedia later
     * hands to the adapter, so the list passed to addMedia carries remote URLs. On failure, the
     * response message becomes the stream error that onError shows as a toast.
     */
    private static ObservableSource buildUploadResult(UploadMediaModel uploadMediaModel, BaseResponse<UploadResultModel> r) throws Exception {
        if (r.isSuccess()) {
            uploadMediaModel.setUploadStringUrl(r.getData().stringList[0]);  // 取第一个上传地址
            return Observable.just(uploadMediaModel);  // 返回包含设置值的对象
        } else {
            // 如果请求失败，则返回一个带有错误信息的 Observable
            return Observable.error(new Throwable(r.getMsg()));
        }
    }

    private ObservableSource uploadImage(UploadMediaModel media) throws Exception {
        // Compresses the file synchronously on the calling thread. Files under 500 KB are left as
        // they are, and get(0) takes the single result because only one path is loaded.
        File image = Luban.with(context)
                .ignoreBy(500)
                .filter(GuitarPuReportActivity::isNotGifPath)
                .load(media.mediaPath)
                .get()
                .get(0);
        // The image is sent as one multipart part named files, carrying the local file name.
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), image);
        parts.add(MultipartBody.Part.createFormData("files", image.getName(), requestBody));
        // Uploads under the fixed target other, then maps the response for this one image through
        // buildUploadResult.
        return ApiClient.getService().uploadImage("other", parts)
                .flatMap(r -> buildUploadResult(media, r));
    }

    /**
     * Callers must use this method, or set the same GuitarChordItem extra key, because
     * onHandleIntent reads the tab by that name.
     */
    public static void start(Context context, GuitarChordItem chordItem) {
        Intent starter = new Intent(context, GuitarPuReportActivity.class);
        starter.putExtra("GuitarChordItem", chordItem);
        context.startActivity(starter);
    }

    private void openImagePicker() {
        PermissionUtils.requestStoragePermission(context, "为了保证正常上传图片，我们需要您允许乐谱通获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                MediaSelector.Builder builder = new MediaSelector.Builder();

                // Slots still free; for example, with 2 images present and a cap of 6, the picker
                // allows 4.
                int maxCount = maxImageCount - imageAdapter.getMediaCount();

                // The result comes back to onActivityResult under REQUEST_CODE_CHOOSE.
                builder.setMediaType(MediaSelector.MEDIA_TYPE_IMAGE)
                        .setRequestCode(MediaSelector.REQUEST_CODE_CHOOSE)
                        .setShowCamera(true)
                        .setMaxCount(maxCount)
                        .setSpanCount(3)
                        .setChooseMode(MediaSelector.CHOOSE_MODE_MULTI)
                        .start((Activity) context);
            }
        });
    }

    private void uploadMedia(List<UploadMediaModel> mediaList) {
        // The dialog cannot be cancelled by the user, so it stays until onComplete or onError
        // dismisses it.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);

        // Each image is uploaded in its own inner stream, so the uploads of a batch may overlap
        // and finish in any order. The adapter is updated only in onComplete, after all of them
        // succeed. A single failure ends the batch in onError, and then none of its images are
        // added.
        Observable.fromIterable(mediaList)
                .flatMap(this::uploadImage)
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<UploadMediaModel>() {
                    @Override
                    public void onComplete() {
                        LoadingDialogManager.getInstance().dismissDialog();

                        imageAdapter.addMedia(mediaList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogManager.getInstance().dismissDialog();

                        ToastUtils.showLong(e.getMessage());
                    }
                });


    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Sends the tab id as relationId, the adapter's image URLs and the text held by
     * contentLiveData, which is null if it was never set. On success it hides the loading state,
     * shows a toast and closes the screen.
     */
    public void submitReport() {
        showLoading();

        Map<String, Object> data = new HashMap<>();
        data.put("type", "pu");
        data.put("reason", 6);
        data.put("relationId", chordItem.id);
        data.put("images", imageAdapter.getImageUrls());
        data.put("content", contentLiveData.getValue());

        ApiClient.getService().addTipOff(com.telroren.net.RequestParams.create(data))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        hideLoading();

                        ToastUtils.showShort("反馈成功");
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_pu_report;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The value may be null if the extra is absent; initData and submitReport use whatever is
        // read here.
        chordItem = intent.getParcelableExtra("GuitarChordItem");
    }

    @Override
    protected void initData() {
        binding.setChordItem(chordItem);
        binding.setPageIndex(currentImageIndex);
        binding.setStatusText(contentLiveData);

        // Three-column grid with an 8 dp gap below every cell.
        binding.guitarReportImages.setNestedScrollingEnabled(false);
        binding.guitarReportImages.setLayoutManager(new GridLayoutManager(context, 3));
        binding.guitarReportImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = ScreenUtils.dp2px(context, 8);
            }
        });
        // Each cell is a third of the screen width after 45 dp is taken out; for example, a 1080
        // px screen at density 3 gives (1080 - 135) / 3 = 315 px.
        imageAdapter = new UploadMediaAdapter2(context, maxImageCount, (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 45)) / 3.0F));
        imageAdapter.setListener(new UploadMediaAdapter2.UploadListener() {
            @Override
            public void onAddClick() {
                openImagePicker();
            }

            @Override
            public void onImageClick(int position) {
                // The preview gets a copy of the current URL list and the tapped position.
                Bundle param = ImagePreviewActivity.createBundle(new ArrayList<>(imageAdapter.getImageUrls()), position);
                openActivityWithExtras(ImagePreviewActivity.class, param);
            }

            @Override
            public void onCountChanged(int total) {
                currentImageIndex.set(total);
            }
        });
        binding.guitarReportImages.setAdapter(imageAdapter);

        SpanUtils.with(binding.tvNote)
                .append("此曲谱若与其描述信息不符，用户可纠错指正，协助维护平台内容质量，经平台查证属实可获").append("免单奖励")
                .setForegroundColor(ResourceUtils.getColor(R.color.red_color))
                .create();

        // The title text acts as the submit button.
        ViewBindingAdapters.setClickListener(binding.titleText, this::submitReport);

        //当键盘弹出时文本跟着上推
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case MediaSelector.REQUEST_CODE_CHOOSE:
                List<LocalMedia> medias = data.getParcelableArrayListExtra("ResultSelect");
                if (medias == null || medias.isEmpty()) {
                    return;
                }

                // Each picked file becomes an image-type model holding its local path; the upload
                // later adds the remote URL to that same object.
                List<UploadMediaModel> imageMedias = new ArrayList<>();
                for (LocalMedia media : medias) {
                    imageMedias.add(new UploadMediaModel("image", media.getPath()));
                }

                uploadMedia(imageMedias);
                break;
        }
    }
}
