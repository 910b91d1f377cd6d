/*
 * Renders a shared group invitation card: the cover image, title and invite text come from the
 * share's group model. A tap either selects the item in multi-select mode or opens the group's
 * info page. bindData removes the bubble background and casts every message it receives to
 * MessageCustomGroupShare.
 */
package com.telroren.guitarworld.im.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.message.GroupInfoActivity;
import com.telroren.models.MessageCustomGroupShare;
import com.telroren.models.MessageInfo;
import com.telroren.models.SocialGroupModel;

public class GroupShareMessageHolder extends ContentMessageHolder {

    private ImageView photoView;
    private TextView titleView;
    private TextView contentView;

    public GroupShareMessageHolder(View itemView) {
        super(itemView);
    }

    /**
     * 绑定群分享数据
     * @param share 群分享数据
     */
    private void bindShare(MessageCustomGroupShare share, int position) {
        SocialGroupModel model = share.groupModel;
        // With no group model, the cover and texts are not rebound and a normal tap does nothing.
        if (model != null) {
            // 封面
            Glide.with(rootView)
                    .load(model.faceUrl)
                    .placeholder(R.drawable.icon_group_face_default)
                    .error(R.drawable.icon_group_face_default)
                    .into(photoView);

            // An empty title falls back to the default invite title.
            titleView.setText(TextUtils.isEmpty(share.title) ? "邀请你加入群聊" : share.title);
            String content = "“"+share.getDisplayName()+"”" + "邀请你加入“" + model.name + "”群聊，进入可查看详情";
            contentView.setText(content);
        }

        // The listener is chosen at bind time, so a change of multi-select mode takes effect only
        // after a rebind.
        if (multiSelectMode) {
            itemContainer.setOnClickListener(view -> onShareClick(position, share, view));
        } else {
            itemContainer.setOnClickListener(view -> onGroupClick(model, view));
        }
    }

    private void onShareClick(int position, MessageCustomGroupShare share, View it) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(it, position, share);
        }
    }

    /**
     * 点击分享消息，进入群信息
     *
     * @param model 群资料
     * @param view 点击的子View
     */
    private void onGroupClick(SocialGroupModel model, View view) {
        if (model != null) {
            Bundle bundle = GroupInfoActivity.buildArguments(model.groupId);
            Intent intent = new Intent(context, GroupInfoActivity.class);
            // NEW_TASK lets startActivity succeed even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_group_share;
    }

    @Override
    public void initViews() {
        photoView = itemView.findViewById(R.id.group_share_photo);
        titleView = itemView.findViewById(R.id.group_share_title);
        contentView = itemView.findViewById(R.id.group_share_content);
    }

    @Override
    public void bindData(MessageInfo info, int position) {
        // 群分享消息不需要背景
        itemContainer.setBackground(null);


        // The cast throws if this holder is given any other message type.
        bindShare((MessageCustomGroupShare)info, position);
    }
}
