/*
 * Loads the member's real name into the form on start, then on confirm posts the typed account
 * together with that shown name. account is handed to the binding as its text, and bind reads its
 * current value. Only onSuccess is handled here; failed requests are left to ResponseObserver's
 * own handling.
 */
package com.telroren.guitarworld.second;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.AliAccountBindBinding;
import com.telroren.models.AuthenticationInfo;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * Binds the Alipay account that withdrawals go to, under the seller's verified real name. Its
 * confirm is enabled once an account is typed; success returns RESULT_OK.
 */
public class AliAccountBindActivity extends BaseActivity<AliAccountBindBinding> {
    private final MutableLiveData<String> account = new MutableLiveData<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ali_account_bind;
    }

    @Override
    protected void initViews() {
        // primaryText is 确定.
        binding.setLifecycleOwner(this);
        binding.setText(account);
        ViewBindingAdapters.setClickListener(binding.primaryText, this::bind);
    }

    @Override
    protected void initData() {
        ApiClient.getService().getRealInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<AuthenticationInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AuthenticationInfo> response) {
                        // With no data, the name field keeps its layout text, and that text is
                        // what bind later sends as alipayName.
                        if (response.data != null) {
                            binding.bindRealName.setText(response.data.getRealname());
                        }
                    }
                });
    }

    private void bind() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("alipay", account.getValue());
        // Taken from the displayed text, so if the real-name request has not returned yet, the
        // name sent is whatever the field shows.
        params.put("alipayName", binding.bindRealName.getText().toString());
        ApiClient.getService().bindReceiveAccount(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort("绑定成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
