/*
 * Binds the fixed header row of the conversation list from one MessageConversationTop: four
 * unread-count badges (likes and favourites, follows, comments, system notices) and an optional
 * group join request row. Counts above 99 are shown as "99", and zero or negative counts hide
 * their badge. A missing count object hides all four badges, and a missing request hides the
 * request row. Views are looked up once in the constructor, and bind can be called again with new
 * data.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.MessageConversationTop;
import com.telroren.models.MessageNumberInfo;
import com.telroren.models.SocialGroupApplyMessage;

/**
 * The entry labels are public so code outside the holder can reach them, for example to attach
 * taps; the badges and request texts stay private and change only through bind.
 */
public class ConversationTopHolder extends RecyclerView.ViewHolder {

    // 赞和收藏
    public final TextView zanCollectView;
    private final TextView zanCollectNumberView;
    // 关注
    public final TextView attentionView;
    private final TextView attentionNumberView;
    // 评论
    public final TextView commentView;
    private final TextView commentNumberView;
    // 系统通知
    public final TextView systemView;
    private final TextView systemNumberView;
    // 群聊申请
    public final ConstraintLayout applyLayout;
    private final TextView groupApplyUnreadView;
    private final TextView groupApplyContentView;
    private final TextView groupApplyTimeView;

    public ConversationTopHolder(View itemView) {
        super(itemView);

        zanCollectView = itemView.findViewById(R.id.message_zan_collect);
        zanCollectNumberView = itemView.findViewById(R.id.message_zan_collect_number);
        attentionView = itemView.findViewById(R.id.message_attention);
        attentionNumberView = itemView.findViewById(R.id.message_attention_number);
        commentView = itemView.findViewById(R.id.message_comment);
        commentNumberView = itemView.findViewById(R.id.message_comment_number);
        systemView = itemView.findViewById(R.id.message_system);
        systemNumberView = itemView.findViewById(R.id.message_system_number);
        applyLayout = itemView.findViewById(R.id.message_conversation_apply_layout);
        groupApplyUnreadView = itemView.findViewById(R.id.conversation_group_apply_unread);
        groupApplyContentView = itemView.findViewById(R.id.conversation_group_apply_content);
        groupApplyTimeView = itemView.findViewById(R.id.conversation_group_apply_time);
    }

    public void bind(MessageConversationTop top) {
        // A null top leaves every view as it was last bound.
        if (null == top) return;

        MessageNumberInfo messageNumberInfo = top.messageNumberInfo;
        if (messageNumberInfo != null) {
            // Each badge follows the same rule: shown only for a count above 0, with the text
            // capped at "99", e.g. 7 shows "7" and 150 shows "99"; the comment count is read
            // through a getter rather than a field.
            zanCollectNumberView.setVisibility(messageNumberInfo.newMsgInteractZanFavor > 0 ? View.VISIBLE : View.GONE);
            zanCollectNumberView.setText(messageNumberInfo.newMsgInteractZanFavor > 99 ? "99" : String.valueOf(messageNumberInfo.newMsgInteractZanFavor));
            attentionNumberView.setVisibility(messageNumberInfo.newMsgInteractFollow > 0 ? View.VISIBLE : View.GONE);
            attentionNumberView.setText(messageNumberInfo.newMsgInteractFollow > 99 ? "99" : String.valueOf(messageNumberInfo.newMsgInteractFollow));
            commentNumberView.setVisibility(messageNumberInfo.getNewCommentAtMsg() > 0 ? View.VISIBLE : View.GONE);
            commentNumberView.setText(messageNumberInfo.getNewCommentAtMsg() > 99 ? "99" : String.valueOf(messageNumberInfo.getNewCommentAtMsg()));
            systemNumberView.setVisibility(messageNumberInfo.newMsgNotification > 0 ? View.VISIBLE : View.GONE);
            systemNumberView.setText(messageNumberInfo.newMsgNotification > 99 ? "99" : String.valueOf(messageNumberInfo.newMsgNotification));
        } else {
            // Without count data every badge is hidden; their old texts are not cleared but stay
            // invisible.
            zanCollectNumberView.setVisibility(View.GONE);
            attentionNumberView.setVisibility(View.GONE);
            commentNumberView.setVisibility(View.GONE);
            systemNumberView.setVisibility(View.GONE);
        }

        SocialGroupApplyMessage applyMessage = top.applyMessage;
        if (applyMessage != null) {
            applyLayout.setVisibility(View.VISIBLE);
            // The request badge uses the same cap with the bound written the other way round: 0 or
            // less hides it, up to 99 prints the number, and anything higher prints "99".
            groupApplyUnreadView.setVisibility(applyMessage.getApplyNumber() <= 0 ? View.GONE : View.VISIBLE);
            groupApplyUnreadView.setText(applyMessage.getApplyNumber() <= 99 ? String.valueOf(applyMessage.getApplyNumber()) : "99");

            // Builds the line as the applicant name, then "：申请加入群", then the group name in Chinese
            // quotes.
            String content = applyMessage.getGroupApplyInfo().username + "：申请加入群“" + applyMessage.getGroupApplyInfo().groupName + "”";
            groupApplyContentView.setText(content);
            // applyTime is scaled by 1000 before formatting; the long literal keeps the product in
            // long arithmetic, so a large int value cannot overflow.
            groupApplyTimeView.setText(TimeUtils.formatTime(applyMessage.getGroupApplyInfo().applyTime * 1000L));
        } else {
            applyLayout.setVisibility(View.GONE);
        }
    }
}
