package com.telroren.guitarworld.second;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.models.AuthenticationInfo;
import com.telroren.utils.MaskUtils;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.AuthenticationInfoBinding;

/**
 * The member's real-name authentication: name and ID card number.
 */
public class AuthenticationInfoActivity extends BaseActivity<AuthenticationInfoBinding> {
    private final ObservableField<String> primaryText = new ObservableField<>();
    private final ObservableField<String> secondaryText = new ObservableField<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_info;
    }

    @Override
    protected void initViews() {
        binding.setPrimaryText(primaryText);
        binding.setSecondaryText(secondaryText);
        ViewBindingAdapters.setClickListener(binding.actionText, this::finish);
    }

    @Override
    protected void initData() {
        ApiClient.getService().getRealInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<AuthenticationInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AuthenticationInfo> response) {
                        AuthenticationInfo info = response.data;
                        if (info != null && info.isAuthentication()) {
                            primaryText.set(info.getRealname());
                            secondaryText.set(MaskUtils.maskMiddle(info.getIdcard()));
                        }
                    }
                });
    }
}
