/*
 * Shows a chat message that advertises a score creator, with average time, satisfaction rate and a
 * note, plus a button to order a custom score. bind casts the message to
 * MessageCustomGuitarCreator. Only when the message's creatorItemModel is present does it fill the
 * texts and wire any click; without that model nothing is set. Outside multi-select mode, a bubble
 * tap opens the creator's detail page. The order button checks login, self and availability before
 * it opens the order page. Both paths use the message sender id, parsed as an int, as the creator
 * id.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;
import android.widget.TextView;

import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.GuitarCustomCreatorDetailsActivity;
import com.telroren.guitarworld.music.GuitarCustomMessageActivity;
import com.telroren.models.MessageCustomGuitarCreator;
import com.telroren.models.MessageInfo;

import java.util.Locale;

public class CustomCreatorHolder extends ContentMessageHolder {

    private TextView avgTimeView;
    private TextView goodRateView;
    private TextView noteView;
    private TextView formMeView;

    public CustomCreatorHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_custom_creator;
    }

    @Override
    public void initViews() {
        avgTimeView = itemView.findViewById(R.id.custom_creator_avg_time);
        goodRateView = itemView.findViewById(R.id.custom_creator_goodRate);
        noteView = itemView.findViewById(R.id.custom_creator_note);
        formMeView = itemView.findViewById(R.id.custom_creator_form_me);
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        MessageCustomGuitarCreator customCreatorData = (MessageCustomGuitarCreator) msg;

        if (customCreatorData.creatorItemModel != null) {
            avgTimeView.setText(String.format(Locale.getDefault(), "平均制谱用时：%s", customCreatorData.creatorItemModel.avgTime));
            goodRateView.setText(String.format(Locale.getDefault(), "满意度：%s", customCreatorData.creatorItemModel.goodRate));
            noteView.setText(String.format(Locale.getDefault(), "说明：%s", customCreatorData.creatorItemModel.rewardNote));

            if (multiSelectMode) {
                // In multi-select mode a bubble tap goes to the shared item click listener with
                // this position and message.
                bubbleView.setOnClickListener(v -> dispatchItemClick(position, msg, v));
            } else {
                bubbleView.setOnClickListener(v -> openCreatorDetails(msg, v));
                formMeView.setOnClickListener(v -> openCustomMessage(msg, customCreatorData, v));
            }
        }
    }

    /**
     * 打开制谱师详情
     */
    private void openCreatorDetails(MessageInfo msg, View view) {
        try {
            // The sender id must be a decimal int. A non-numeric or null id throws
            // NumberFormatException, which is printed, and nothing opens.
            int creatorId = Integer.parseInt(msg.getSenderId());
            GuitarCustomCreatorDetailsActivity.start(context, creatorId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开制谱下单页面
     */
    private void openCustomMessage(MessageInfo msg, MessageCustomGuitarCreator customCreatorData, View view) {
        // A logged-out user gets no feedback here; the method simply does nothing.
        if (LoginUtils.isLogin()) {
            if (msg.isSelf()) {
                // The sender of this card is the current user, so ordering is refused with a
                // toast.
                ToastUtils.showShort("不能向自己订制");
            } else {
                // Only makeState 0 opens the order page. A null value does nothing, and any other
                // value shows the busy toast.
                Integer makeState = customCreatorData.creatorItemModel.makeState;
                if (makeState != null) {
                    if (makeState == 0) {
                        try {
                            int creatorId = Integer.parseInt(msg.getSenderId());
                            GuitarCustomMessageActivity.start(context, creatorId);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showShort("该制谱师暂未空闲");
                    }
                }
            }
        }
    }

    private void dispatchItemClick(int position, MessageInfo msg, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, msg);
        }
    }
}
