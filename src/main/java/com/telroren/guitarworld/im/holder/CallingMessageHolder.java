/*
 * Renders a call-record chat message on top of the text message binding: it shows one call icon on
 * the sender's side and, for call types 1 and 2, sends taps on the call area to the shared action
 * listener's onCallClick.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telroren.guitarworld.R;
import com.telroren.models.MessageCallingBean;
import com.telroren.models.MessageInfo;

public class CallingMessageHolder extends MessageTextHolder {

    private LinearLayout callingLayout;
    private ImageView leftIcon;
    private ImageView rightIcon;

    public CallingMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews() {
        // Keeps the text holder's view lookup, then adds the two call icons and the tappable call
        // area from the same item.
        super.bindViews();
        leftIcon = itemView.findViewById(R.id.left_icon);
        rightIcon = itemView.findViewById(R.id.right_icon);
        callingLayout = itemView.findViewById(R.id.calling_layout);
    }

    @Override
    public void bindData(MessageInfo info, int position) {
        super.bindData(info, position);

        // Only call records get icon and click handling; any other message stops after the text
        // binding.
        if (!(info instanceof MessageCallingBean)) {
            return;
        }

        MessageCallingBean callingBean = (MessageCallingBean) info;
        // Own messages show the icon on the right and others' on the left; type 1 uses the same
        // audio icon on both sides, while type 2 picks a side-specific video icon.
        if (info.isSelf()) {
            leftIcon.setVisibility(View.GONE);
            rightIcon.setVisibility(View.VISIBLE);
            if (callingBean.getCallType() == 1) {
                rightIcon.setImageResource(R.drawable.ic_audio_call);
            } else if (callingBean.getCallType() == 2) {
                rightIcon.setImageResource(R.drawable.ic_self_video_call);
            }
        } else {
            rightIcon.setVisibility(View.GONE);
            leftIcon.setVisibility(View.VISIBLE);
            if (callingBean.getCallType() == 1) {
                leftIcon.setImageResource(R.drawable.ic_audio_call);
            } else if (callingBean.getCallType() == 2) {
                leftIcon.setImageResource(R.drawable.ic_other_video_call);
            }
        }

        // Taps are wired only for the two known call types, so any other type gets no call click
        // from this method.
        if (callingBean.getCallType() == 1 || callingBean.getCallType() == 2) {
            callingLayout.setOnClickListener(view -> onCallingClick(position, info, view));
        }
    }

    private void onCallingClick(int position, MessageInfo info, View it) {
        if (itemClickListener != null) {
            itemClickListener.onCallClick(it, position, info);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_calling;
    }
}
