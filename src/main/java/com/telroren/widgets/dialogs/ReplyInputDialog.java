/*
 * Bottom-aligned reply box built on a data-bound layout. The layout receives this dialog as
 * replyData and works through the public ObservableField members for hint, content and typed text.
 * Showing the dialog focuses the edit field and raises the keyboard. Cancel dismisses the dialog;
 * send dismisses it and then passes inputText to ReplySendListener.
 */
package com.telroren.widgets.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogReplyContentBinding;

public class ReplyInputDialog extends BaseBindingDialog<DialogReplyContentBinding>{

    private InputMethodManager inputMethodManager;
    private ReplySendListener sendListener;

    /**
     * 对话框的提示文字
     */
    public ObservableField<String> hintField = new ObservableField<>();
    /**
     * 对话框的内容文字
     */
    public ObservableField<String> contentField = new ObservableField<>();

    /**
     * submit reads this field and never clears it, so a reused dialog still holds the previous
     * value.
     */
    public ObservableField<String> inputText = new ObservableField<>("");

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reply_content;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public ReplyInputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        if(getWindow() != null)
            getWindow().setWindowAnimations(R.style.bottomDialog);

        setOnShowListener(this::onShown);
        ViewBindingAdapters.setClickListener(binding.replayContentCancel, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.sendText, this::submit);

        binding.setReplyData(this);
    }

    private void onShown(DialogInterface dialog) {
        focusInput();
    }

    /**
     * 设置对话框的文字属性
     *
     * @param hint 提示文本
     * @param content 内容文本
     */
    public void setDialogText(String hint, String content) {
        hintField.set(hint);
        contentField.set(content);
    }

    /**
     * 提交数据
     */
    private void submit() {
        // Null or empty text is ignored, but whitespace-only text is still sent.
        if (TextUtils.isEmpty(inputText.get())) {
            return;
        }
        dismiss();
        if (sendListener != null) {
            sendListener.onSend(inputText.get());
        }
    }

    /**
     * 唤起键盘
     */
    private void showKeyboard() {
        if (inputMethodManager == null) {
            // The manager is fetched lazily on first use and cached for later shows.
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.showSoftInput(binding.contentEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 聚焦输入框并唤起键盘
     */
    private void focusInput() {
        // Focus is requested immediately, while the keyboard call is posted to run afterwards.
        // showSoftInput needs the view to be focused.
        binding.contentEdit.post(this::showKeyboard);
        binding.contentEdit.requestFocus();
    }

    public void setOnSendListener(ReplySendListener listener) {
        sendListener = listener;
    }

    public interface ReplySendListener {
        /**
         * 当用户选择发送时，调用该方法。
         *
         * @param content 回复的内容。
         */
        void onSend(String content);
    }
}
