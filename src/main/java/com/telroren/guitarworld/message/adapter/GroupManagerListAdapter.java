package com.telroren.guitarworld.message.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupMemberText;
import com.telroren.models.SocialGroupMemberUserInfo;

import java.util.List;

/**
 * The owner and managers of a group, under their text headers, and the "add manager" row. Each
 * member row has an action (its text set by the screen); in add mode the owner's row has it too.
 */
public class GroupManagerListAdapter extends BaseMultiItemQuickAdapter<SocialGroupMemberUserInfo, BaseViewHolder> {
    private final boolean addMode;
    private String actionText;

    public GroupManagerListAdapter(@Nullable List<SocialGroupMemberUserInfo> data, boolean addMode) {
        super(data);
        this.addMode = addMode;
        addItemType(SocialGroupMemberUserInfo.Type_User, R.layout.item_group_member_left_slip);
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType != SocialGroupMemberUserInfo.Type_Text && viewType != SocialGroupMemberUserInfo.Type_AddManager) {
            return super.onCreateDefViewHolder(parent, viewType);
        }
        TextView text = new TextView(parent.getContext());
        int padding = ScreenUtils.dp2px(parent.getContext(), 12);
        text.setPadding(padding, padding, padding, padding);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewType == SocialGroupMemberUserInfo.Type_Text ? 12 : 14);
        text.setTextColor(viewType == SocialGroupMemberUserInfo.Type_Text ? Color.GRAY : Color.parseColor("#52CC72"));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(text);
    }

    @Override
    protected void convert(BaseViewHolder helper, SocialGroupMemberUserInfo item) {
        int type = item.getItemType();
        if (type == SocialGroupMemberUserInfo.Type_Text) {
            ((TextView) helper.itemView).setText(((SocialGroupMemberText) item).showText);
        } else if (type == SocialGroupMemberUserInfo.Type_AddManager) {
            ((TextView) helper.itemView).setText("+ 添加管理员");
        } else {
            ImageView avatar = helper.getView(R.id.avatar);
            GlideUtil.loadAvatar(avatar, item.avatar, null);
            helper.setText(R.id.txtMemberName, item.getMemberName());
            boolean hasAction = addMode || !item.isOwner();
            helper.setText(R.id.rightView, hasAction ? actionText : "");
            helper.setGone(R.id.rightView, hasAction);
            helper.setGone(R.id.imgMemberMore, false);
            if (hasAction) {
                helper.addOnClickListener(R.id.rightView);
            }
        }
    }

    /**
     * Number of manager rows (the owner not counted).
     */
    public int getManagerCount() {
        int count = 0;
        for (SocialGroupMemberUserInfo member : getData()) {
            if (member != null && member.getItemType() == SocialGroupMemberUserInfo.Type_User && member.isManager()) {
                count++;
            }
        }
        return count;
    }

    public void removeManager(SocialGroupMemberUserInfo member) {
        int index = getData().indexOf(member);
        if (index >= 0) {
            remove(index);
        }
    }
}
