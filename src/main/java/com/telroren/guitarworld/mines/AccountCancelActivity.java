/*
 * A tap on the agreement text opens its web page; a tap on the apply button checks the tick box,
 * then calls destroyAccount. Only a successful response leads to signOut, which wipes stored
 * preferences, writes back the two agreement flags, logs out of IM, posts a LOGOUT event and opens
 * the main screen on tab 0. A refused request shows the server message and leaves the member
 * signed in.
 */
package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.databinding.AccountCancelBinding;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

/**
 * 注销账号 (账户安全): the rules, the cancellation agreement and its tick; 申请注销 sends the request
 * once the agreement is ticked, and the member is then signed out to the home tab.
 */
public class AccountCancelActivity extends BaseActivity<AccountCancelBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancel;
    }

    @Override
    protected void initViews() {
        // The binding hands its views over in id order: tvAgreement is tv_agreement, contentText
        // tv_rule_1.
        ViewBindingAdapters.setClickListener(binding.tvAgreement,
                () -> BaseWebViewActivity.start(context, com.telroren.utils.AppConfig.logoutAgreementUrl));
        ViewBindingAdapters.setClickListener(binding.applyForCancel, this::applyForCancel);
    }

    @Override
    protected void initData() {
    }

    private void applyForCancel() {
        // Checked before any request, so an unticked box only shows the toast and nothing is sent.
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils.showShort("请先阅读并同意账号注销协议");
            return;
        }
        // The request carries no parameters of its own.
        ApiClient.getService().destroyAccount(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            ToastUtils.showShort("注销申请已提交");
                            signOut();
                        } else {
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }

    /**
     * Signs out on this device as 退出登录 does: the member's data go, the agreement flags stay.
     */
    private void signOut() {
        // clearAll must run first; writing the flags before it would wipe them as well.
        YangPrefs.getInstance().clearAll();
        // AppConfig here is the imported commonmodule class that holds preference keys, not the
        // com.telroren.utils one whose logoutAgreementUrl is named in full above; both flags are
        // written back as true.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.agreedProtocolKey, true));
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.agreedProtocolUpdateKey, true));
        ImManager.logout();
        // Posted before the main screen opens, so listeners for EventCode.LOGOUT hear of the
        // sign-out as part of the same step.
        postEvent(new EventMsg<>(EventCode.LOGOUT));
        // Opens MainActivity on tab 0.
        MainActivity.startWithTab(context, 0);
    }
}
