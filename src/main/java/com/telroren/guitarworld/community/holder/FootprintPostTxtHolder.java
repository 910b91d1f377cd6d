/*
 * Shows a text-post footprint with the post's title and summary, labelled by the entry's type
 * string. A click on the container calls the listener's onPostAction, while the video variant
 * calls onPostClick.
 */
package com.telroren.guitarworld.community.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.models.FootprintBusinessData;
import com.telroren.models.FootprintModel;
import com.telroren.models.PostModel;

/**
 * 文本
 */
public class FootprintPostTxtHolder extends FootprintViewHolder {
    private TextView typeText;
    private TextView titleText;
    private TextView contentText;

    public FootprintPostTxtHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_footprint_post_txt;
    }

    @Override
    public void initViews() {
        typeText = rootView.findViewById(R.id.footprint_type);
        titleText = rootView.findViewById(R.id.footprint_title);
        contentText = rootView.findViewById(R.id.footprint_content);
    }

    @Override
    public void bindContent(FootprintModel model, int position) {
        // 设置类型
        if (TextUtils.equals(model.type, "social_post_favor")) {
            typeText.setText("收藏了帖子");
        } else {
            typeText.setText("发布了帖子");
        }

        // 设置内容
        FootprintBusinessData businessData = model.businessData;
        // With no business data or post, the title, summary and click are not set.
        if (businessData != null) {
            PostModel post = businessData.post;
            if (post != null) {
                titleText.setText(post.title);
                contentText.setText(post.summary);
                ViewBindingAdapters.setClickListener(container, () -> onPostClick(post));
            }
        }
    }

    private void onPostClick(PostModel post) {
        if (listener != null) {
            listener.onPostAction(post);
        }
    }
}
