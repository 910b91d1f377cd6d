/*
 * Shows a tip card in the message list, below the time header handled by TimedMessageHolder. It
 * fills the title and body from a MessageCustomTip and picks an icon by exact title match. The
 * views are found in bindViews, which the base constructor calls.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import listener.MessageActionListener;

import com.telroren.guitarworld.R;
import com.telroren.models.MessageCustomTip;
import com.telroren.models.MessageInfo;

public class CustomTipHolder extends TimedMessageHolder {
    /**
     * These fields have no initializers, so the views set by bindViews during the superclass
     * constructor are not cleared afterwards.
     */
    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;

    protected MessageActionListener messageClickListener;

    public CustomTipHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindContent(MessageInfo msgInfo, int position) {
        // The super call runs first so the time header is set for every message type.
        super.bindContent(msgInfo, position);
        // Other message types leave the tip views as they were last bound.
        if (msgInfo instanceof MessageCustomTip) {
            MessageCustomTip messageCustomTip = (MessageCustomTip) msgInfo;
            titleView.setText(messageCustomTip.title);
            contentView.setText(messageCustomTip.content);
            // The icon is picked by an exact match on one of two title strings; any other title
            // hides it.
            if ("放心交易小贴士".equals(messageCustomTip.title)) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.ic_emoji_wink);
            } else if ("温馨提示".equals(messageCustomTip.title)) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.ic_emoji_kiss);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_custom;
    }

    @Override
    public void bindViews() {
        iconView = rootView.findViewById(R.id.message_custom_icon);
        titleView = rootView.findViewById(R.id.message_custom_title);
        contentView = rootView.findViewById(R.id.message_custom_content);
    }

    public void setMessageClickListener(MessageActionListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }
}
