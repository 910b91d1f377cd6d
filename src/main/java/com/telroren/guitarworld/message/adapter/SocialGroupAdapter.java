package com.telroren.guitarworld.message.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.message.widgets.GroupTagView;
import com.telroren.models.SocialGroupModel;

import java.util.List;

/**
 * Rows of groups: face, name and tag. Subclasses give the row layout; views a layout lacks are
 * skipped.
 */
public class SocialGroupAdapter extends BaseQuickAdapter<SocialGroupModel, BaseViewHolder> {

    public SocialGroupAdapter(@LayoutRes int layoutResId, @Nullable List<SocialGroupModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SocialGroupModel item) {
        ImageView avatar = helper.getView(R.id.avatar);
        if (avatar == null) {
            avatar = helper.getView(R.id.imgGroupHead);
        }
        if (avatar != null) {
            GlideUtil.loadAvatar(avatar, item.faceUrl, null);
        }
        GroupTagView tagView = helper.getView(R.id.groupTagView);
        if (tagView != null) {
            tagView.bind(item);
        }
        helper.setText(R.id.txtGroupName, item.name);
    }

    /**
     * Position of the group with groupId, or -1.
     */
    protected int indexOf(int groupId) {
        List<SocialGroupModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && data.get(i).groupId == groupId) {
                return i;
            }
        }
        return -1;
    }
}
