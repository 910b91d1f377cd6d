/*
 * Bottom sheet shown while the WeChat collection binding is under review. Its window setup matches
 * the other WeChat bottom dialogs (full width, wrapped height, bottom gravity, dialogBottomAnim),
 * and its only behaviour is closing.
 */
package com.telroren.guitarworld.second.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogWeChatReviewBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 微信审核中
 */
public class WeChatReviewDialog extends BaseBindingDialog<DialogWeChatReviewBinding> {
    public WeChatReviewDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_we_chat_review;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();

        window.setWindowAnimations(R.style.dialogBottomAnim);

        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(attributes);
    }

    @Override
    protected void initViews() {
        // One listener is shared by both views, so tapping either the copy button or the QR code
        // image only dismisses the dialog; neither copies nor saves anything here.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };

        // 关闭
        binding.copyButton.setOnClickListener(listener);
        binding.qrCodeImage.setOnClickListener(listener);
    }
}
