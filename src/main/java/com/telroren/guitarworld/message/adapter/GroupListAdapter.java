package com.telroren.guitarworld.message.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.message.util.GroupJoinButtonStyler;
import com.telroren.models.SocialGroupModel;

import java.util.List;
import java.util.Locale;

/**
 * Rows of groups one may join: face, name (with the search keyword marked), tag, member count,
 * introduction and the join action, whose text follows the user's state in the group.
 */
public class GroupListAdapter extends SocialGroupAdapter {
    private static final int KEYWORD_COLOR = Color.parseColor("#52CC72");
    private String searchKeyword;

    public GroupListAdapter(@Nullable List<SocialGroupModel> data) {
        super(R.layout.item_public_group, data);
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, SocialGroupModel item) {
        super.convert(helper, item);
        helper.setText(R.id.txtGroupName, markKeyword(item.name));
        helper.setText(R.id.txtGroupMemberNum, String.format(Locale.getDefault(), "%d/%d人", item.memberNum, item.maxMemberNum));
        helper.setText(R.id.txtGroupDescribe, item.introduction);
        TextView action = helper.getView(R.id.txtAction);
        if (action != null) {
            GroupJoinButtonStyler.applyJoinTextStyle(action, item);
        }
        helper.addOnClickListener(R.id.txtAction);
    }

    /**
     * Every occurrence of the keyword in the name, ignoring case, is coloured.
     */
    CharSequence markKeyword(String name) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(searchKeyword)) {
            return name;
        }
        SpannableString text = new SpannableString(name);
        String lower = name.toLowerCase(Locale.ROOT);
        String key = searchKeyword.toLowerCase(Locale.ROOT);
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            text.setSpan(new ForegroundColorSpan(KEYWORD_COLOR), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Puts the group in place of the row with the same id.
     */
    public void updateGroup(SocialGroupModel group) {
        int index = group == null ? -1 : indexOf(group.groupId);
        if (index >= 0) {
            setData(index, group);
        }
    }

    public void refreshGroup(SocialGroupModel group) {
        updateGroup(group);
    }

    /**
     * The user's application to the group was withdrawn: the row shows it can be joined again.
     */
    public void refreshGroup(int groupId) {
        int index = indexOf(groupId);
        if (index >= 0) {
            getData().get(index).applyInfo = null;
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    public void refreshGroupById(int groupId) {
        refreshGroup(groupId);
    }

    public void removeGroup(int groupId) {
        int index = indexOf(groupId);
        if (index >= 0) {
            remove(index);
        }
    }
}
