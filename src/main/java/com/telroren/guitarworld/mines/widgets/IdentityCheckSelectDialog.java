/*
 * Bottom sheet offering phone or email identity checks. Each choice dismisses the dialog, then
 * reports a type code to the listener: 0 for phone and 1 for email. Cancel only dismisses.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;

public class IdentityCheckSelectDialog extends BaseBottomDialog<IdentityCheckSelectDialog> {
    /**
     * Optional; when null, choices still close the dialog but report nothing.
     */
    private OnIdentitySelectListener listener;

    public IdentityCheckSelectDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 选择手机号认证
     */
    private void onPhoneSelected() {
        // Dismissed before the callback, so the sheet is already closing when the listener runs.
        dismiss();
        if(listener != null){
            listener.onIdentitySelected(0);
        }
    }

    /**
     * 选择邮箱认证
     */
    private void onEmailSelected() {
        dismiss();

        if(listener != null){
            listener.onIdentitySelected(1);
        }
    }

    public void setListener(OnIdentitySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_identity_check_select, null);

        // 手机号认证
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.identity_check_select_phone), () -> onPhoneSelected());

        // 邮箱认证
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.identity_check_select_email), () -> onEmailSelected());

        // 取消
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.identity_check_select_cancel), () -> dismiss());

        return view;
    }

    /**
     * No state to refresh before showing; the view is fully wired in onCreateView.
     */
    @Override
    public void setUiBeforeShow() {

    }

    public interface OnIdentitySelectListener {
        /**
         * 身份类型选中
         * @param type 身份类型   0: 手机号， 1: 邮箱
         */
        void onIdentitySelected(int type);
    }
}
