/*
 * Bottom-sheet menu for login help with three choices: find account, forget password and cancel.
 * The two help choices close the dialog before notifying the optional listener, and cancel only
 * closes it.
 */
package com.telroren.guitarworld.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;

public class LoginHelperDialog extends BaseBottomDialog<LoginHelperDialog> {
    public interface LoginHelperListener {
        void onFindAccount();

        void onForgetPassword();
    }

    /**
     * Optional; when it is null, the help choices just dismiss the dialog.
     */
    private LoginHelperListener listener;

    public LoginHelperDialog(Context activity) {
        super(activity);
    }

    public void setListener(LoginHelperListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUiBeforeShow() {

    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_helper, null);

        ViewBindingAdapters.setClickListener(view.findViewById(R.id.helper_find_account), this::onFindAccountClick);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.helper_forget_password), this::onForgetPasswordClick);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.helper_cancel), this::dismiss);

        return view;
    }

    private void onFindAccountClick() {
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // screen does not have to close it.
        dismiss();

        if (listener != null) {
            listener.onFindAccount();
        }
    }

    private void onForgetPasswordClick() {
        dismiss();

        if (listener != null) {
            listener.onForgetPassword();
        }
    }
}
