/*
 * Routes the two choices of the login helper dialog to the password-recovery and account-lookup
 * screens, passing on the login activity's context and its haveAliLoginPage flag.
 */
package com.telroren.guitarworld.login;

import com.telroren.guitarworld.mines.PassForgotActivity;

class ForgotOptionListener implements LoginHelperDialog.LoginHelperListener {
    final LoginActivity loginActivity;

    ForgotOptionListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onForgetPassword() {
        PassForgotActivity.start(loginActivity.context, loginActivity.haveAliLoginPage);
    }

    @Override
    public void onFindAccount() {
        FindAccountActivity.start(loginActivity.context, loginActivity.haveAliLoginPage);
    }
}
