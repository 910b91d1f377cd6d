/*
 * Collects an evaluation of a second-hand buy order and posts it. The order id, picture, name and
 * price arrive in the intent under the keys that buildArguments writes. Pictures are picked after
 * a storage-permission check and uploaded with one request each. They reach the grid adapter only
 * once every upload has finished, and submit reads the uploaded URLs back from that adapter. After
 * the server accepts, the success page is opened for result and its RESULT_OK is passed on.
 */
package com.telroren.guitarworld.second;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.MutableLiveData;

import com.telroren.adapters.UploadMediaAdapter;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.models.SecondBuyOrder;
import com.telroren.models.UploadMediaModel;
import com.telroren.utils.PermissionUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductEvaluationBinding;

/**
 * The buyer evaluates a bought second-hand product: the text and up to 3 pictures, each uploaded
 * as it is picked. Success opens the success page, whose button returns RESULT_OK from here too.
 */
public class ProductEvaluationActivity extends BaseActivity<ActivityProductEvaluationBinding> {
    private static final int REQUEST_CODE_IMAGES = 10607;
    private static final int REQUEST_CODE_SUCCESS = 10609;
    /**
     * Bound to the text box through binding.setActivity; it starts as "" rather than null.
     */
    public final MutableLiveData<String> inputText = new MutableLiveData<>("");
    /**
     * Public so the layout binding can read it, like productName and the getters below.
     */
    public String imageUrl;
    public String productName;
    /**
     * The order being evaluated; 0 when the intent lacks it.
     */
    private long buyOrderId;
    private int price;
    /**
     * Holds the picked pictures and their uploaded URLs; both submit and the picker read from it.
     */
    private UploadMediaAdapter imageAdapter;

    /**
     * @param price 成交价（分）
     */
    public static Bundle buildArguments(long buyOrderId, String imageUrl, String productName, int price) {
        // These keys must stay equal to the ones onHandleIntent reads, or the values arrive as 0
        // or null.
        Bundle bundle = new Bundle();
        bundle.putLong("BuyOrderId", buyOrderId);
        bundle.putString("ImageUrl", imageUrl);
        bundle.putString("ProductName", productName);
        bundle.putInt("Price", price);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        buyOrderId = intent.getLongExtra("BuyOrderId", 0);
        imageUrl = intent.getStringExtra("ImageUrl");
        productName = intent.getStringExtra("ProductName");
        price = intent.getIntExtra("Price", 0);
    }

    public CharSequence getTipText() {
        return "说说宝贝怎么样，给其他买家参考";
    }

    public String getSubtitle() {
        // Converts fen to yuan with at most two decimals and no trailing zeros: a price of 12350
        // shows as ¥123.5, and 12300 as ¥123.
        return "¥" + new DecimalFormat("##.##").format(price / 100.0f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_evaluation;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        // The right action of the title bar submits the evaluation.
        binding.topTitleLayout.setRightClickListener(this::submit);
        imageAdapter = new UploadMediaAdapter(context);
        imageAdapter.setListener(new UploadMediaAdapter.OnMediaActionListener() {
            @Override
            public void onImageClick(int position) {
            }

            @Override
            public void onAddClick() {
                openImagePicker();
            }
        });
        // Three pictures a row, matching the cap of 3 in openImagePicker.
        binding.recycleView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recycleView.setAdapter(imageAdapter);
    }

    private void openImagePicker() {
        PermissionUtils.requestStoragePermission(context, "为了可以正常上传图片信息，我们需要您允许乐途获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                // Opens only after storage permission is granted; the selection comes back in
                // onActivityResult under REQUEST_CODE_IMAGES.
                new MediaSelector.Builder()
                        .setMediaType(0)
                        .setRequestCode(REQUEST_CODE_IMAGES)
                        .setShowCamera(true)
                        .setMaxCount(3 - imageAdapter.getMediaCount())
                        .setChooseMode(MediaSelector.CHOOSE_MODE_MULTI)
                        .start((Activity) context);
            }
        });
    }

    /**
     * Uploads each picked picture to the "second" category; all of them reach the list once every
     * upload has answered.
     */
    private void uploadImages(List<UploadMediaModel> models) {
        // Shown before any request and dismissed both on completion and on error.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);
        Observable.fromIterable(models)
                .flatMap(model -> {
                    File file = new File(model.mediaPath);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    return ApiClient.getService().uploadImage("second", Collections.singletonList(part)).map(entry -> {
                        // Stores the first returned URL on the same model object that is later
                        // handed to the adapter.
                        model.setUploadStringUrl(entry.getData().stringList[0]);
                        return model;
                    });
                })
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<UploadMediaModel>() {
                    @Override
                    public void onNext(@NonNull UploadMediaModel model) {
                    }

                    @Override
                    public void onComplete() {
                        // Reached only if every upload succeeded. One failure ends the stream
                        // through onError, and then none of this batch is added.
                        imageAdapter.addMedia(models);
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogManager.getInstance().dismissDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a success page closed with back, leaves this page as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_IMAGES && data != null) {
            // The selector hands back local files; each becomes an image model that holds its path
            // for the upload.
            List<LocalMedia> picked = data.getParcelableArrayListExtra("ResultSelect");
            if (picked != null && !picked.isEmpty()) {
                List<UploadMediaModel> uploadList = new ArrayList<>();
                for (LocalMedia local : picked) {
                    uploadList.add(new UploadMediaModel("image", local.getPath()));
                }
                uploadImages(uploadList);
            }
        } else if (requestCode == REQUEST_CODE_SUCCESS) {
            // Passes the success page's confirmation on to this page's opener.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void initData() {
    }

    private void submit() {
        String content = inputText.getValue();
        // As the trade evaluation does: refused only with neither text nor pictures.
        if (TextUtils.isEmpty(content) && imageAdapter.getImageUrls().isEmpty()) {
            ToastUtils.showShort("请输入评价内容");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyOrderId", buyOrderId);
        // The text is sent even when empty, which happens when only pictures were given.
        params.put("text", content);
        List<String> images = imageAdapter.getImageUrls();
        if (!images.isEmpty()) {
            // The images key is left out entirely when no picture was uploaded.
            params.put("images", images);
        }
        ApiClient.getService().addBuyOrderEvaluation(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<SecondBuyOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondBuyOrder> response) {
                        // The evaluation is already stored at this point; this page finishes only
                        // when the success page returns its result.
                        openActivityForResult(ProductCommentSuccessActivity.class, REQUEST_CODE_SUCCESS);
                    }
                });
    }
}
