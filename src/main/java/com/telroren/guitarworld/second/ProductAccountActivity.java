package com.telroren.guitarworld.second;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.models.ProductAccountInfo;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductAccountBinding;

/**
 * The seller's second-hand account: balance and receiving account.
 */
public class ProductAccountActivity extends BaseActivity<ActivityProductAccountBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_account;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        ApiClient.getService().getCashAccountInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<ProductAccountInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ProductAccountInfo> response) {
                        binding.setAccountInfo(response.data);
                    }
                });
    }
}
