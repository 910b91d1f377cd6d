/*
 * Runs the 账户安全 screen, where each row either opens a page directly or first asks the server
 * whether a recent identity check still holds. When it doesn't, the row launches
 * IdentityCheckActivity and runs the stored action on RESULT_OK. Binding WeChat, QQ or Weibo asks
 * that platform's SDK for authorisation, and the answer returns by three routes: onNewIntent for
 * WeChat's code, onActivityResult for QQ and Weibo, and the listeners. All of them meet in
 * bindOpenAccount with the channel number. Bind and unbind replies both pass through
 * onOpenAccountChanged, which replaces the shared member field and rebinds it, and onResume
 * refreshes that same field from the server.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.AccountSecurityBinding;
import com.telroren.guitarworld.login.TencentLoginListener;
import com.telroren.guitarworld.login.WeiboAuthListener;
import com.telroren.guitarworld.second.AuthenticationInfoActivity;
import com.telroren.models.AuthenticationInfo;
import com.telroren.models.BaseResponse;
import com.telroren.models.IdentityCheckResult;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.widgets.dialogs.CustomDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.Map;

/**
 * 账户安全: the bound phone and email, the password, real-name, devices, the WeChat/QQ/Weibo
 * accounts and closing the account. The member and the real-name state are reloaded on every
 * resume so a change shows on return. Email, devices, the open accounts and closing the account
 * pass the identity check first (IdentityCheckActivity) unless a recent one still holds.
 */
public class AccountSecurityActivity extends BaseActivity<AccountSecurityBinding> {
    /**
     * Channel numbers are sent as "channel" in a bind body and as the first argument of
     * unbindOpenAccount. onOpenAccountClick treats any value other than 1 or 2 as Weibo.
     */
    private static final int CHANNEL_WECHAT = 1;
    private static final int CHANNEL_QQ = 2;
    private static final int CHANNEL_WEIBO = 3;
    /**
     * The transaction of a WeChat bind request starts with this prefix (a sign-in's with
     * WXEntryActivity.loginTransactionPrefix).
     */
    public static final String bindTransactionPrefix = "bind_";

    /**
     * Holds the last member from getBaseInfo or from a bind or unbind reply. It is null until the
     * first reply, and openPhone and onOpenAccountClick read null as "nothing bound".
     */
    private MemberModel member;
    /**
     * The action waiting on the identity check. Each checkIdentity call overwrites it, so only the
     * latest click runs when the check page returns RESULT_OK.
     */
    private Runnable afterIdentityCheck;
    private ActivityResultLauncher<Intent> identityLauncher;
    /**
     * Kept after authorizeWeibo returns because onActivityResult hands every non-QQ result to it.
     * It stays null until the first Weibo tap.
     */
    private IWBAPI wbApi;

