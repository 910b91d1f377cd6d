/*
 * Data-bound dialog that offers a phone number, a messaging ID and a close button. The layout
 * reads the three observable fields and clickListener through the dialog variable set in
 * initViews, and each click reaches handleClick with the view id. The phone choice asks for the
 * call permission and lets CustomerServiceCallAction dial. The messaging choice copies the ID to
 * the clipboard and opens the target app, or only shows a toast when that app is missing.
 */
package com.telroren.widgets.dialogs;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.blankj.ActivityUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogCustomerServiceBinding;
import com.telroren.utils.AppUtils;
import com.telroren.utils.PermissionUtils;

/**
 * 客服弹窗
 */
public class CustomerServiceDialog extends BaseBindingDialog<DialogCustomerServiceBinding> {
    public ObservableField<String> phoneNumber = new ObservableField<>("12300000000");
    public ObservableField<String> wechatNumber = new ObservableField<>("example_service");
    /**
     * The initial values stay when the context-only constructor is used; the four-argument
     * constructor overwrites all three with whatever it is given.
     */
    public ObservableField<String> remark = new ObservableField<>("");

    @SuppressLint("NonConstantResourceId")
    public IdClickAction clickListener = this::handleClick;
    private Context dialogContext;

    public CustomerServiceDialog(@NonNull Context context, String phoneNumber, String wechatNumber, String wechatRemark) {
        super(context);
        dialogContext = context;
        this.phoneNumber.set(phoneNumber);
        this.wechatNumber.set(wechatNumber);
        this.remark.set(wechatRemark);
    }

    public CustomerServiceDialog(@NonNull Context context) {
        super(context);
        dialogContext = context;
    }

    private void handleClick(int id) {
        if (id == R.id.customer_service_phone) {
            // The dialog stays open here; CustomerServiceCallAction dismisses it only after the
            // permission is granted.
            PermissionUtils.requestCallPhone(dialogContext
                    , "为了您可以直接拨打客服热线，我们需要您允许示例应用访问拨打电话权限。"
                    , new CustomerServiceCallAction(this));
        } else if (id == R.id.customer_service_wechat) {
            if (AppUtils.isWeChatInstalled(dialogContext)) {
                // Dismissed before copying and launching, so the dialog is already gone when the
                // other app comes forward.
                dismiss();
                ClipboardManager cm = (ClipboardManager) dialogContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("simple_text", wechatNumber.get()));

                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // FLAG_ACTIVITY_NEW_TASK lets the external launcher activity start in its own
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                ActivityUtils.startActivity(intent);

                ToastUtils.showShort("复制成功，前往微信添加好友");
            } else {
                ToastUtils.showShort("本地尚未安装微信");
            }
        } else if (id == R.id.customer_service_button) {
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_customer_service;
    }

    @Override
    protected void initViews() {
        binding.setDialog(this);
    }
}
