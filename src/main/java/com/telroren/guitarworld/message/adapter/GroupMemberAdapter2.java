package com.telroren.guitarworld.message.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupMemberUserInfo;

import java.util.List;

/**
 * The member faces on a group's detail page: the members, then the "add" and "remove" cells that
 * the screen appends for the owner and managers.
 */
public class GroupMemberAdapter2 extends GroupMemberAdapter {

    public GroupMemberAdapter2(@Nullable List<SocialGroupMemberUserInfo> data) {
        super(data);
        addItemType(SocialGroupMemberUserInfo.Type_Add, R.layout.item_preview_group_member_add_sub);
        addItemType(SocialGroupMemberUserInfo.Type_Sub, R.layout.item_preview_group_member_add_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, SocialGroupMemberUserInfo item) {
        int type = item.getItemType();
        if (type == SocialGroupMemberUserInfo.Type_Add) {
            helper.setImageResource(R.id.imgAvatar, R.drawable.icon_group_member_add);
            helper.setText(R.id.txtMemberName, "添加");
        } else if (type == SocialGroupMemberUserInfo.Type_Sub) {
            helper.setImageResource(R.id.imgAvatar, R.drawable.icon_group_member_sub);
            helper.setText(R.id.txtMemberName, "移除");
        } else {
            super.convert(helper, item);
        }
    }
}
