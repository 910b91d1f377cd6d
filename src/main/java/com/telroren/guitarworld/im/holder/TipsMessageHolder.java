/*
 * Renders centred system tips: recall notices, a clickable prompt after a group is created, and
 * plain tip text. For recalled messages, bindContent first writes the notice into the message's
 * extra and then shows it, offering re-edit on the sender's own recent text messages. Taps on
 * re-edit and on the two prompt links go to the shared action listener.
 */
package com.telroren.guitarworld.im.holder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.guitarworld.R;
import com.telroren.models.MessageInfo;
import com.telroren.models.MessageTipsBean;
import com.telroren.utils.ResourceUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

public class TipsMessageHolder extends TimedMessageHolder {

    protected TextView tipsView;
    protected TextView reEditView;

    public TipsMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews() {
        tipsView = itemView.findViewById(R.id.chat_tips_tv);
        reEditView = itemView.findViewById(R.id.re_edit);
    }

    @Override
    public void bindContent(MessageInfo info, int position) {
        super.bindContent(info, position);

        if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
            if (info.isSelf()) {
                // The recall notice is stored on the message itself, so the text shown below comes
                // from extra; the group form puts the sender's display name in quotes before the
                // notice.
                info.setExtra(ResourceUtils.getString(R.string.revoke_tips_you));
            } else if (info.isGroup()) {
                info.setExtra("\"" + info.getDisplayName() + "\"" + ResourceUtils.getString(R.string.revoke_tips));
            } else {
                info.setExtra(ResourceUtils.getString(R.string.revoke_tips_other));
            }
        }

        // Hidden first on every bind because rows are reused; only a qualifying recall turns it
        // back on.
        reEditView.setVisibility(View.GONE);
        if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
            tipsView.setText(info.getExtra());
            if (info.isSelf() && info.getMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                // Age is server time minus message time, cast to int; below 120 allows re-edit,
                // e.g. a gap of 90 shows the button and a gap of 150 hides it.
                int duration = (int) (V2TIMManager.getInstance().getServerTime() - info.getMsgTime());
                if (duration < 120) {
                    reEditView.setVisibility(View.VISIBLE);
                    reEditView.setOnClickListener(view -> onReEditClick(position, info, view));
                } else {
                    reEditView.setVisibility(View.GONE);
                }
            }
        } else {
            if (info instanceof MessageTipsBean) {
                MessageTipsBean tipsBean = (MessageTipsBean) info;
                // Tip type 257 is the after-creation prompt with two tappable phrases; other tips
                // show their own text.
                if (tipsBean.getTipType() == 257) {
                    String add = "添加成员";
                    String share = "分享群聊";
                    String shootText = "群创建成功，快" + add + "或" + share + "给大家吧";
                    SpannableStringBuilder builder = new SpannableStringBuilder(shootText);
                    // The spans are placed by searching the built text: "添加成员" runs from 7 to 11
                    // and "分享群聊" from 12 to 16, end exclusive.
                    int startAdd = shootText.indexOf(add);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (null != itemClickListener) {
                                itemClickListener.onAddMemberClick(widget);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Both links use the same colour without underline; this one also
                            // drops any shadow.
                            super.updateDrawState(ds);
                            ds.setColor(ContextCompat.getColor(context, R.color.color_5B92E1));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, startAdd, startAdd + add.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int startShare = shootText.indexOf(share);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (null != itemClickListener) {
                                itemClickListener.onShareGroupClick(widget);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ContextCompat.getColor(context, R.color.color_5B92E1));
                            ds.setUnderlineText(false);
                        }
                    }, startShare, startShare + share.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tipsView.setText(builder);
                    // LinkMovementMethod is what lets the ClickableSpans receive taps; the
                    // transparent highlight hides the highlight on the pressed link.
                    tipsView.setMovementMethod(LinkMovementMethod.getInstance());
                    tipsView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                } else {
                    tipsView.setText(tipsBean.getText());
                }
            } else {
                // Non-tip messages fall back to the extra text.
                tipsView.setText(info.getExtra());
            }
        }
    }

    private void onReEditClick(int position, MessageInfo info, View it) {
        if (itemClickListener != null) {
            itemClickListener.onReEditClick(it, position, info);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_tips;
    }
}
