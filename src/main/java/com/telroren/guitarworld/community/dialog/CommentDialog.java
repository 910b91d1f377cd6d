/*
 * Shows a bottom-docked input dialog for writing a comment or a reply, and switches between the
 * soft keyboard and an emoji panel. The host sets the listeners and calls setReplyTarget, which
 * records the reply position, clears the text and picks the hint. setEmojiPending can make the
 * next show open on the emoji panel. Send passes the position and text to the submit listener. The
 * close control only hides the keyboard and tells the close listener; it does not dismiss the
 * dialog itself.
 */
package com.telroren.guitarworld.community.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.SocialEmojiInputView;
import com.telroren.guitarworld.community.widgets.TopicEdittext;
import com.telroren.guitarworld.databinding.DialogPostCommentBinding;
import com.telroren.models.Emoji;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.SimpleTextWatcher;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.ArrayList;

/*
 * 评论内容输入框
 */
public class CommentDialog extends BaseBindingDialog<DialogPostCommentBinding> {
    private CloseListener closeListener;
    private ReplySubmitListener submitListener;
    /**
     * Passed back with each submit; 0 selects the generic discussion hint and any other value
     * selects the reply-to hint.
     */
    private int replyPosition;
    /**
     * One-shot flag read when the dialog is shown: true opens the emoji panel instead of the
     * keyboard, and the flag is then cleared.
     */
    private boolean emojiPanelPending;

    public CommentDialog(@NonNull Context context) {
        super(context);
        setOnShowListener(dialog -> onDialogShown(dialog));
    }

    private void onSendClicked(View view) {
        submitComment();
    }

    /**
     * Tapping the text field switches back to the keyboard. Returning false leaves the touch
     * unconsumed, so the field still handles focus and cursor placement.
     */
    private boolean onEditTouched(View view, MotionEvent event) {
        setEmojiPanelVisible(false);
        return false;
    }

    private void onCloseRequested() {
        KeyboardUtils2.hideKeyboard(binding.commentInput);
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    private void onEmojiToggleClicked(View view) {
        setEmojiPanelVisible(binding.emojiInput.getVisibility() != View.VISIBLE);
    }

    private void onDialogShown(DialogInterface dialog) {
        setEmojiPanelVisible(emojiPanelPending);
        // Because the flag is cleared here, a later show opens on the keyboard unless
        // setEmojiPending is called again.
        emojiPanelPending = false;
    }

    /**
     * Text that StringUtils.isEmpty reports as empty is dropped without hiding the keyboard or
     * notifying anyone. A successful send does not clear the field; setReplyTarget does that.
     */
    private void submitComment() {
        String text = binding.commentInput.getText().toString();
        if (StringUtils.isEmpty(text)) {
            return;
        }

        KeyboardUtils2.hideKeyboard(binding.commentInput);
        if (submitListener != null) {
            submitListener.onSubmit(replyPosition, text);
        }
    }

    /**
     * The keyboard and the emoji panel are mutually exclusive: each branch hides one and shows the
     * other. The toggle button's icon shows the mode a tap would switch to.
     */
    private void setEmojiPanelVisible(boolean visible) {
        if (visible) {
            KeyboardUtils2.hideKeyboard(binding.commentInput);
            binding.emojiInput.setVisibility(View.VISIBLE);
            binding.pictureButton.setImageResource(R.drawable.icon_comment_keyboard);
        } else {
            KeyboardUtils2.showKeyboard(binding.commentInput);
            binding.emojiInput.setVisibility(View.GONE);
            binding.pictureButton.setImageResource(R.drawable.icon_comment_emoji);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_post_comment;
    }

    @Override
    protected void applyWindowLayout() {
        // Stretches the dialog to full width, sizes its height to its content and docks it at the
        // bottom; nothing happens when there is no window.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            onWindowAttributesChanged(params);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        binding.sendButton.setOnClickListener(v -> onSendClicked(v));
        binding.commentInput.setOnTouchListener((v, event) -> onEditTouched(v, event));
        binding.commentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Dims the send button to half opacity while the field is empty, which matches
                // submitComment ignoring empty text.
                binding.sendButton.setAlpha(StringUtils.isEmpty(s.toString()) ? .5f : 1f);
            }
        });

        // Clicks on emojiButton go to onCloseRequested; the keyboard/emoji toggle is on
        // pictureButton, set up below.
        ViewBindingAdapters.setClickListener(() -> onCloseRequested(), binding.emojiButton);
        binding.pictureButton.setOnClickListener(v -> onEmojiToggleClicked(v));

        binding.emojiInput.setEmojiListener(new SocialEmojiInputView.OnEmojiListener() {
            @Override
            public void onDeleteClick() {
                binding.commentInput.performBackspace();
            }

            @Override
            public void onEmojiSelected(Emoji emoji) {
                binding.commentInput.insertEmoji(emoji);
            }
        });
    }

    /**
     * Inserts the name as an at-user object, then returns to the keyboard so typing can continue.
     */
    public void insertTopic(String autoAccountName) {
        binding.commentInput.insertSpecialObject(new TopicEdittext.AtUserObject(autoAccountName));
        setEmojiPanelVisible(false);
    }

    public ArrayList<String> getAtUserNames() {
        return binding.commentInput.getAtUserNameList();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setSubmitListener(ReplySubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Also wipes any draft text, so switching to a new target discards the previous input.
     */
    public void setReplyTarget(int position, String replyName) {
        replyPosition = position;
        binding.commentInput.setText("");
        binding.commentInput.setHint(position == 0 ? "一起来讨论…" : ResourceUtils.getString(R.string.replyOpposite, replyName));
    }

    public void setEmojiPending(boolean emojiPending) {
        this.emojiPanelPending = emojiPending;
    }

    public interface CloseListener {
        void onClose();
    }

    public interface ReplySubmitListener {
        void onSubmit(int replyPosition, String content);
    }
}
