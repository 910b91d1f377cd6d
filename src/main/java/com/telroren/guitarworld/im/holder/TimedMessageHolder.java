/*
 * Base for message rows with a time header above a content container. The constructor inflates the
 * subclass layout into the container and then calls bindViews. bindContent shows the time for the
 * first two positions and, after those, only when at least five minutes passed since the previous
 * message.
 */
package com.telroren.guitarworld.im.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.MessageInfo;

import java.util.Date;

public abstract class TimedMessageHolder extends MessageViewHolder {
    public TextView timeView;
    public FrameLayout contentContainer;

    public TimedMessageHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        timeView = rootView.findViewById(R.id.chat_time_tv);
        contentContainer = rootView.findViewById(R.id.msg_content_fl);
        // getLayoutId and bindViews run inside this constructor, before subclass field
        // initializers and constructor bodies, so they must not rely on them.
        if (getLayoutId() != 0) {
            // Inflates only into an empty container, so a container that already holds content is
            // not filled twice.
            if (contentContainer.getChildCount() == 0) {
                LayoutInflater.from(rootView.getContext()).inflate(getLayoutId(), contentContainer);
            }
            bindViews();
        }
    }

    @Override
    public void bindContent(MessageInfo info, int position) {
        // Positions 0 and 1 always show the time; if the previous message is null, visibility is
        // left unchanged.
        if (position > 1) {
            MessageInfo lastMsg = adapter.getMessage(position - 1);
            if (lastMsg != null) {
                // The time is shown once at least five minutes passed since the previous message
                if (info.getMsgTime() - lastMsg.getMsgTime() >= 300L) {
                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText(TimeUtils.formatChatTime(new Date(info.getMsgTime() * 1000)));
                } else {
                    timeView.setVisibility(View.GONE);
                }
            }
        } else {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(TimeUtils.formatChatTime(new Date(info.getMsgTime() * 1000)));
        }
    }

    public abstract int getLayoutId();

    public abstract void bindViews();

}
