/*
 * Supplies the shared parts of the one-click login screen: the extra views a subclass registers
 * with the auth helper and what they do when used. The helper view opens a help dialog on the top
 * activity, whose two options go to password reset or account finding. The other-phone view opens
 * LoginActivity. The policy note fades in and out, and one delayed runnable on DelayHandler hides
 * it six seconds after it is created or last shown. Subclasses implement configureAuthUi and set
 * policyChecked from SDK events.
 */
package com.telroren.guitarworld.login.alilogin.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.login.FindAccountActivity;
import com.telroren.guitarworld.login.LoginActivity;
import com.telroren.guitarworld.login.LoginHelperDialog;
import com.telroren.guitarworld.mines.PassForgotActivity;
import com.telroren.utils.DelayHandler;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class BaseAuthConfig {
    /**
     * Application context, used to inflate views, convert dp and start activities.
     */
    public Context context;
    public PhoneNumberAuthHelper authHelper;
    protected boolean policyChecked = false; // 隐私协议是否选中
    /**
     * Assigned by createPolicyNoteView. Until then, showPolicyNote, hidePolicyNote and the
     * runnable do nothing.
     */
    private LinearLayout policyNoteView; // 全局：隐私提示布局

    /**
     * A single shared instance, so removeCallbacks can cancel the pending hide before a new one is
     * posted.
     */
    private final Runnable hidePolicyRunnable = new Runnable() {
        @Override
        public void run() {
            if (policyNoteView != null) {
                policyNoteView.animate().setDuration(500).alpha(0f).start();
            }
        }
    };

    public BaseAuthConfig(Context context, PhoneNumberAuthHelper authHelper){
        this.context = context.getApplicationContext();
        this.authHelper = authHelper;
    }

    /**
     * Always returns the default layout.
     */
    public static BaseAuthConfig create(Context context, PhoneNumberAuthHelper authHelper) {
        return new DefaultAuthConfig(context, authHelper);
    }

    public abstract void configureAuthUi();

    public void onAuthPageReady() {
        // override in subclasses
    }

    private void showLoginDialog() {
        // Built on whatever activity is on top of the stack, because the stored context is the
        // application context.
        LoginHelperDialog loginHelperDialog = new LoginHelperDialog(ActivityStack.getInstance().getTopActivity());
        loginHelperDialog.setListener(new AuthDialogListener(this));
        loginHelperDialog.show();
    }

    private void onOtherPhoneClick(View view){
        LoginActivity.start(context,true);
    }

    protected void hidePolicyNote() {
        if (policyNoteView != null) {
            policyNoteView.animate().setDuration(500).alpha(0f).start();
            // Cancelling the pending hide stops a second fade-out from firing later.
            DelayHandler.getInstance().removeCallbacks(hidePolicyRunnable);
        }
    }

    protected void showPolicyNote() {
        if (policyNoteView != null) {
            policyNoteView.animate().setDuration(500).alpha(1f).start();
            // 隐藏旧的任务并重新启动，重置6秒计时
            DelayHandler.getInstance().removeCallbacks(hidePolicyRunnable);
            // Example: shown at 0 s and shown again at 4 s, the first hide is cancelled and the
            // note fades out at 10 s.
            DelayHandler.getInstance().postDelayed(hidePolicyRunnable, 6000);
        }
    }

    protected View createHelperView(int helperHeight) {
        View helperView = View.inflate(context, R.layout.layout_alilogin_helper, null);
        // The height arrives in dp and is converted to pixels. The view spans the full width and
        // sits at the top of its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, helperHeight));
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        helperView.setLayoutParams(params);

        ViewBindingAdapters.setClickListener(helperView.findViewById(R.id.login_helper), this::showLoginDialog);
        return helperView;
    }

    protected LinearLayout createOtherPhoneView(int bottomMargin, int height, int sideMargin) {
        LinearLayout otherPhoneView = (LinearLayout) View.inflate(context, R.layout.layout_alilogin_other_phone_number, null);
        // All three sizes are in dp. DefaultAuthConfig passes 60, 44 and 30, giving a 44 dp tall
        // bar placed 60 dp above the bottom with 30 dp side margins.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, height));
        params.bottomMargin = ScreenUtils.dp2px(context, bottomMargin);
        params.leftMargin = ScreenUtils.dp2px(context, sideMargin);
        params.rightMargin = ScreenUtils.dp2px(context, sideMargin);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherPhoneView.setLayoutParams(params);

        otherPhoneView.findViewById(R.id.other_phone_number).setOnClickListener(this::onOtherPhoneClick);
        return otherPhoneView;
    }

    protected LinearLayout createPolicyNoteView(int bottomMargin, int height){
        // Kept in a field so the show and hide helpers and the delayed runnable can fade it.
        policyNoteView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_alilogin_policy_note, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, height));
        params.bottomMargin = ScreenUtils.dp2px(context, bottomMargin);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        policyNoteView.setLayoutParams(params);

        // 显示登录页后6秒自动隐藏该视图
        DelayHandler.getInstance().postDelayed(hidePolicyRunnable, 6000);
        return policyNoteView;
    }

    // 登录帮助弹窗的选项回调
    static class AuthDialogListener implements LoginHelperDialog.LoginHelperListener {
        final BaseAuthConfig owner;

        AuthDialogListener(BaseAuthConfig owner) {
            this.owner = owner;
        }

        /**
         * Both options start their screens from the owner's application context and pass true as
         * the flag.
         */
        @Override
        public void onForgetPassword() {
            PassForgotActivity.start(owner.context, true);
        }

        @Override
        public void onFindAccount() {
            FindAccountActivity.start(owner.context, true);
        }
    }
}
