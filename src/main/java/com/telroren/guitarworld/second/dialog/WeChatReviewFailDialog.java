/*
 * Bottom sheet telling the seller that the WeChat collection review failed. The caller fills the
 * reason text and shows the dialog in one call, through showReason for a single string or
 * showProblems for a list. The close icon dismisses, and the change button opens
 * WeChatBindCollectionActivity before dismissing.
 */
package com.telroren.guitarworld.second.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogWeChatReviewFailBinding;
import com.telroren.guitarworld.second.WeChatBindCollectionActivity;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.List;

/**
 * 微信审核未通过
 */
public class WeChatReviewFailDialog extends BaseBindingDialog<DialogWeChatReviewFailBinding> {
    public WeChatReviewFailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_we_chat_review_fail;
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
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };

        // 关闭
        binding.imgClose.setOnClickListener(listener);

        // 前往修改
        binding.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WeChatBindCollectionActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });
    }

    /**
     * 未通过原因
     *
     * @param reason 不通过原因
     */
    public void showReason(String reason) {
        // The fixed request to go and fix it is appended after the reason, and show is called only
        // after the text is set, so the dialog never appears with stale content.
        binding.txtNoPassContent.setText(reason + "\n请前往修改，以免影响商品出售。");
        show();
    }

    public void showProblems(List<String> problems) {
        // A null or empty list returns early, and the dialog is not shown at all.
        if (CollectionUtil.isListEmpty(problems)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        int size = problems.size();
        for (int i = 0; i < size; i++) {
            // Numbering appears only with two or more entries: ["a", "b"] gives the lines "1、a"
            // and "2、b", while ["a"] gives just "a"; the fixed closing line follows either way.
            if (size > 1) {
                builder.append(i + 1).append("、").append(problems.get(i)).append("\n");
            } else {
                builder.append(problems.get(i)).append("\n");
            }
        }
        builder.append("请前往修改，以免影响商品出售。");
        binding.txtNoPassContent.setText(builder.toString());
        show();
    }
}
