/*
 * Lets a buyer file or edit a refund request on a second-hand order. The order id and two flags
 * (whether there is shipping info, whether this edits an earlier request) arrive in the launch
 * extras; the page then loads the refund details and pre-fills the form from the latest request.
 * Chosen images are first compressed and uploaded one by one. Only after every upload finishes are
 * they added to the adapter, whose URLs go into the submitted params. The submit button's enabled
 * state is recomputed after every input that affects validity, and a successful result closes the
 * page with RESULT_OK.
 */
package com.telroren.guitarworld.second;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.UploadAdapterUtils;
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
import com.telroren.guitarworld.databinding.BuyOrderRefundBinding;
import com.telroren.guitarworld.second.model.BuyOrderRefundViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondRefundCredential;
import com.telroren.models.SecondRefundDetails;
import com.telroren.models.SecondRefundService;
import com.telroren.models.UploadMediaModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.PermissionUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * 二手交易-退款申请页
 */
public class BuyOrderRefundActivity extends BaseViewModelActivity<BuyOrderRefundViewModel, BuyOrderRefundBinding> {
    /**
     * 收货状态
     */
    public ObservableInt receiveStatus = new ObservableInt(0);
    /**
     * 问题描述
     */
    public ObservableField<String> text = new ObservableField<>("");
    /**
     * 提交按钮enable
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);

    /**
     * 订单id
     */
    private long buyOrderId;

    /**
     * 是否已经有物流信息
     */
    private boolean haveExpress;

    /**
     * 是否修改申请
     */
    private boolean refundModify;

    /**
     * 退货类型
     */
    public ObservableInt type = new ObservableInt(0);

    /**
     * 申请记录图片adapter
     */
    private UploadMediaAdapter2 refundImageAdapter;

    /**
     * 退货申请项
     */
    private SecondRefundDetails refundDetails;

    /**
     * 最新的一个退货申请状态
     */
    private SecondRefundService recentService;

    /**
     * 设置UI数据
     */
    private void onDetailsLoaded(SecondRefundDetails details) {
        // A null result leaves the form as it is; with no matching service, only the bound details
        // change and the inputs stay at their defaults.
        if (details != null) {
            refundDetails = details;
            binding.setRefundDetails(refundDetails);

            // The type, receive status, text and images of this service become the starting values
            // for the form. In edit mode, submitRefund compares the form against them.
            recentService = refundDetails.getRecentServiceByStatus(1);
            if (recentService != null) {
                type.set(recentService.type);
                receiveStatus.set(recentService.receiveStatus);

                if (!TextUtils.isEmpty(recentService.text)) {
                    text.set(recentService.text);
                }

                if (recentService.credential != null) {
                    if (recentService.credential.images != null && !recentService.credential.images.isEmpty()) {
                        List<UploadMediaModel> imageItems = new ArrayList<>();
                        for (String imageUrl : recentService.credential.images) {
                            // These entries already have a remote URL, so they are added directly
                            // and never go through uploadImages.
                            imageItems.add(new UploadMediaModel("image", "", imageUrl));
                        }

                        refundImageAdapter.addMedia(imageItems);
                    }
                }

                // The restored type and receive status can make the form valid, so the button
                // state is recomputed here.
                updateSubmitState();
            }
        }
    }

