/*
 * Bottom sheet that asks the user to bind WeChat collection. It overrides three BaseBindingDialog
 * hooks: getLayoutId picks the layout, and applyWindowLayout docks a window at the bottom edge
 * that is full width, wraps its content and uses the dialogBottomAnim style. initViews sends the
 * bind button to WeChatBindCollectionActivity and makes the close icon a plain dismiss.
 */
package com.telroren.guitarworld.second.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogWeChatBindCollectionBinding;
import com.telroren.guitarworld.second.WeChatBindCollectionActivity;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 引导绑定微信收款
 */
public class WeChatBindCollectionDialog extends BaseBindingDialog<DialogWeChatBindCollectionBinding> {
    public WeChatBindCollectionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_we_chat_bind_collection;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();

        window.setWindowAnimations(R.style.dialogBottomAnim);

        window.setGravity(Gravity.BOTTOM);
        // getAttributes returns the window's layout params; after the width and height edits they
        // are passed to onWindowAttributesChanged so the new size takes effect.
        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(attributes);
    }

    @Override
    protected void initViews() {
        // 前往绑定
        binding.bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context is the field kept by the base dialog; dismiss comes after the start call
                // so the sheet does not stay over the new screen.
                Intent intent = new Intent(context, WeChatBindCollectionActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });

        // 关闭
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
