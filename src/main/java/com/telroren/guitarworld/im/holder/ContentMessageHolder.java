/*
 * Binds the part shared by every chat row with content, then hands the row on to its subclass.
 * bindContent sets the side, bubble background, avatar, name, send state and long click from the
 * MessageInfo. Only then does it call bind, which passes down through bind, bindData and
 * bindMessage; a subclass overrides the one level it needs. Whatever a subclass sets there, such
 * as clearing the bubble background, wins over this method. Views are looked up once in the
 * constructor, and any of them may be missing from a layout, so each use is guarded by a null
 * check.
 */
package com.telroren.guitarworld.im.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.models.MessageInfo;

/**
 * Base for chat rows with content: the sender's avatar and name, the bubble on the sender's side,
 * the sending progress and retry mark, and the select box of multi-select mode. Subclasses bind
 * their content in one of bind, bindData or bindMessage, and find their views in bindViews or
 * initViews.
 */
public abstract class ContentMessageHolder extends TimedMessageHolder {
    public CheckBox checkBox;
    public View clickableView;
    public boolean showSenderName;
    /**
     * The bubble: the content container, with the chat bubble background.
     */
    protected View bubbleView;
    protected View itemContainer;
    protected ImageView avatarView;
    protected TextView nameView;
    protected View progressView;
    protected View retryView;
    protected View unreadView;
    protected View anchorView;
    /**
     * Every row on the left side, as the other party's (no mode of the chat sets it yet).
     */
    protected boolean isLeftSide;
    /**
     * Clicks go to the item listener instead of opening the content (multi-select mode).
     */
    protected boolean multiSelectMode;

    /**
     * bubbleView, itemContainer and clickableView all start as contentContainer; a subclass can
     * point them at another view after super() returns.
     */
    public ContentMessageHolder(View itemView) {
        super(itemView);
        bubbleView = contentContainer;
        itemContainer = contentContainer;
        clickableView = contentContainer;
        checkBox = itemView.findViewById(R.id.checkbox);
        avatarView = itemView.findViewById(R.id.avatar);
        nameView = itemView.findViewById(R.id.user_name);
        progressView = itemView.findViewById(R.id.progress);
        retryView = itemView.findViewById(R.id.error_msg_retry);
        unreadView = itemView.findViewById(R.id.conversation_unread);
        anchorView = itemView.findViewById(R.id.chat_time_tv);
    }

    /**
     * Listeners are set again on every bind because the holder is recycled. Each lambda captures
     * this bind's position and info, so a click reports the row now shown. super.bindContent runs
     * before anything here.
     */
    @Override
    public void bindContent(MessageInfo info, int position) {
        super.bindContent(info, position);
        // The adapter shows the select box only in multi-select mode.
        multiSelectMode = checkBox != null && checkBox.getVisibility() == View.VISIBLE;
        // Example: an own message with isLeftSide false goes right (END, own bubble); with
        // isLeftSide true, or for any message from others, it goes left.
        boolean rightSide = info.isSelf() && !isLeftSide;

        // The cast needs contentContainer to sit in a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
        params.gravity = rightSide ? Gravity.END : Gravity.START;
        contentContainer.setLayoutParams(params);
        bubbleView.setBackgroundResource(rightSide ? R.drawable.bg_chat_bubble_myself : R.drawable.bg_chat_other);

        if (avatarView != null) {
            // With no IM message the model is null, and Glide then shows the placeholder.
            Glide.with(rootView).load(info.getV2TIMMessage() == null ? null : info.getV2TIMMessage().getFaceUrl())
                    .placeholder(R.drawable.icon_ren).into(avatarView);
            avatarView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserIconClick(v, position, info);
                }
            });
        }
        if (nameView != null) {
            // The name shows only for others' messages and only when showSenderName is set; the
            // text is set even when the view is hidden.
            nameView.setVisibility(showSenderName && !info.isSelf() ? View.VISIBLE : View.GONE);
            nameView.setText(info.getDisplayName());
        }
        if (progressView != null) {
            progressView.setVisibility(info.getStatus() == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        }
        if (retryView != null) {
            retryView.setVisibility(info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
            retryView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onStatusClick(v, position, info);
                }
            });
        }
        // Returns true with or without a listener, so a long press is consumed and does not also
        // fire a click on the bubble.
        bubbleView.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onMessageLongClick(v, position, info);
            }
            return true;
        });

        bind(info, position);
    }

    @Override
    public void bindViews() {
        initViews();
    }

    public void initViews() {
    }

    /**
     * Overriding bind skips bindData and bindMessage; overriding bindData skips bindMessage.
     */
    public void bind(MessageInfo info, int position) {
        bindData(info, position);
    }

    public void bindData(MessageInfo info, int position) {
        bindMessage(info, position);
    }

    public void bindMessage(MessageInfo info, int position) {
    }
}
