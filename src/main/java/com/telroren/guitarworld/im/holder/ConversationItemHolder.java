/*
 * Fills a conversation list row: a bold title with an optional red pinned tag, an avatar, a
 * preview of the last message, its time and an unread badge. The preview handles revoked messages,
 * a red at-mention prefix and the group sender name. The badge is either a capped count or a blank
 * do-not-disturb marker.
 */
package com.telroren.guitarworld.im.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.utils.CallbackUtils;
import com.telroren.guitarworld.im.utils.EmojiUtils;
import com.telroren.models.ConversationInfo;
import com.telroren.models.MessageInfo;
import com.telroren.utils.ResourceUtils;

public class ConversationItemHolder extends BaseConversationHolder {
    protected ImageView avatarView;
    protected TextView titleView;
    protected TextView lastMsgView;
    protected TextView timeView;
    protected TextView unreadView;
    protected TextView disturbView;

    /**
     * Views are looked up once here; deleteView is the base class field used by swipe handling.
     */
    public ConversationItemHolder(View itemView) {
        super(itemView);
        avatarView = rootView.findViewById(R.id.conversation_photo_url);
        titleView = rootView.findViewById(R.id.conversation_title);
        lastMsgView = rootView.findViewById(R.id.conversation_last_msg);
        timeView = rootView.findViewById(R.id.conversation_time);
        unreadView = rootView.findViewById(R.id.conversation_unread);
        disturbView = rootView.findViewById(R.id.conversation_disturb);
        deleteView = rootView.findViewById(R.id.conversation_delete);
    }

    @Override
    public void bindConversation(ConversationInfo conversation, int position) {
        // A non-empty title is bolded, and pinned conversations get a small red tag; an empty or
        // null title is set as it is.
        if (!TextUtils.isEmpty(conversation.getTitle())) {
            SpanUtils titleSpanUtils = new SpanUtils().append(conversation.getTitle()).setBold();
            if (conversation.isTop()) {
                titleSpanUtils.append(" [置顶]").setFontSize(12, true).setForegroundColor(ResourceUtils.getColor(R.color.color_FF0000)).setVerticalAlign(2);
            }
            titleView.setText(titleSpanUtils.create());
        } else {
            titleView.setText(conversation.getTitle());
        }
        // Placeholder and error image both use the default group face for groups that
        // CallbackUtils marks as default-face, else the person icon.
        Glide.with(itemView).load(conversation.getIconUrl())
                .placeholder(conversation.isGroup() && CallbackUtils.isDefaultFaceGroup(conversation.getId()) ? R.drawable.icon_group_face_default : R.drawable.icon_ren)
                .error(conversation.isGroup() && CallbackUtils.isDefaultFaceGroup(conversation.getId()) ? R.drawable.icon_group_face_default : R.drawable.icon_ren)
                .into(avatarView);
        // Cleared first so a recycled row never keeps the previous preview.
        lastMsgView.setText("");
        MessageInfo msg = conversation.getLastMessage();
        if (msg != null) {
            // For revoked messages the tip text is written into the message's own extra field: the
            // self tip, the sender name plus the tip in groups, or the tip for others.
            if (msg.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
                if (msg.isSelf()) {
                    msg.setExtra(ResourceUtils.getString(R.string.revoke_tips_you));
                } else if (msg.isGroup()) {
                    msg.setExtra(msg.getDisplayName() + ":" + ResourceUtils.getString(R.string.revoke_tips));
                } else {
                    msg.setExtra(ResourceUtils.getString(R.string.revoke_tips_other));
                }
                lastMsgView.setText(msg.getExtra());
            } else {
                // A null extra leaves the preview blank.
                if (msg.getExtra() != null) {
                    // When there is at-mention text, it leads in red, followed by the sender name
                    // when the sender rule below holds, then the extra with emoji parsed.
                    if (!TextUtils.isEmpty(conversation.getAtInfoText())) {
                        SpanUtils spanUtils = new SpanUtils();
                        spanUtils.append(conversation.getAtInfoText()).setForegroundColor(ResourceUtils.getColor(R.color.color_FF0000));
                        // The sender name is added only in groups that are not second-consul, for
                        // messages from others, not of view type 256, with a non-empty name.
                        if (conversation.isGroup() && !conversation.isSecondConsul() && !msg.isSelf()
                                && msg.getViewHolderType() != 256
                                && !TextUtils.isEmpty(msg.getDisplayName())) {
                            spanUtils.append(msg.getDisplayName()+"：");
                        }
                        spanUtils.append(EmojiUtils.parseEmoji(msg.getExtra()));
                        lastMsgView.setText(spanUtils.create());
                    } else if (conversation.isGroup() && !conversation.isSecondConsul() && !msg.isSelf()
                            && msg.getViewHolderType() != 256
                            && !TextUtils.isEmpty(msg.getDisplayName())) {
                        String showMsg = msg.getDisplayName() + "：" + msg.getExtra();
                        lastMsgView.setText(showMsg);
                    } else {
                        lastMsgView.setText(msg.getExtra());
                    }
                }
            }
        } else {
            lastMsgView.setText("");
        }
        if (conversation.getLastMessageTime() > 0) {
            // The stored time is multiplied by 1000, treating it as seconds; zero or less shows no
            // time.
            timeView.setText(TimeUtils.formatChatTime(conversation.getLastMessageTime() * 1000));
        } else {
            timeView.setText("");
        }
        // A muted conversation with unread messages shows a blank disturb badge instead of the
        // count; otherwise counts over 99 read 99+, e.g. 150 gives 99+ and 7 gives 7.
        if (conversation.getUnRead() > 0) {
            if (conversation.isShowDisturb()) {
                unreadView.setVisibility(View.GONE);
                disturbView.setVisibility(View.VISIBLE);
                disturbView.setText("");
            } else {
                disturbView.setVisibility(View.GONE);
                unreadView.setVisibility(View.VISIBLE);
                String unread;
                if (conversation.getUnRead() > 99) {
                    unread = "99+";
                } else {
                    unread = String.valueOf(conversation.getUnRead());
                }
                unreadView.setText(unread);
            }
        } else {
            disturbView.setVisibility(View.GONE);
            unreadView.setVisibility(View.GONE);
        }

    }
}
