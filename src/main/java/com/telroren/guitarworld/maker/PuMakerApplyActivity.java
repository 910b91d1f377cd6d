/*
 * Collects a score-maker application into a request object that is bound to the layout and
 * prefilled with the session user's name. The view model fills the real name from authentication
 * info, or, when the intent marks a reapplication after refusal, from the stored maker profile
 * including its images. Picked images are compressed with Luban, uploaded over multipart calls and
 * added to the grid adapter once the whole batch finishes. Submitting hands the request and the
 * adapter's image URLs to the view model, and success returns RESULT_OK and opens the review
 * status screen. initViews reads refuseFlag, so it depends on onHandleIntent having run first, and
 * fillProfile uses mediaAdapter, which initData creates.
 */
package com.telroren.guitarworld.maker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.UploadMediaAdapter2;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.databinding.ActivityPuMakerApplyBinding;
import com.telroren.guitarworld.mines.ApplyReviewActivity;
import com.telroren.guitarworld.mines.vm.ApplyViewModel;
import com.telroren.models.ApplyRequest;
import com.telroren.models.AuthenticationInfo;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuMakerProfile;
import com.telroren.models.UploadMediaModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.UserSession;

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
 * 谱师认证填写申请
 */
public class PuMakerApplyActivity extends BaseViewModelActivity<ApplyViewModel, ActivityPuMakerApplyBinding> {
    /**
     * Limits the images in the grid; the picker asks only for the remaining slots, e.g. 9 minus 4
     * already added gives 5.
     */
    private final int maxImageCount = 9;
    private ApplyRequest applyRequest;
    private UploadMediaAdapter2 mediaAdapter;
    /**
     * Bound to the layout as count and set from the adapter's onCountChanged callback.
     */
    private final ObservableInt selectedIndex = new ObservableInt(0);
    /**
     * 是否来自拒绝再申请
     */
    private boolean refuseFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_apply;
    }

    @Override
    protected ApplyViewModel createViewModel() {
        return createViewModel(ApplyViewModel.class);
    }

    @Override
    protected void initViews() {
        // The layout binds to this instance and the observers below write into it, so it has to
        // exist before they are registered.
        applyRequest = new ApplyRequest();
        applyRequest.setNickName(UserSession.getUserName());

        binding.setCount(selectedIndex);
        binding.setApplyRequest(applyRequest);

        //填充真实姓名
        viewModel.observeAuthInfo(this, this::fillRealname);
        //填充基础信息
        viewModel.observeProfile(this, this::fillProfile);
        viewModel.observeApplyResult(this, this::onApplySuccess);

        // A refused applicant reloads the earlier profile (real name, reason, platform note and
        // images), while a first applicant only needs the real name from authentication info.
        if (refuseFlag) {
            viewModel.loadProfile();
        } else {
            viewModel.loadAuthInfo();
        }
    }

    private void fillRealname(AuthenticationInfo authenticationInfo) {
        if (authenticationInfo != null) {
            applyRequest.setRealname(authenticationInfo.getRealname());
        }
    }

    /**
     * otherPlatform is derived from whether publishOnExternal is empty, e.g. null or an empty
     * string gives false. Stored image URLs are wrapped directly as models and added to the
     * adapter, skipping the compress-and-upload path used for newly picked images.
     */
    private void fillProfile(PuMakerProfile profile) {
        if (profile != null) {
            applyRequest.setRealname(profile.realname);
            applyRequest.setIntroduction(profile.applyReason);
            applyRequest.setOtherPlatform(!TextUtils.isEmpty(profile.publishOnExternal));
            applyRequest.setOtherPlatformNote(profile.publishOnExternal);

            if (profile.imgList != null && !profile.imgList.isEmpty()) {
                List<UploadMediaModel> uploadMediaModels = new ArrayList<>();
                for (String url : profile.imgList) {
                    uploadMediaModels.add(new UploadMediaModel("image", "", url));
                }
                mediaAdapter.addMedia(uploadMediaModels);
            }
        }
    }

    private void onApplySuccess(BaseResponse<?> baseResponse) {
        // setResult comes before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();

        //跳转到申请状态页面
        openActivity(ApplyReviewActivity.class);
    }

    @Override
    protected void onHandleIntent(Intent extraIntent) {
        if (extraIntent == null || extraIntent.getExtras() == null) {
            return;
        }

        // getBoolean returns false when the extra is absent, so a missing ApplyRefuse flag means a
        // first application.
        refuseFlag = extraIntent.getExtras().getBoolean("ApplyRefuse");
    }

    @Override
    protected void initData() {
        ScreenUtils.setStatusBar(context, false, ContextCompat.getColor(context, R.color.color_52CC72));
        // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //标题栏返回
        ViewBindingAdapters.setClickListener(binding.puMakerApplyBack, this::onBackPressed);

        //开启
        ViewBindingAdapters.setClickListener(binding.descView, this::setOtherPlatformYes);
        //关闭
        ViewBindingAdapters.setClickListener(binding.submitView, this::setOtherPlatformNo);

        // Disabled so the grid does not take nested scroll gestures itself.
        binding.puMakerApplyImages.setNestedScrollingEnabled(false);
        binding.puMakerApplyImages.setLayoutManager(new GridLayoutManager(context, 3));
        binding.puMakerApplyImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = ScreenUtils.dp2px(context, 10.0f);
            }
        });
        // Each of the three columns gets a third of the screen width after 45dp is subtracted,
        // e.g. a 1080px screen at 3x density gives (1080 - 135) / 3 = 315px.
        int itemWidth = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 45.0f)) / 3f);
        mediaAdapter = new UploadMediaAdapter2(context, maxImageCount, itemWidth);
        mediaAdapter.setListener(new UploadMediaAdapter2.UploadListener() {
            @Override
            public void onAddClick() {
                openPicker();
            }

            @Override
            public void onImageClick(int pos) {
                Bundle bundle = ImagePreviewActivity.createBundle(new ArrayList<>(mediaAdapter.getImageUrls()), pos);
                openActivityWithExtras(ImagePreviewActivity.class, bundle);
            }

            @Override
            public void onCountChanged(int selectPos) {
                selectedIndex.set(selectPos);
            }
        });
        binding.puMakerApplyImages.setAdapter(mediaAdapter);

        //提交
        ViewBindingAdapters.setClickListener(binding.titleView, this::submitApply);
    }

    private void setOtherPlatformYes() {
        applyRequest.setOtherPlatform(true);
    }

    private void setOtherPlatformNo() {
        applyRequest.setOtherPlatform(false);
    }

    private void submitApply() {
        // Newly picked images reach the adapter only in uploadImages' onComplete, so a submit
        // during an upload leaves that batch out.
        viewModel.submitApply(applyRequest, mediaAdapter.getImageUrls());
    }

    @Override
    protected void showViewModelError(Throwable e) {
        ToastUtils.showShort(e.getMessage());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10607 is the request code passed to MediaSelector in openPicker, and the selection comes
        // back under the ResultSelect extra.
        if (resultCode == RESULT_OK && data != null && requestCode == 10607) {
            List<LocalMedia> selectList = data.getParcelableArrayListExtra("ResultSelect");
            if (selectList != null && !selectList.isEmpty()) {
                List<UploadMediaModel> uploadMediaModels = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    uploadMediaModels.add(new UploadMediaModel("image", media.getPath()));
                }
                // Picked images are uploaded before being shown; they are added to the grid only
                // after the whole batch succeeds.
                uploadImages(uploadMediaModels);
            }
        }
    }

    private void openPicker() {
        // The picker opens only from onGranted, so nothing happens if storage permission is
        // refused.
        PermissionUtils.requestStoragePermission(context, "为了保证正常上传您的曲谱作品，我们需要您允许吉他世界获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                // 去相册选择
                new MediaSelector.Builder()
                        .setMediaType(0)
                        .setRequestCode(10607)
                        .setShowCamera(true)
                        .setSpanCount(3)
                        .setMaxCount(maxImageCount - mediaAdapter.getMediaCount())
                        .setChooseMode(MediaSelector.CHOOSE_MODE_MULTI)
                        .start((Activity) context);
            }
        });
    }

    /**
     * Serves as Luban's filter: empty paths and paths ending in .gif in any letter case, e.g.
     * photo.GIF, are left uncompressed.
     */
    private static boolean isNotGif(String url) {
        return !TextUtils.isEmpty(url) && !url.toLowerCase().endsWith(".gif");
    }

    private void uploadImages(List<UploadMediaModel> uploadMediaModels) {
        // The loading dialog stays up until onComplete or onError dismisses it.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);
        // flatMap calls uploadOne for each item and merges the upload results, so results may
        // arrive out of list order. onComplete fires only after every upload succeeds, and the
        // first failure goes to onError, so none of the batch is added. The lifecycle transformer
        // ties the subscription to this activity.
        Observable.fromIterable(uploadMediaModels)
                .flatMap(this::uploadOne)
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<UploadMediaModel>() {
                    @Override
                    public void onComplete() {
                        LoadingDialogManager.getInstance().dismissDialog();
                        mediaAdapter.addMedia(uploadMediaModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogManager.getInstance().dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Compresses on the calling thread with Luban, skipping files under 500 KB and GIFs, then
     * takes the single output for the one loaded path. It posts that file as the files part of a
     * multipart upload with pu_maker as the first argument.
     */
    private ObservableSource<UploadMediaModel> uploadOne(UploadMediaModel uploadMediaModel) throws Exception {
        File file = Luban.with(context)
                .ignoreBy(500)
                .filter(PuMakerApplyActivity::isNotGif)
                .load(uploadMediaModel.mediaPath)
                .get()
                .get(0);

        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), fileRequestBody));
        Observable<BaseResponse<UploadResultModel>> observable = ApiClient.getService().uploadImage("pu_maker", parts);
        return observable.flatMap(uploadResult -> toUploadResult(uploadMediaModel, uploadResult));
    }

    /**
     * On success the model is updated in place with the first returned URL, so the same object
     * later added to the adapter carries it; on failure the server message becomes the stream
     * error that uploadImages shows in a toast.
     */
    private static ObservableSource<UploadMediaModel> toUploadResult(UploadMediaModel targetModel, BaseResponse<UploadResultModel> uploadResult) throws Exception {
        if (uploadResult.isSuccess()) {
            targetModel.setUploadStringUrl(uploadResult.getData().stringList[0]);
            return Observable.just(targetModel);
        } else {
            return Observable.error(new Throwable(uploadResult.getMsg()));
        }
    }

}
