/*
 * Hosts the login screen: it shows the code-login fragment, can swap in the password-login
 * fragment, and starts QQ, WeChat or Weibo authorization once the privacy agreement is accepted.
 * Third-party tokens or codes reach the view model through qqListener, the Weibo listener or a
 * wechatCode extra read in onResume. The view model's login result comes back to
 * handleLoginSuccess, which saves the session, may open gift and profile-completion screens, and
 * closes this activity. The haveAliLoginPage flag, read from the launch intent, decides whether
 * the AliLoginManager instance is destroyed when login ends, and is shared with
 * ForgotOptionListener.
 */
package com.telroren.guitarworld.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ActivityUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.NewGiftActivity;
import com.telroren.guitarworld.databinding.ActivityLoginBinding;
import com.telroren.guitarworld.login.alilogin.AliLoginManager;
import com.telroren.guitarworld.login.vm.LoginVM;
import com.telroren.guitarworld.mines.PerfectUserInfoActivity;
import com.telroren.guitarworld.wxapi.WXEntryActivity;
import com.telroren.models.GiftModel;
import com.telroren.models.LoginModel;
import com.telroren.models.ThreadLoginModel;
import com.telroren.utils.UserSession;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class LoginActivity extends BaseViewModelActivity<LoginVM, ActivityLoginBinding> {

    /**
     * Key under which start stores the haveAliLoginPage flag and onHandleIntent reads it back.
     */
    private static final String EXTRA_HAVE_ALI_LOGIN_PAGE = "KEY_HAVE_ALI_LOGIN_PAGE";
    /**
     * Package-visible so ForgotOptionListener can pass it on to the recovery screens.
     */
    boolean haveAliLoginPage;
    /**
     * QQ平台登录监听，拿到 access_token 后交给 viewModel 完成登录。
     */
    private final IUiListener qqListener = new TencentLoginListener() {
        @Override
        protected void onAccessTokenReceived(String token) {
            // Called with the access_token string that TencentLoginListener pulled out of the QQ
            // response.
            viewModel.loginByQq(token);
        }
    };
    /**
     * Kept as a field because onActivityResult forwards non-QQ results to it; it stays null until
     * the first Weibo login attempt.
     */
    private IWBAPI wbApi;


    /**
     * Closes the login screen when a LOGIN event arrives; other event codes are ignored, and
     * nothing happens once the activity is already finishing or the message is null.
     */
    private void handleLoginEvent(EventMsg msg) throws Exception {
        if (isFinishing() || msg == null) {
            return;
        }

        if (msg.code == EventCode.LOGIN) {

            if (haveAliLoginPage) {
                AliLoginManager.destroyInstance();
            }

            finish();
        }
    }

    /**
     * Saves the session before anything else, then starts the gift screen when the result carries
     * a gift and the profile-completion screen when needPerfectInfo says the member needs it, so
     * both may open before this activity is finished through ActivityStack.
     */
    private void handleLoginSuccess(LoginModel loginModel) {
        UserSession.saveLogin(loginModel);

        GiftModel gift = loginModel.gift;
        if (gift != null) {
            Intent giftIntent = new Intent(context, NewGiftActivity.class);
            Bundle bundle = NewGiftActivity.createBundle(gift);
            giftIntent.putExtras(bundle);
            ActivityUtils.startActivity(giftIntent);
        }

        if (PerfectUserInfoActivity.needPerfectInfo(loginModel.member)) {
            ActivityUtils.startActivity(new Intent(context, PerfectUserInfoActivity.class));
        }

        ActivityStack.getInstance().finishActivity(this);
        // The Ali login page is only torn down when this activity was opened with haveAliLoginPage
        // set; handleLoginEvent applies the same check.
        if (haveAliLoginPage) {
            AliLoginManager.destroyInstance();
        }
    }

    /**
     * A null third-party result changes nothing.
     */
    private void handleThreadLogin(ThreadLoginModel threadLoginModel) {

        if (threadLoginModel != null) {
            // Popping every back-stack entry with a null name and the inclusive flag undoes the
            // password-fragment transaction added in onResume, so the code-login fragment is shown
            // again.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // INVISIBLE hides both third-party rows but keeps their space in the layout, unlike
            // GONE.
            binding.loginThreadLayout.setVisibility(View.INVISIBLE);
            binding.loginThreadIconLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected LoginVM createViewModel() {
        return createViewModel(LoginVM.class);
    }


    @Override
    protected void showViewModelError(Throwable t) {

    }

    @Override
    protected void initViews() {
        subscribeEvent(EventMsg.class, this::handleLoginEvent);

        viewModel.observeLogin(this, this::handleLoginSuccess);

        viewModel.observeThreadLogin(this, this::handleThreadLogin);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        haveAliLoginPage = IntentExtrasUtil.getBooleanExtra(intent, EXTRA_HAVE_ALI_LOGIN_PAGE);
    }

    @Override
    protected void initData() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        // Looking up the tag first avoids adding a second LoginCodeFragment when the
        // FragmentManager has restored one, for example after the activity is recreated.
        Fragment loginCodeFragment = supportFragmentManager.findFragmentByTag("LoginCodeFragment");
        if (loginCodeFragment == null) {
            transaction.add(R.id.login_fragment_container, new LoginCodeFragment(), "LoginCodeFragment");
        } else {
            transaction.show(loginCodeFragment);
        }

        transaction.commit();

        ViewBindingAdapters.setClickListener(binding.loginQq, () -> {// QQ 登录
            // Each third-party button follows the same gate: without agreement a
            // PrivacyAgreeDialog is shown and its listener records the agreement and starts the
            // login; with agreement the login starts at once.
            if (!viewModel.privacyAgreed.get()) {
                PrivacyAgreeDialog privacyDialog = new PrivacyAgreeDialog(context).setListener(() -> agreeAndLoginQq());
                privacyDialog.show();
                return;
            }
            loginQq();
        });

        ViewBindingAdapters.setClickListener(binding.loginWechat, () -> {// 微信登录
            if (!viewModel.privacyAgreed.get()) {
                PrivacyAgreeDialog privacyDialog = new PrivacyAgreeDialog(context).setListener(() -> agreeAndLoginWechat());
                privacyDialog.show();
                return;
            }
            loginWechat();
        });

        ViewBindingAdapters.setClickListener(binding.loginWebo, () -> {// 微博登录
            if (!viewModel.privacyAgreed.get()) {
                PrivacyAgreeDialog privacyDialog = new PrivacyAgreeDialog(context).setListener(() -> agreeAndLoginWeibo());
                privacyDialog.show();
                return;
            }
            loginWeibo();
        });

        binding.loginTitleBar.showRightText();
        binding.loginTitleBar.setRightTextSize(16);
        binding.loginTitleBar.setRightClickListener(this::showForgotOptions);
    }

    /**
     * 隐私弹窗同意后的回调：设置同意标志，然后直接触发QQ登录。
     */
    private void agreeAndLoginQq() {
        viewModel.privacyAgreed.set(true);
        loginQq();
    }

    /**
     * 发起QQ授权登录，授权结果由 qqListener 处理。
     */
    private void loginQq() {
        // A fresh Tencent instance is created on every click; the third argument is the file
        // provider authority handed to the SDK.
        Tencent tencent = Tencent.createInstance(
                AppConfig.QQ_APP_ID,
                context.getApplicationContext(),
                "com.telroren.guitarworld.fileprovider"
        );
        if (!tencent.isSupportSSOLogin(this)) {
            ToastUtils.showShort("请先安装QQ客户端");
            return;
        }
        // Requests the all scope; results that come through onActivityResult are routed to the
        // same qqListener.
        tencent.login(this, "all", qqListener);
    }

    /**
     * 发起微信授权登录。
     */
    private void loginWechat() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信客户端");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state and transaction both come from the current time in milliseconds; transaction is
        // WXEntryActivity.loginTransactionPrefix followed by that millisecond count.
        req.state = String.valueOf(System.currentTimeMillis());
        req.transaction = WXEntryActivity.loginTransactionPrefix + System.currentTimeMillis();
        // sendReq returns no login result; this activity logs in with WeChat only when it later
        // resumes with a wechatCode extra.
        iwxapi.sendReq(req);
    }

    /**
     * 发起微博授权登录，授权成功后回调 onTokenReceived → viewModel.loginByWeibo()。
     */
    private void loginWeibo() {
        AuthInfo authInfo = new AuthInfo(
                context,
                AppConfig.WEIBO_APP_ID,
                "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"
        );
        // The API object is created and registered before the install check, so wbApi is non-null
        // even when the toast below is shown.
        wbApi = WBAPIFactory.createWBAPI(context);
        wbApi.registerApp(context, authInfo);

        if (!wbApi.isWBAppInstalled()) {
            ToastUtils.showShort("请先安装微博客户端");
            return;
        }

        wbApi.authorize(this, new WeiboAuthListener() {
            @Override
            protected void onTokenReceived(Oauth2AccessToken token) {
                viewModel.loginByWeibo(token.getAccessToken(), token.getUid());
            }
        });
    }

    /**
     * 隐私弹窗同意后的回调：设置同意标志，并立即触发微信登录。
     */
    private void agreeAndLoginWechat() {
        viewModel.privacyAgreed.set(true);
        loginWechat();
    }

    /**
     * 隐私弹窗同意后的回调：设置同意标志，并立即触发微博登录。
     */
    private void agreeAndLoginWeibo() {
        viewModel.privacyAgreed.set(true);
        loginWeibo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For this request code a result other than OK or CANCELED is ignored; any other request
        // code goes to the Weibo SDK only once loginWeibo has created wbApi.
        if (requestCode == 11101) {
            // QQ授权回调，交给 Tencent SDK 解析
            if (resultCode == Activity.RESULT_OK) {
                Tencent.handleResultData(data, qqListener);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtils.showShort("用户取消");
            }
        } else if (wbApi != null) {
            // 其余回调交给微博 SDK 解析
            wbApi.authorizeCallback(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume, which runs after onNewIntent, read the extras
        // of the newest intent.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each extra is removed after it is handled so a later resume does not log in or switch
        // pages a second time.
        Intent data = getIntent();
        if (data != null) {
            // 微信授权返回的 code
            if (data.hasExtra("wechatCode")) {
                String wechatCode = data.getStringExtra("wechatCode");
                // An empty code, e.g. wechatCode = "", starts no login but the extra is still
                // removed.
                if (!TextUtils.isEmpty(wechatCode)) {
                    viewModel.loginByWechat(wechatCode);
                }
                data.removeExtra("wechatCode");
            }
            // 是否跳转至密码登录页
            if (data.hasExtra("PasswordForgotPage")) {
                if (data.getBooleanExtra("PasswordForgotPage", false)) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();

                    Fragment loginPassFragment = supportFragmentManager.findFragmentByTag("LoginPassFragment");
                    if (loginPassFragment == null) {
                        transaction.add(R.id.login_fragment_container, new LoginPassFragment(), "LoginPassFragment");
                    } else {
                        transaction.show(loginPassFragment);
                    }

                    // 隐藏验证码登录页
                    Fragment loginCodeFragment = supportFragmentManager.findFragmentByTag("LoginCodeFragment");
                    if (loginCodeFragment != null) {
                        transaction.hide(loginCodeFragment);
                    }

                    // Adding to the back stack lets Back, or the full pop in handleThreadLogin,
                    // return to the code-login fragment.
                    transaction.addToBackStack(null).commit();
                }

                data.removeExtra("PasswordForgotPage");
            }
        }
    }

    @Override
    protected boolean isMusicViewEnabled() {
        return false;
    }

    private void showForgotOptions() {
        LoginHelperDialog dialog = new LoginHelperDialog(ActivityStack.getInstance().getTopActivity());
        dialog.setListener(new ForgotOptionListener(this));
        dialog.show();
    }

    /**
     * A null context is ignored. NEW_TASK allows starting from a non-activity context, and
     * CLEAR_TOP removes activities above an existing LoginActivity in its task.
     */
    public static void start(Context context, boolean haveAliLoginPage) {
        if (context == null) return;

        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_HAVE_ALI_LOGIN_PAGE, haveAliLoginPage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
    }
}