    /**
     * One listener serves the whole QQ flow: tencent.login uses it, and so does
     * Tencent.handleResultData in onActivityResult. The token it receives goes to bindOpenAccount
     * as "token" with channel 2.
     */
    private final IUiListener qqListener = new TencentLoginListener() {
        @Override
        protected void onAccessTokenReceived(String token) {
            Map<String, Object> map = RequestParams.create();
            map.put("token", token);
            bindOpenAccount(CHANNEL_QQ, map);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initViews() {
        // Registered once during setup, because the result API only accepts registrations before
        // the activity starts, so this can't move into checkIdentity. Any result other than
        // RESULT_OK leaves the pending action unrun.
        identityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && afterIdentityCheck != null) {
                afterIdentityCheck.run();
            }
        });
        ViewBindingAdapters.setClickListener(binding.accountPhoneNumber, this::openPhone);
        ViewBindingAdapters.setClickListener(binding.accountEmail, () -> checkIdentity(() -> openActivity(ChangeEmailActivity.class)));
        // Password and real-name pages open without the identity check; the other rows go through
        // checkIdentity first.
        ViewBindingAdapters.setClickListener(binding.accountChangePassword, () -> openActivity(PassChangeActivity.class));
        ViewBindingAdapters.setClickListener(binding.accountVerify, () -> openActivity(AuthenticationInfoActivity.class));
        ViewBindingAdapters.setClickListener(binding.accountDeviceManager, () -> checkIdentity(() -> openActivity(AccountDevicesManagerActivity.class)));
        ViewBindingAdapters.setClickListener(binding.accountWechatBind, () -> checkIdentity(() -> onOpenAccountClick(CHANNEL_WECHAT)));
        ViewBindingAdapters.setClickListener(binding.accountQqBind, () -> checkIdentity(() -> onOpenAccountClick(CHANNEL_QQ)));
        ViewBindingAdapters.setClickListener(binding.accountWeiboBind, () -> checkIdentity(() -> onOpenAccountClick(CHANNEL_WEIBO)));
        ViewBindingAdapters.setClickListener(binding.accountCancellation, () -> checkIdentity(() -> openActivity(AccountCancelActivity.class)));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume so that changes made on the phone, email, real-name or
        // cancel pages show on return. They are independent, and either reply may land first.
        ApiClient.getService().getBaseInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        member = response.data;
                        binding.setMember(member);
                    }
                });
        ApiClient.getService().getRealInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<AuthenticationInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AuthenticationInfo> response) {
                        // A missing body counts as 未认证, the same as a false flag.
                        boolean verified = response.data != null && response.data.isAuthentication();
                        binding.accountVerifyState.setText(verified ? "已认证" : "未认证");
                    }
                });
    }

    /**
     * With no phone bound yet the page binds one; otherwise it changes the bound one.
     */
    private void openPhone() {
        // Example: a member with mobile "" or a member not loaded yet gives bind = true, so the
        // phone page opens in bind mode.
        boolean bind = member == null || TextUtils.isEmpty(member.mobile);
        openActivityWithExtras(ChangePhoneActivity.class, ChangePhoneActivity.createArguments(bind));
    }

    /**
     * Goes on at once while the last identity check holds (expire > 0); else after the check page
     * returns RESULT_OK.
     */
    private void checkIdentity(Runnable next) {
        // Stored before the request so that identityLauncher's callback can find it. When the
        // check still holds, the action runs directly and the stored copy is left in place.
        afterIdentityCheck = next;
        ApiClient.getService().getIdentityCheckResult(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<IdentityCheckResult>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<IdentityCheckResult> response) {
                        // expire > 0 means the last check is still valid. A null body, or an
                        // expire of 0 or less, sends the user to IdentityCheckActivity.
                        if (response.data != null && response.data.expire > 0) {
                            next.run();
                        } else {
                            identityLauncher.launch(new Intent(context, IdentityCheckActivity.class));
                        }
                    }
                });
    }

    /**
     * A bound account is unbound after a confirm; an unbound one is authorised on its platform
     * and bound with the answer.
     */
    private void onOpenAccountClick(int channel) {
        // bound is false while the member or its openAccount is still null, so an early tap starts
        // authorisation rather than an unbind. Example: channel 2 with openAccount.qq set gives
        // true, and the dialog reads 确定解绑QQ吗？.
        boolean bound = member != null && member.openAccount != null
                && (channel == CHANNEL_WECHAT ? member.openAccount.wechat != null
                : channel == CHANNEL_QQ ? member.openAccount.qq != null : member.openAccount.weibo != null);
        if (bound) {
            String name = channel == CHANNEL_WECHAT ? "微信" : channel == CHANNEL_QQ ? "QQ" : "微博";
            new CustomDialog.CustomDialogBuilder(context)
                    .setMessage("确定解绑" + name + "吗？")
                    .setCancelText("取消")
                    .setConfirmText("解绑", view -> unbindOpenAccount(channel))
                    .create().show();
        } else if (channel == CHANNEL_WECHAT) {
            authorizeWechat();
        } else if (channel == CHANNEL_QQ) {
            authorizeQq();
        } else {
            authorizeWeibo();
        }
    }

    /**
     * WeChat answers through WXEntryActivity, which is to hand the code of a bind transaction on
     * to this screen as the "wechatCode" extra (onNewIntent).
     */
    private void authorizeWechat() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // Without the WeChat app no request is sent; the toast is the only outcome.
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        // State and transaction both carry the current time. Only the transaction's bind_ prefix
        // marks this as a bind, so WXEntryActivity returns the code here instead of treating it as
        // a sign-in.
        req.transaction = bindTransactionPrefix + System.currentTimeMillis();
        iwxapi.sendReq(req);
    }

    private void authorizeQq() {
        // A new Tencent instance is made on every tap. Without SSO support, login is never
        // started.
        Tencent tencent = Tencent.createInstance(AppConfig.QQ_APP_ID, context.getApplicationContext(), "com.telroren.guitarworld.fileprovider");
        if (!tencent.isSupportSSOLogin(this)) {
            ToastUtils.showShort("请先安装QQ客户端");
            return;
        }
        // The SDK's answer comes back through onActivityResult under Tencent.REQUEST_LOGIN and is
        // fed to the same qqListener.
        tencent.login(this, "all", qqListener);
    }

    private void authorizeWeibo() {
        AuthInfo authInfo = new AuthInfo(context, AppConfig.WEIBO_APP_ID, "https://api.weibo.com/oauth2/default.html", "email");
        // The API is created and registered before the install check, so wbApi is set even when
        // the toast returns early.
        wbApi = WBAPIFactory.createWBAPI(context);
        wbApi.registerApp(context, authInfo);
        if (!wbApi.isWBAppInstalled()) {
            ToastUtils.showShort("请先安装微博客户端");
            return;
        }
        // The listener sends both the access token and the Weibo uid, because the channel 3 bind
        // carries "weiboUid" as well.
        wbApi.authorize(this, new WeiboAuthListener() {
            @Override
            protected void onTokenReceived(Oauth2AccessToken token) {
                Map<String, Object> map = RequestParams.create();
                map.put("token", token.getAccessToken());
                map.put("weiboUid", token.getUid());
                bindOpenAccount(CHANNEL_WEIBO, map);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ's request code is checked first, and a QQ result other than RESULT_OK is dropped.
        // Every other request code goes to Weibo's callback, but only once a Weibo authorise has
        // created wbApi.
        if (requestCode == Tencent.REQUEST_LOGIN) {
            if (resultCode == RESULT_OK) {
                Tencent.handleResultData(data, qqListener);
            }
        } else if (wbApi != null) {
            wbApi.authorizeCallback(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // WXEntryActivity's hand-off arrives here. An intent with no wechatCode extra, or an empty
        // one, binds nothing.
        String wechatCode = intent.getStringExtra("wechatCode");
        if (!TextUtils.isEmpty(wechatCode)) {
            Map<String, Object> map = RequestParams.create();
            map.put("code", wechatCode);
            bindOpenAccount(CHANNEL_WECHAT, map);
        }
    }

    private void bindOpenAccount(int channel, Map<String, Object> map) {
        // The channel is written into the caller's map, so every bind body carries it alongside
        // the platform fields.
        map.put("channel", channel);
        ApiClient.getService().bindOpenAccount(map)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        onOpenAccountChanged(response, "绑定成功");
                    }
                });
    }

    private void unbindOpenAccount(int channel) {
        ApiClient.getService().unbindOpenAccount(channel, RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        onOpenAccountChanged(response, "解绑成功");
                    }
                });
    }

    private void onOpenAccountChanged(BaseResponse<MemberModel> response, String done) {
        // On failure the server's msg is shown and the member stays as it was. A success with no
        // body shows the success text, but the rows only change on the next resume.
        ToastUtils.showShort(response.isSuccess() ? done : response.msg);
        if (response.isSuccess() && response.data != null) {
            member = response.data;
            binding.setMember(member);
        }
    }
}
