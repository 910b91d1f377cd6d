/*
 * Binds post topics to rows that show a cover image, the topic name and its post count, and leaves
 * the text formatting to the model's own helper methods.
 */
package com.telroren.guitarworld.community.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.PostTopicModel;

import java.util.List;

/**
 * 动态话题列表适配器
 */
public class PostTopicAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<PostTopicModel, BaseViewHolder> {

    public PostTopicAdapter(@Nullable List<PostTopicModel> data) {
        super(R.layout.item_post_topic_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostTopicModel item) {
        // When StringUtils reports the cover URL as empty, the bundled default topic drawable is
        // loaded instead.
        if (StringUtils.isEmpty(item.coverUrl)) {
            Glide.with(mContext).load(R.drawable.icon_post_topic_default).into((ImageView) helper.getView(R.id.cover));
        } else {
            Glide.with(mContext).load(item.coverUrl).into((ImageView) helper.getView(R.id.cover));
        }

        helper.setText(R.id.txtName, item.getTopicNameWithRegular())
                .setText(R.id.txtPostNum, item.getFormatPostNum());
    }
}