    /**
     * 比较两个字符串列表的内容是否相同
     */
    private boolean isSameStringList(List<String> oldList, List<String> newList) {
        // Order is ignored and duplicates are not counted: each old entry only has to appear
        // somewhere in the new list. For example, [a, a, b] against [a, b, b] has equal sizes and
        // every old entry is found, so it returns true.
        if (oldList.size() != newList.size()) {
            return false;
        }

        for (String oldStr : oldList) {
            if (!newList.contains(oldStr)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 构建退款参数
     */
    private HashMap<String, Object> buildRefundParams() {
        HashMap<String, Object> params = new HashMap<>();
        // With shipping info the user's type is sent, plus receiveStatus only for type 1. Without
        // it, type is always 1 and no receiveStatus is sent, because that part of the layout is
        // hidden.
        if (haveExpress) {
            params.put("type", type.get());
            if (type.get() == 1) {
                params.put("receiveStatus", receiveStatus.get());
            }
        } else {
            params.put("type", 1);
        }

        params.put("text", text.get());

        List<String> imageUrls = refundImageAdapter.getImageUrls();
        // The credential key is left out entirely when there are no uploaded images.
        if (!imageUrls.isEmpty()) {
            SecondRefundCredential refundCredential = new SecondRefundCredential();
            refundCredential.images = imageUrls;
            params.put("credential", refundCredential);
        }
        return params;
    }

    /**
     * 退货完成
     */
    private void onRefundSuccess(SecondRefundDetails details) {
        // RESULT_OK tells the caller that the request was saved.
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    /**
     * 选项被点击
     */
    private void onOptionChecked(@IdRes int id) {
        // Each radio id maps to a fixed value, 1 or 2. Any other id changes nothing but still
        // triggers a recompute.
        switch (id) {
            case R.id.second_refund_type_01:
                type.set(1);
                break;
            case R.id.second_refund_type_02:
                type.set(2);
                break;
            case R.id.second_refund_receive_status_01:
                receiveStatus.set(1);
                break;
            case R.id.second_refund_receive_status_02:
                receiveStatus.set(2);
                break;
        }

        updateSubmitState();
    }

    /**
     * 提交申请
     */
    private void submitRefund() {
        if (refundModify) {
            // 判断用户是否未修改申请, 未修改则提示并不提交
            if (recentService != null) {
                // receiveStatus counts only when the type is 1, the only case in which it is sent.
                // A null stored text is treated as "", so clearing nothing still counts as
                // unchanged.
                boolean isNotModify = type.get() == recentService.type &&
                        (type.get() != 1 || receiveStatus.get() == recentService.receiveStatus) &&
                        TextUtils.equals(recentService.text == null ? "" : recentService.text, text.get());

                if (isNotModify) {
                    List<String> newImages = refundImageAdapter.getImageUrls();
                    // When the old request had images, the URL lists are compared. When it had
                    // none, the request stays unchanged only if there are still no images.
                    if (recentService.credential != null && recentService.credential.images != null
                            && !recentService.credential.images.isEmpty()) {
                        if (isSameStringList(recentService.credential.images, newImages)) {
                            ToastUtils.showShort("未修改申请内容");
                            return;
                        }

                    } else if (newImages.isEmpty()) {
                        ToastUtils.showShort("未修改申请内容");
                        return;
                    }
                }
            }

            // 修改退货申请
            viewModel.modifyRefund(buyOrderId, buildRefundParams());
        } else {
            // 提交退货申请
            viewModel.applyRefund(buyOrderId, buildRefundParams());
        }
    }

    /**
     * 启动窗口得传参
     *
     * @param buyOrderId   订单id
     * @param haveExpress  是否已有物流信息
     * @param refundModify 是否修改申请
     */
    public static Bundle newArguments(long buyOrderId, boolean haveExpress, boolean refundModify) {
        // These keys must match the ones read in onHandleIntent.
        Bundle bundle = new Bundle();
        bundle.putLong("BuyOrderId", buyOrderId);
        bundle.putBoolean("HaveExpress", haveExpress);
        bundle.putBoolean("RefundModify", refundModify);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_order_refund;
    }

    @Override
    protected BuyOrderRefundViewModel createViewModel() {
        return createViewModel(BuyOrderRefundViewModel.class);
    }

    @Override
    protected void initViews() {
        // Both observers are registered before the load starts, so the loaded details reach
        // onDetailsLoaded. The load uses the buyOrderId already read from the intent.
        binding.setActivity(this);

        // 订阅退货申请详情
        viewModel.observeRefundDetails(this, this::onDetailsLoaded);

        // 退货申请成功
        viewModel.observeRefundResult(this, this::onRefundSuccess);

        // 获取申请详情
        viewModel.loadRefundDetails(buyOrderId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without extras, the id stays 0 and both flags stay false.
        if (intent.getExtras() != null) {
            Bundle extras = intent.getExtras();

            // 订单id
            this.buyOrderId = extras.getLong("BuyOrderId");

            this.haveExpress = extras.getBoolean("HaveExpress");

            this.refundModify = extras.getBoolean("RefundModify");

            // haveExpress changes the validity rule, so the button state is refreshed as soon as
            // the flag is known.
            updateSubmitState();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initData() {
        // The type and receive-status choices only make sense with shipping info, which matches
        // how buildRefundParams and updateSubmitState read haveExpress.
        binding.secondRefundHaveExpressLayout.setVisibility(haveExpress ? View.VISIBLE : View.GONE);

        ViewBindingAdapters.setClickListener(this::onOptionChecked,
                binding.secondRefundType01,
                binding.secondRefundType02,
                binding.secondRefundReceiveStatus02,
                binding.secondRefundReceiveStatus01);

        binding.secondRefundImages.setNestedScrollingEnabled(false);
        binding.secondRefundImages.setLayoutManager(new GridLayoutManager(this, 4));
        binding.secondRefundImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every cell gets 15dp above and 10dp to the right, which is part of the space
                // subtracted when sizing the images.
                outRect.top = ScreenUtils.dp2px(context, 15f);
                outRect.right = ScreenUtils.dp2px(context, 10f);
            }
        });
        // 动态计算图片大小
        int imageSize = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 90f)) / 4f);
        // The 6 here is the same cap used when limiting how many images the picker may return.
        refundImageAdapter = new UploadMediaAdapter2(context, 6, imageSize);
        refundImageAdapter.setListener(new UploadMediaAdapter2.UploadListener() {

            @Override
            public void onAddClick() {
                requestImagePermission();
            }

            @Override
            public void onImageClick(int position) {
                // The URL list is copied into a new ArrayList before it is handed to the preview
                // screen.
                Bundle bundle = ImagePreviewActivity.createBundle(new ArrayList<>(refundImageAdapter.getImageUrls()), position);
                openActivityWithExtras(ImagePreviewActivity.class, bundle);
            }

            @Override
            public void onCountChanged(int totalCount) {
                UploadAdapterUtils.dispatchUploadEvent(this, totalCount);
            }
        });
        binding.secondRefundImages.setAdapter(refundImageAdapter);

        ViewBindingAdapters.setClickListener(binding.textRefundTitle, this::submitRefund);
    }

    /**
     * 请求存储读取权限
     */
    private void requestImagePermission() {
        // Once the permission is granted, the picker is opened with request code 10607, which
        // onActivityResult waits for.
        PermissionUtils.requestStoragePermission(context, "为了保证正常上传您的图片，我们需要您允许音乐空间获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                // The selection limit is the remaining room under the 6-image cap. For example,
                // with 2 images already in the adapter, at most 4 more can be picked.
                new MediaSelector.Builder()
                        .setMediaType(0)
                        .setRequestCode(10607)
                        .setShowCamera(true)
                        .setSpanCount(3)
                        .setMaxCount(6 - refundImageAdapter.getMediaCount())
                        .setChooseMode(MediaSelector.CHOOSE_MODE_MULTI)
                        .start((Activity) context);
            }
        });
    }

    private static boolean isNotGif(String path) {
        // Paths that are empty or end in .gif in any letter case are kept out of Luban
        // compression.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * 压缩并上传单张图片
     */
    private ObservableSource<UploadMediaModel> uploadImage(UploadMediaModel media) throws Exception {
        // Only one path is loaded, so get(0) takes the single output file. Luban's ignoreBy(500)
        // skips compressing files under 500 KB.
        File file = Luban.with(context)
                .ignoreBy(500)
                .filter(BuyOrderRefundActivity::isNotGif)
                .load(media.mediaPath)
                .get()
                .get(0);

        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The server reads the file from the multipart field named "files".
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        parts.add(body);

        return ApiClient.getService()
                .uploadImage("second", parts)
                .map(response -> setUploadedUrl(media, response));
    }

    private static UploadMediaModel setUploadedUrl(UploadMediaModel media, BaseResponse<UploadResultModel> response) throws Exception {
        // Only the first URL in the response list is stored, and the model is changed in place, so
        // the same object later reaches the adapter.
        media.setUploadStringUrl(response.getData().stringList[0]);
        return media;
    }


    private void uploadImages(List<UploadMediaModel> mediaList) {
        // The dialog is not cancelable and is dismissed only in onComplete or onError.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);

        // flatMap runs the uploads concurrently, so they may finish in any order. The lifecycle
        // transformer ties the subscription to this activity.
        Observable.fromIterable(mediaList)
                .flatMap(this::uploadImage)
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<UploadMediaModel>() {

                    @Override
                    public void onComplete() {
                        LoadingDialogManager.getInstance().dismissDialog();

                        // The original list is added in selection order, and each item already
                        // carries its uploaded URL. If any upload fails, none of the batch is
                        // added.
                        refundImageAdapter.addMedia(mediaList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogManager.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * 有物流时需选择类型, 类型为1时还需选择收货状态
     */
    private void updateSubmitState() {
        if (haveExpress) {
            // With shipping info a type is required, and type 1 also needs a receive status. For
            // example, type 1 with status 0 is disabled, while type 2 is enabled whatever the
            // status.
            submitEnabled.set(!(type.get() == 0 || (type.get() == 1 && receiveStatus.get() == 0)));
        } else {
            submitEnabled.set(true);
        }
    }

    @Override
    protected void showViewModelError(Throwable t) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and missing data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 10607: { // 图片选择结果回调
                    // Selected items are read from the "ResultSelect" extra. Each one is wrapped
                    // as a local image that still needs uploading.
                    List<LocalMedia> selectList = data.getParcelableArrayListExtra("ResultSelect");
                    if (selectList != null && !selectList.isEmpty()) {
                        List<UploadMediaModel> uploadMediaList = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            uploadMediaList.add(new UploadMediaModel("image", localMedia.getPath()));
                        }

                        uploadImages(uploadMediaList);
                    }
                    break;
                }
            }
        }
    }
}
