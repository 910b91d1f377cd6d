package com.telroren.guitarworld.message.adapter;

import android.graphics.Color;
import android.util.TypedValue;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The full member list of a group: its text headers, and avatar, name and role label per member. In delete mode rows
 * can be selected; the listener decides which members may be, and hears every change of the
 * selection. The row of a selected member is drawn selected.
 */
public class GroupMemberListAdapter extends BaseMultiItemQuickAdapter<SocialGroupMemberUserInfo, BaseViewHolder> {
    private final List<SocialGroupMemberUserInfo> selectedMembers = new ArrayList<>();
    private SelectionListener selectionListener;
    private int status;

    public interface SelectionListener {
        void onSelectionChanged(List<SocialGroupMemberUserInfo> selectedMembers);

        boolean isSelectable(SocialGroupMemberUserInfo member);
    }

    public GroupMemberListAdapter(@Nullable List<SocialGroupMemberUserInfo> data) {
        super(data);
        addItemType(SocialGroupMemberUserInfo.Type_User, R.layout.item_group_member_left_slip);
    }

    /**
     * One of the list screen's STATUS_ values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType != SocialGroupMemberUserInfo.Type_Text) {
            return super.onCreateDefViewHolder(parent, viewType);
        }
        TextView text = new TextView(parent.getContext());
        int padding = ScreenUtils.dp2px(parent.getContext(), 12);
        text.setPadding(padding, padding, padding, padding);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(Color.GRAY);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(text);
    }

    @Override
    protected void convert(BaseViewHolder helper, SocialGroupMemberUserInfo item) {
        if (item.getItemType() == SocialGroupMemberUserInfo.Type_Text) {
            ((TextView) helper.itemView).setText(((SocialGroupMemberText) item).showText);
            return;
        }
        ImageView avatar = helper.getView(R.id.avatar);
        GlideUtil.loadAvatar(avatar, item.avatar, null);
        helper.setText(R.id.txtMemberName, item.getMemberName());
        TextView label = helper.getView(R.id.rightView);
        if (label != null) {
            label.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getLabelRes(), 0);
        }
        helper.itemView.setSelected(selectedMembers.contains(item));
        helper.addOnClickListener(R.id.imgMemberMore);
    }

    /**
     * Selects or deselects the member; a member the listener does not allow stays unselected.
     */
    public void toggleSelection(int position, SocialGroupMemberUserInfo member) {
        if (selectedMembers.remove(member)) {
            notifyItemChanged(position + getHeaderLayoutCount());
        } else if (selectionListener == null || selectionListener.isSelectable(member)) {
            selectedMembers.add(member);
            notifyItemChanged(position + getHeaderLayoutCount());
        } else {
            return;
        }
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(getSelectedMembers());
        }
    }

    public List<SocialGroupMemberUserInfo> getSelectedMembers() {
        return new ArrayList<>(selectedMembers);
    }

    public void clearSelection() {
        selectedMembers.clear();
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(getSelectedMembers());
        }
    }
}
