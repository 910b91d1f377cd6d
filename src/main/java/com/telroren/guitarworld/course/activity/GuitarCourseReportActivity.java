/*
 * Collects a report about the CourseModel passed in the intent. The text is read from a LiveData
 * given to the binding, and images go from the picker through compression and upload into
 * UploadMediaAdapter2. onActivityResult turns the picked paths into UploadMediaModel items, and
 * uploadMedia adds them to the adapter only after every upload has succeeded. submitReport then
 * sends the adapter's image URLs with the text to addTipOff. The adapter reports its count back
 * into imageCount for the layout.
 */
package com.telroren.guitarworld.course.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telroren.adapters.UploadMediaAdapter2;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.databinding.GuitarCourseReportBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.UploadMediaModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * 举报课程：填写举报内容并附图片（先上传图片，只提交返回的地址），最多 6 张
 */
public class GuitarCourseReportActivity extends BaseActivity<GuitarCourseReportBinding> {
    /**
     * Identifies the picker's result in onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGE = 10608;
    private final int maxImageCount = 6;

    private CourseModel course;
    /**
     * The report text read by submitReport; it is null if the binding never set a value.
     */
    private final MutableLiveData<String> content = new MutableLiveData<>();
    /**
     * The current image count from the adapter, exposed to the layout.
     */
    private final ObservableInt imageCount = new ObservableInt(0);
    private UploadMediaAdapter2 imageAdapter;

    public static void start(Context context, CourseModel course) {
        Intent starter = new Intent(context, GuitarCourseReportActivity.class);
        starter.putExtra("CourseModel", course);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_course_report;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // This may be null when the extra is missing, and submitReport then does nothing.
        course = intent.getParcelableExtra("CourseModel");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // The binding needs a lifecycle owner to observe the content LiveData.
        binding.setLifecycleOwner(this);
        binding.setCourse(course);
        binding.setKeyword(content);
        binding.setCount(imageCount);

        // With nested scrolling off, the grid scrolls with its parent instead of on its own.
        binding.courseReportImages.setNestedScrollingEnabled(false);
        binding.courseReportImages.setLayoutManager(new GridLayoutManager(context, 3));
        // Each cell is a third of the screen width minus 45dp of spacing. On a 1080 px screen
        // where 45dp is 135 px, each cell is 315 px.
        imageAdapter = new UploadMediaAdapter2(context, maxImageCount, (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 45)) / 3.0F));
        imageAdapter.setListener(new UploadMediaAdapter2.UploadListener() {
            @Override
            public void onAddClick() {
                openImagePicker();
            }

            @Override
            public void onImageClick(int position) {
                // The preview gets a copy of the uploaded URLs and the index that was tapped.
                openActivityWithExtras(ImagePreviewActivity.class, ImagePreviewActivity.createBundle(new ArrayList<>(imageAdapter.getImageUrls()), position));
            }

            @Override
            public void onCountChanged(int total) {
                // The count goes into imageCount so the layout can show it.
                imageCount.set(total);
            }
        });
        binding.courseReportImages.setAdapter(imageAdapter);

        ViewBindingAdapters.setClickListener(binding.textView, this::submitReport);
        // Pan mode keeps the focused input visible by shifting the window instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void openImagePicker() {
        // The picker opens only after storage permission is granted.
        PermissionUtils.requestStoragePermission(context, "为了保证正常上传图片，我们需要您允许获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                // Only the remaining slots can be picked: with 4 images already added, the picker
                // allows 2.
                new MediaSelector.Builder()
                        .setMediaType(MediaSelector.MEDIA_TYPE_IMAGE)
                        .setRequestCode(REQUEST_SELECT_IMAGE)
                        .setShowCamera(true)
                        .setMaxCount(maxImageCount - imageAdapter.getMediaCount())
                        .setChooseMode(MediaSelector.CHOOSE_MODE_MULTI)
                        .start((Activity) context);
            }
        });
    }

    private ObservableSource<UploadMediaModel> uploadImage(UploadMediaModel media) throws Exception {
        // Luban's get() compresses synchronously. Files under 500 KB, GIFs and empty paths are
        // passed through unchanged, and only the first result is used.
        File image = Luban.with(context)
                .ignoreBy(500)
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .load(media.mediaPath)
                .get()
                .get(0);
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("files", image.getName(), RequestBody.create(MediaType.parse("image/*"), image)));
        // A failed response becomes an error carrying the server message. A success stores the
        // first returned URL on the same model and emits it.
        return ApiClient.getService().uploadImage("other", parts).flatMap(r -> {
            if (!r.isSuccess()) {
                return Observable.<UploadMediaModel>error(new Throwable(r.getMsg()));
            }
            media.setUploadStringUrl(r.getData().stringList[0]);
            return Observable.just(media);
        });
    }

    private void uploadMedia(List<UploadMediaModel> mediaList) {
        // The user cannot cancel the loading dialog; both completion and error close it.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);
        // flatMap runs the uploads at the same time and they may finish in any order, but the
        // adapter is given the original list, so the images keep the picker's order.
        Observable.fromIterable(mediaList)
                .flatMap(this::uploadImage)
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<UploadMediaModel>() {
                    @Override
                    public void onComplete() {
                        LoadingDialogManager.getInstance().dismissDialog();
                        // Images are added only after every upload has completed. A single failure
                        // goes to onError, so none of this batch is added.
                        imageAdapter.addMedia(mediaList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogManager.getInstance().dismissDialog();
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }

    private void submitReport() {
        if (course == null) {
            return;
        }
        showLoading();
        // relationId links the report to the course; content may be null if no text was entered.
        Map<String, Object> data = new HashMap<>();
        data.put("type", "course");
        data.put("relationId", course.id);
        data.put("images", imageAdapter.getImageUrls());
        data.put("content", content.getValue());
        ApiClient.getService().addTipOff(RequestParams.create(data))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        hideLoading();
                        ToastUtils.showShort("举报成功");
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker and a missing result are ignored.
        if (requestCode != REQUEST_SELECT_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The picker returns its selection under ResultSelect; an empty selection uploads nothing.
        List<LocalMedia> medias = data.getParcelableArrayListExtra("ResultSelect");
        if (medias == null || medias.isEmpty()) {
            return;
        }
        List<UploadMediaModel> images = new ArrayList<>();
        for (LocalMedia media : medias) {
            // Each picked path becomes an image model whose URL is filled in later by uploadImage.
            images.add(new UploadMediaModel("image", media.getPath()));
        }
        uploadMedia(images);
    }
}
