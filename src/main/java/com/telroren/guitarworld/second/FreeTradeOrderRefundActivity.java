/*
 * Collects a refund reason and up to six evidence images, then submits them for the order id
 * passed in the intent. Picked images go from the picker result in onActivityResult to
 * uploadImages. It compresses and uploads each one through uploadImage, and only then adds them to
 * mediaAdapter with their server URLs set. submitRefundForm reads reasonText, which is bound from
 * the layout, together with the adapter's uploaded URLs, and hands both to the view model. The
 * view model's refund-details observer then returns RESULT_OK and closes the screen.
 */
package com.telroren.guitarworld.second;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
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
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.databinding.ActivityFreeTradeOrderRefundBinding;
import com.telroren.guitarworld.second.model.FreeTradeRefundViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondRefundCredential;
import com.telroren.models.SecondRefundDetails;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class FreeTradeOrderRefundActivity extends BaseViewModelActivity<FreeTradeRefundViewModel, ActivityFreeTradeOrderRefundBinding> {
    /**
     * Read from the "BuyOrderId" extra in onHandleIntent; stays 0 when the intent carries no
     * extras.
     */
    private long buyOrderId;// 购买订单id
    private UploadMediaAdapter2 mediaAdapter;

    /**
     * Bound to the layout through binding.setActivity(this); it starts as an empty string, so a
     * submission with nothing typed sends "" rather than null.
     */
    public ObservableField<String> reasonText = new ObservableField<>("");

    /**
     * Builds the extras that onHandleIntent reads; the key must stay "BuyOrderId" on both sides.
     */
    public static Bundle createArguments(long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong("BuyOrderId", orderId);
        return bundle;
    }

    /**
     * The returned details are not used; RESULT_OK tells the opener that the request succeeded,
     * and the refund details screen refreshes when it receives it.
     */
    private void onRefundSuccess(SecondRefundDetails refundDetails) {
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    /**
     * 提交申请
     */
    private void submitRefundForm() {
        // The "credential" entry is added only when at least one image has been uploaded, so a
        // text-only refund sends just "text".
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", reasonText.get());

        List<String> imageUrls = mediaAdapter.getImageUrls();
        if (!imageUrls.isEmpty()) {
            SecondRefundCredential credential = new SecondRefundCredential();
            credential.images = imageUrls;
            params.put("credential", credential);
        }

        viewModel.submitRefund(buyOrderId, params);
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected FreeTradeRefundViewModel createViewModel() {
        return createViewModel(FreeTradeRefundViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_trade_order_refund;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);

        // Success of viewModel.submitRefund arrives here and finishes the screen.
        viewModel.observeRefundDetails(this, this::onRefundSuccess);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent.getExtras() != null) {
            buyOrderId = intent.getExtras().getLong("BuyOrderId");
        }
    }

    @Override
    protected void initData() {
        binding.secondRefundImages.setNestedScrollingEnabled(false);
        // Four columns to match the quarter-width cells computed for the adapter below; each cell
        // gets 15dp above and 10dp to its right.
        binding.secondRefundImages.setLayoutManager(new GridLayoutManager(context, 4));
        binding.secondRefundImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = ScreenUtils.dp2px(context, 15);
                outRect.right = ScreenUtils.dp2px(context, 10);
            }
        });

        // Cell width is a quarter of the screen width minus 90dp. For example, a 1080px screen at
        // density 3 gives (1080 - 270) / 4 = 202px. The 6 is the adapter's media limit, which the
        // picker's max count in openImagePicker also uses.
        mediaAdapter = new UploadMediaAdapter2(context, 6, (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 90)) / 4f));
        mediaAdapter.setListener(new UploadMediaAdapter2.UploadListener() {
            @Override
            public void onAddClick() {
                openImagePicker();
            }

            @Override
            public void onImageClick(int position) {
                // The preview receives a new ArrayList copy of the uploaded URLs and the tapped
                // position.
                Bundle bundle = ImagePreviewActivity.createBundle(new ArrayList<>(mediaAdapter.getImageUrls()), position);

                FreeTradeOrderRefundActivity.this.openActivityWithExtras(ImagePreviewActivity.class, bundle);
            }

            @Override
            public void onCountChanged(int count) {
                UploadAdapterUtils.dispatchUploadEvent(this, count);
            }
        });
        binding.secondRefundImages.setAdapter(mediaAdapter);

        // Tapping refundHintText submits the form.
        ViewBindingAdapters.setClickListener(binding.refundHintText, this::submitRefundForm);
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        PermissionUtils.requestStoragePermission(context, "为了保证正常上传您的图片，我们需要您允许示例应用获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                // The picker limit is the room left under six: with 2 images already added, at
                // most 4 can be picked. Request code 10607 is checked again in onActivityResult.
                new MediaSelector.Builder()
                        .setMediaType(0)
                        .setRequestCode(10607)
                        .setShowCamera(true)
                        .setSpanCount(3)
                        .setMaxCount(6 - mediaAdapter.getMediaCount())
                        .setChooseMode(MediaSelector.CHOOSE_MODE_MULTI)
                        .start((Activity) FreeTradeOrderRefundActivity.this.context);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the picker started in openImagePicker are handled; cancelled or empty
        // selections change nothing.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 10607) {
            List<LocalMedia> medias = data.getParcelableArrayListExtra("ResultSelect");

            if (medias != null && !medias.isEmpty()) {
                List<UploadMediaModel> items = new ArrayList<>();
                for (LocalMedia media : medias) {
                    // Each selection becomes an "image" model holding its local path;
                    // toUploadedModel fills in the server URL later.
                    items.add(new UploadMediaModel("image", media.getPath()));
                }

                uploadImages(items);
            }
        }
    }

    /**
     * 上传选中图片
     */
    private void uploadImages(List<UploadMediaModel> items) {
        // The non-cancelable loading dialog stays up until every upload completes or one of them
        // fails.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);
        // flatMap runs the uploads without keeping their order, but addMedia receives the original
        // items list in selection order, because each upload sets the URL on its own model object.
        // On any error nothing is added and the dialog is only dismissed.
        Observable.fromIterable(items)
                .flatMap(this::uploadImage)
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<UploadMediaModel>() {
                    @Override
                    public void onComplete() {
                        LoadingDialogManager.getInstance().dismissDialog();
                        mediaAdapter.addMedia(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogManager.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * 压缩上传某个文件
     */
    private ObservableSource<UploadMediaModel> uploadImage(UploadMediaModel model) throws Exception {
        // Compresses one local image with Luban. ignoreBy(500) leaves files below Luban's size
        // threshold uncompressed, and paths rejected by isUploadableImage are not compressed
        // either. Only one path is loaded, so get(0) is the only result. Any exception thrown in
        // this method reaches uploadImages as onError.
        File imageFile = Luban.with(context)
                .ignoreBy(500)
                .filter(FreeTradeOrderRefundActivity::isUploadableImage)
                .load(model.mediaPath)
                .get()
                .get(0);

        List<MultipartBody.Part> parts = new ArrayList<>();
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
        // The file is sent as a multipart part named "files" under its own file name, with
        // "second" as the first argument of the upload call.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", imageFile.getName(), requestFile);
        parts.add(body);

        return ApiClient.getService().uploadImage("second", parts)
                .map(response -> toUploadedModel(model, response));
    }

    /**
     * 过滤掉空路径和 GIF 图片
     */
    private static boolean isUploadableImage(String path) {
        // The extension check ignores case, so "a.GIF" is rejected, as is a null or empty path.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * 转成上传后的实体
     */
    private static UploadMediaModel toUploadedModel(UploadMediaModel source, BaseResponse<UploadResultModel> response) throws Exception {
        // Only the first returned URL is used. The same model object is updated and returned,
        // which lets uploadImages add its original items list.
        source.setUploadStringUrl(response.getData().stringList[0]);
        return source;
    }
}
