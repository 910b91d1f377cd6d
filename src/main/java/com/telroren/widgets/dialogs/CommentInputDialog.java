/*
 * Bottom-sheet comment composer with an emoji-capable text field whose send button appears only
 * when the trimmed text is non-empty. An emoji panel takes turns with the soft keyboard.
 * setEmojiPanelVisible is the single switch between them, and the show listener, the emoji button
 * and any touch on the field all drive it. Callers set the hint, the pending-panel flag and the
 * send listener before showing. A send dismisses the dialog, hands the text to CommentSendListener
 * and clears the field.
 */
package com.telroren.widgets.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.SocialEmojiInputView;
import com.telroren.guitarworld.im.input.EmojiEditText;
import com.telroren.models.Emoji;
import com.telroren.utils.SimpleTextWatcher;

/**
 * 评论输入框
 */
public class CommentInputDialog extends BaseBottomDialog<CommentInputDialog> {
    private TextView sendButton;
    private EmojiEditText inputEditText;
    private SocialEmojiInputView emojiInputView;
    private String hintText;

    public CommentInputDialog(@NonNull Context context) {
        super(context);
        setOnShowListener(this::onShown);
    }

    /**
     * onShown reads this once per show and then resets it, so a panel request applies only to the
     * next show. When it is false, showing the dialog raises the keyboard instead.
     */
    private boolean emojiPanelPending;

    private void onShown(DialogInterface di) {
        setEmojiPanelVisible(emojiPanelPending);
        emojiPanelPending = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.comment_dialog_layout, null);
        sendButton = layout.findViewById(R.id.dialog_comment_send);
        // The button starts hidden because the field starts empty; the watcher below toggles it
        // from then on.
        sendButton.setVisibility(View.GONE);
        inputEditText = layout.findViewById(R.id.dialog_comment_input);
        inputEditText.setHint(hintText);
        emojiInputView = layout.findViewById(R.id.dialog_comment_emoji_input_view);

        inputEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so input made only of spaces keeps the button hidden.
                sendButton.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
            }
        });

        inputEditText.setOnTouchListener(this::onInputTouch);
        emojiInputView.setEmojiListener(new SocialEmojiInputView.OnEmojiListener() {
            @Override
            public void onEmojiSelected(Emoji emoji) {
                inputEditText.insertEmoji(emoji);
            }

            @Override
            public void onDeleteClick() {
                inputEditText.performBackspace();
            }
        });

        ViewBindingAdapters.setClickListener(layout.findViewById(R.id.dialog_comment_emoji), this::showEmojiPanel);
        ViewBindingAdapters.setClickListener(sendButton, this::sendComment);
        return layout;
    }

    /**
     * Any touch on the field swaps the emoji panel back for the keyboard. Returning false leaves
     * the touch to the EditText, so cursor placement and focus still work.
     */
    private boolean onInputTouch(View v, MotionEvent event) {
        setEmojiPanelVisible(false);
        return false;
    }

    @Override
    public void setUiBeforeShow() {

    }

    private CommentSendListener sendListener;

    /**
     * 显示表情
     */
    private void showEmojiPanel() {
        setEmojiPanelVisible(true);
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        if(inputEditText.getText() != null && !TextUtils.isEmpty(inputEditText.getText().toString())) {
            // With no sendListener set, the click does nothing and the text stays in the field.
            if (sendListener != null) {
                // The dismiss, which also hides the keyboard, runs before the listener. The field
                // is cleared only afterwards, so the next show starts empty.
                dismiss();
                String content = inputEditText.getText().toString();
                sendListener.onSend(content);
                inputEditText.setText("");
            }
        }
    }

    /**
     * 输入法处理
     */
    private void setEmojiPanelVisible(boolean visible){
        if (visible) {
            KeyboardUtils2.hideKeyboard(inputEditText);
            emojiInputView.setVisibility(View.VISIBLE);
        } else {
            KeyboardUtils2.showKeyboard(inputEditText);
            emojiInputView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置提示文本
     *
     * @param hint 提示文本
     */
    public void setHint(String hint){
        // The hint is kept in hintText so that one set before onCreateView is applied at
        // inflation. After that, the field is updated directly.
        hintText = hint;
        if(inputEditText != null) {
            inputEditText.setHint(hint);
        }
    }

    /**
     * 设置对话框显示时是否显示表情面板
     *
     * @param delay 是否显示表情面板
     */
    public void setEmojiPanelPending(boolean delay) {
        emojiPanelPending = delay;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden first on every dismissal path, including sendComment.
        KeyboardUtils2.hideKeyboard(inputEditText);
        super.dismiss();
    }

    public void setOnSendListener(CommentSendListener listener) {
        sendListener = listener;
    }

    // 评论发送监听器
    public interface CommentSendListener {
        // 当用户选择发送时，回调该方法
        void onSend(String content);
    }
}
