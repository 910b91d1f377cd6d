package com.telroren.guitarworld.mines;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.AccountSecurityBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.dialogs.CustomDialog;

/**
 * 账户安全: the bound phone, the password and closing the account. The member is reloaded on
 * every resume so a changed phone shows on return.
 */
public class AccountSecurityActivity extends BaseActivity<AccountSecurityBinding> {
    private MemberModel member;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initViews() {
        // The binding's field names don't tell the rows: it hands the views over in the order of
        // their ids. bindEmailLayout is account_phone_number, bindEmailText account_change_password
        // and bindPhoneText account_cancellation.
        ViewBindingAdapters.setClickListener(binding.bindEmailLayout, this::openPhone);
        ViewBindingAdapters.setClickListener(binding.bindEmailText, () -> openActivity(PassChangeActivity.class));
        ViewBindingAdapters.setClickListener(binding.bindPhoneText, this::confirmDestroy);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiClient.getService().getBaseInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        member = response.data;
                        binding.setMember(member);
                    }
                });
    }

    /**
     * With no phone bound yet the page binds one; otherwise it changes the bound one.
     */
    private void openPhone() {
        boolean bind = member == null || TextUtils.isEmpty(member.mobile);
        openActivityWithExtras(ChangePhoneActivity.class, ChangePhoneActivity.createArguments(bind));
    }

    private void confirmDestroy() {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确定注销账号吗？")
                .setMessage("注销后账号数据将无法恢复")
                .setCancelText("取消")
                .setConfirmText("注销", this::destroyAccount)
                .create().show();
    }

    private void destroyAccount(View view) {
        ApiClient.getService().destroyAccount(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort(response.isSuccess() ? "注销申请已提交" : response.msg);
                    }
                });
    }
}
