/*
 * Lets the buyer or the seller of a free-trade order write a review made of a good or bad rating,
 * text, images and a video. Picked images are compressed and uploaded one request each through the
 * API. A video goes to object storage through OssUploadManager while a progress dialog shows.
 * Finished images enter imageAdapter with their uploaded URLs, and the video enters as its pending
 * media. Submitting passes the text, those URLs and the rating to the view model's buyer or seller
 * method, chosen by isBuyer, and the view model's success callback returns RESULT_OK and closes
 * the page. Picker results come back through onActivityResult, keyed by request code 10607 for
 * images and 10608 for video.
 */
package com.telroren.guitarworld.second;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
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
import com.telroren.guitarworld.databinding.ActivityFreeTradeEvaluationBinding;
import com.telroren.guitarworld.second.model.FreeTradeEvaluationViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.UploadMediaModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.PermissionUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class FreeTradeEvaluationActivity extends BaseViewModelActivity<FreeTradeEvaluationViewModel, ActivityFreeTradeEvaluationBinding> {

    private long orderId;
    private boolean isBuyer;
    public boolean haveEvaluate;
    /**
     * Also seeds ratingEnabled in onHandleIntent.
     */
    public boolean evaluationAppend;

    /**
     * -1 means no rating is chosen; selectGoodRating sets 1 and selectBadRating sets 0, and
     * submitEvaluation passes the value as it stands, so -1 can be sent.
     */
    public ObservableInt rating = new ObservableInt(-1);

    public MutableLiveData<String> content = new MutableLiveData<>("");

    /**
     * Starts false unless the page opens with evaluationAppend, and becomes true once either
     * rating is picked.
     */
    public ObservableBoolean ratingEnabled = new ObservableBoolean(false);

    private MediaUploadAdapter imageAdapter;

    /**
     * 媒体数量上限
     */
    private final int maxMediaCount = 9;

    /**
     * 创建页面参数
     * @param orderId   订单ID
     * @param haveEvaluate  是否已评价
     * @param evaluationAppend 是否已评价追加
     * @param isBuyer   是否作为买家身份浏览
     * @return  参数Bundle
     */
    public static Bundle createArguments(long orderId,boolean haveEvaluate,boolean evaluationAppend,boolean isBuyer) {
        // The keys must match those read in onHandleIntent.
        Bundle args = new Bundle();
        args.putLong("BuyOrderId", orderId);
        args.putBoolean("HaveEvaluate", haveEvaluate);
        args.putBoolean("EvaluationAppend", evaluationAppend);
        args.putBoolean("Buyer",isBuyer);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_trade_evaluation;
    }

    @Override
    protected FreeTradeEvaluationViewModel createViewModel() {
        return createViewModel(FreeTradeEvaluationViewModel.class);
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);

        //发布评价
        viewModel.observeEvaluationSuccess(this,this::onEvaluateResult);
    }

    /**
     * 发布评价结果
     */
    private void onEvaluateResult(Boolean success){
        // Any non-null value from the view model counts as a finished post; the result is set
        // before onBackPressed so that the caller receives RESULT_OK.
        if (success != null){
            ToastUtils.showShort("发表成功");
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            orderId = bundle.getLong("BuyOrderId");
            isBuyer = bundle.getBoolean("Buyer");
            haveEvaluate = bundle.getBoolean("HaveEvaluate");
            evaluationAppend = bundle.getBoolean("EvaluationAppend");
            // In append mode the rating counts as already set, so ratingEnabled is true from the
            // start.
            ratingEnabled.set(evaluationAppend);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        binding.recycleView.setNestedScrollingEnabled(false);
        // Three columns; each cell's size, given to the adapter along with the limit of 9, is a
        // third of the screen width minus 80dp, e.g. on a 1080px screen at density 3: (1080 - 240)
        // / 3 = 280px.
        binding.recycleView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item, including those in the first row and the last column, gets 15dp
                // above it and 10dp to its right.
                outRect.top = ScreenUtils.dp2px(context, 15.0F);
                outRect.right = ScreenUtils.dp2px(context, 10.0F);
            }
        });

        //图片添加适配器
        imageAdapter = new MediaUploadAdapter(context, maxMediaCount, (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 80.0F)) / 3f));
        imageAdapter.setActionListener(new MediaUploadAdapter.MediaActionListener() {
            @Override
            public void onAddImageRequested() {
                openImagePicker();//添加图片
            }

            @Override
            public void onAddVideoRequested() {
                openVideoPicker();//添加视频
            }
        });

        binding.recycleView.setAdapter(imageAdapter);

        // The right layout picks a good rating, the left layout a bad one, and the title text
        // submits.
        ViewBindingAdapters.setClickListener(binding.rightLayout,this::selectGoodRating);

        ViewBindingAdapters.setClickListener(binding.leftLayout,this::selectBadRating);

        ViewBindingAdapters.setClickListener(binding.titleText,this::submitEvaluation);
    }

    private void selectGoodRating(){
        rating.set(1);
        ratingEnabled.set(true);
    }

    private void selectBadRating(){
        rating.set(0);
        ratingEnabled.set(true);
    }

    /**
     * 提交评价内容
     */
    private void submitEvaluation(){
        // Submitting needs at least one of text, a pending video URL or an uploaded image URL; a
        // rating alone is not enough.
        if (!TextUtils.isEmpty(content.getValue()) || !TextUtils.isEmpty(imageAdapter.getPendingUrl()) || !imageAdapter.getImageUrls().isEmpty()) {
            if (isBuyer){
                //买家
                viewModel.submitBuyerEvaluation(orderId,content.getValue(),imageAdapter.getImageUrls(),imageAdapter.getPendingUrl(),rating.get());
            }else {
                //卖家
                viewModel.submitSellerEvaluation(orderId,content.getValue(),imageAdapter.getImageUrls(),imageAdapter.getPendingUrl(),rating.get());
            }
        }else {
            ToastUtils.showShort("请输入评价的内容");
        }
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker() {

        // 申请存储权限
        PermissionUtils.requestStoragePermission(context, "为了可以正常上传图片信息，我们需要您允许乐途获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                // Runs only after storage permission is granted; the limit is 8 minus the media
                // already uploaded, so with 3 in the adapter the picker allows 5, and request code
                // 10607 sends the result to the image branch of onActivityResult.
                new MediaSelector.Builder()
                        .setMediaType(0)
                        .setRequestCode(10607)
                        .setShowCamera(true)
                        .setMaxCount(8 - imageAdapter.getUploadCount())
                        .setSpanCount(3)
                        .setChooseMode(MediaSelector.CHOOSE_MODE_MULTI)
                        .start((Activity) context);
            }
        });
    }
    /**
     * 打开视频选择器
     */
    private void openVideoPicker() {
        // 申请存储权限
        PermissionUtils.requestStoragePermission(context, "为了保证正常上传视频信息，我们需要您允许乐途获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                // Request code 10608 sends the result to the video branch, which uploads only the
                // first selected item.
                new MediaSelector.Builder()
                        .setMediaType(1)
                        .setRequestCode(10608)
                        .setMaxCount(3)
                        .setPreviewMode(2)
                        .setMaxVideoDuration(104857600L)
                        .setChooseMode(MediaSelector.CHOOSE_MODE_SINGLE)
                        .start((Activity) context);
            }
        });
    }

    /**
     * 批量上传图片
     */
    private void uploadImages(List<UploadMediaModel> models) {
        // The dialog cannot be cancelled, so the page is blocked until the batch completes or
        // fails.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);

        // flatMap gives each model its own upload request; the emitted items are ignored because
        // setUploadUrl writes the URL into the same objects, so onComplete can add the whole input
        // list. If any upload fails, onError only closes the dialog, and none of the batch is
        // added.
        Observable.fromIterable(models)
                .flatMap(this::uploadImage)
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<UploadMediaModel>() {
                    @Override
                    public void onNext(@NonNull UploadMediaModel model) {

                    }

                    @Override
                    public void onComplete() {
                        imageAdapter.addMedia(models);

                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogManager.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * 图片上传
     */
    private ObservableSource<UploadMediaModel> uploadImage(UploadMediaModel model) throws Exception {
        //图片压缩
        File compressedFile = Luban.with(context)
                .ignoreBy(500)
                .filter(FreeTradeEvaluationActivity::isCompressible)
                .load(model.mediaPath)
                .get().get(0);

        //待上传图片列表
        List<MultipartBody.Part> parts = new ArrayList<>();
        //图片压缩后上传
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), compressedFile);
        // Luban leaves files under 500 KB, and those that isCompressible rejects, uncompressed;
        // the resulting file is sent as a single "files" part, so the response should hold one
        // URL.
        parts.add(MultipartBody.Part.createFormData("files", compressedFile.getName(), requestFile));

        // Uploads into the "second" folder, and map writes the returned URL into the model before
        // emitting it.
        return ApiClient.getService()
                .uploadImage("second", parts)
                .map(entry -> setUploadUrl(model, entry));
    }

    /**
     * 图片是否满足压缩条件
     */
    private static boolean isCompressible(String imagePath) {
        // Empty paths and GIFs, matched without regard to case, skip compression, so "A.GIF" is
        // uploaded as it is.
        return !TextUtils.isEmpty(imagePath) && !imagePath.toLowerCase().endsWith(".gif");
    }

    private static UploadMediaModel setUploadUrl(UploadMediaModel model, BaseResponse entry) throws Exception {
        // The untyped response data is cast to UploadResultModel, and only the first URL is used,
        // matching the single part sent.
        UploadResultModel uploadResultModel = (UploadResultModel) entry.getData();
        model.setUploadStringUrl(uploadResultModel.stringList[0]);
        return model;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == 10607) {
                // Each selected path becomes an image model that is uploaded before it reaches the
                // adapter.
                List<LocalMedia> sourceList = data.getParcelableArrayListExtra("ResultSelect");
                if (sourceList != null && !sourceList.isEmpty()) {
                    List<UploadMediaModel> uploadList = new ArrayList<>();
                    for (LocalMedia local : sourceList) {
                        uploadList.add(new UploadMediaModel("image", local.getPath()));
                    }
                    uploadImages(uploadList);
                }
            } else if (requestCode == 10608) {
                List<LocalMedia> sourceList = data.getParcelableArrayListExtra("ResultSelect");
                if (sourceList != null && !sourceList.isEmpty()) {
                    //视频
                    uploadVideo(new UploadMediaModel("video", sourceList.get(0).getPath()));
                }
            }
        }
    }

    /**
     * 阿里云上传
     */
    private void uploadVideo(UploadMediaModel media) {
        // A new dialog is made for each upload and cannot be cancelled, so it stays until success
        // or error closes it.
        LoadingDialog mTransferDialog = new LoadingDialog(this.context);
        mTransferDialog.setText("视频上传中: 0%");
        mTransferDialog.setCancelable(false);
        mTransferDialog.show();

        // The manager is shared, so the listener removes itself on success or error and stops
        // receiving later uploads.
        OssUploadManager uploader = OssUploadManager.getInstance();
        uploader.addListener(new UploadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long uploadedSize, long totalSize) {
                // Percent from bytes, e.g. 5242880 of 20971520 gives 25; the float casts keep
                // integer division from giving 0 until the upload is done.
                int progress = (int) ((float) uploadedSize / (float) totalSize * 100);
                // Dialog text changes are posted with runOnUiThread, as are the dismissals below,
                // so they run on the main thread whichever thread reports progress.
                runOnUiThread(() -> updateProgress(mTransferDialog, progress));
            }

            private void updateProgress(LoadingDialog mTransferDialog, int progress) {
                mTransferDialog.setText("视频上传中: " + progress + "%");
            }

            @Override
            public void onError(String errorMessage) {
                uploader.removeListener(this);
                runOnUiThread(mTransferDialog::dismiss);
            }

            @Override
            public void onSuccess(String bucketName, String objectName, String fullObjectName) {
                uploader.removeListener(this);
                // Only the object name is kept as the media's uploaded URL.
                media.setUploadStringUrl(objectName);

                runOnUiThread(() -> finishUpload(media, mTransferDialog));
            }
        });
        // The listener is registered before the upload starts, so no callback is missed.
        uploader.uploadFile("second", media.getMediaPath());
    }

    /**
     * 上传完成
     */
    private void finishUpload(UploadMediaModel media, LoadingDialog mTransferDialog) {
        // The video enters the adapter as pending media, which submitEvaluation reads through
        // getPendingUrl.
        imageAdapter.addPendingMedia(media);

        mTransferDialog.dismiss();
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }
}
