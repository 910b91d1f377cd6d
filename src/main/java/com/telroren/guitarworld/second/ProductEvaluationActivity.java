package com.telroren.guitarworld.second;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.models.SecondBuyOrder;

import java.text.DecimalFormat;
import java.util.HashMap;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductEvaluationBinding;

/**
 * The buyer evaluates a bought second-hand product.
 */
public class ProductEvaluationActivity extends BaseActivity<ActivityProductEvaluationBinding> {
    public final MutableLiveData<String> inputText = new MutableLiveData<>("");
    public String imageUrl;
    public String productName;
    private long buyOrderId;
    private int price;

    /**
     * @param price 成交价（分）
     */
    public static Bundle buildArguments(long buyOrderId, String imageUrl, String productName, int price) {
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
        binding.titleLayout.setRightClickListener(this::submit);
    }

    @Override
    protected void initData() {
    }

    private void submit() {
        String content = inputText.getValue();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评价内容");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyOrderId", buyOrderId);
        params.put("content", content);
        ApiClient.getService().addBuyOrderEvaluation(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<SecondBuyOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondBuyOrder> response) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
