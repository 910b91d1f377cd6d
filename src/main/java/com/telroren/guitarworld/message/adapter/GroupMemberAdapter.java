package com.telroren.guitarworld.message.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupMemberUserInfo;

import java.util.List;

/**
 * The row of member faces on a group's info page: each member's avatar and name.
 */
public class GroupMemberAdapter extends BaseMultiItemQuickAdapter<SocialGroupMemberUserInfo, BaseViewHolder> {

    public GroupMemberAdapter(@Nullable List<SocialGroupMemberUserInfo> data) {
        super(data);
        addItemType(SocialGroupMemberUserInfo.Type_User, R.layout.item_preview_group_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, SocialGroupMemberUserInfo item) {
        ImageView avatar = helper.getView(R.id.imgAvatar);
        GlideUtil.loadAvatar(avatar, item.avatar, null);
        helper.setText(R.id.txtMemberName, item.getMemberName());
    }
}
