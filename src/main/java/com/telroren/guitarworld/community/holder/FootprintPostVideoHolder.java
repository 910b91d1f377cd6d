/*
 * Shows a video-post footprint: a label from the type string, a cover from the post's video
 * extension and the summary as its title. A click on the container calls the listener's
 * onPostClick.
 */
package com.telroren.guitarworld.community.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.models.FootprintBusinessData;
import com.telroren.models.FootprintModel;
import com.telroren.models.PostModel;

/**
 * 视频帖
 */
public class FootprintPostVideoHolder extends FootprintViewHolder {
    private TextView typeText;
    private ImageView coverImage;
    private TextView titleText;

    public FootprintPostVideoHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_footprint_post_video;
    }

    @Override
    public void initViews() {
        typeText = rootView.findViewById(R.id.footprint_type);
        coverImage = rootView.findViewById(R.id.footprint_cover);
        titleText = rootView.findViewById(R.id.footprint_title);
    }

    @Override
    public void bindContent(FootprintModel model, int position) {
        // 设置类型
       if(TextUtils.equals(model.type,"social_post_favor")){
           typeText.setText("收藏了帖子");
       } else{
           typeText.setText("发布了帖子");
       }

        // 设置内容
        FootprintBusinessData businessData = model.businessData;
        if (businessData != null) {
            PostModel post = businessData.post;
            if (post != null) {
                // Without videoExt, the cover image is not loaded for this bind.
                if (post.videoExt != null) {
                    Glide.with(context).load(post.videoExt.coverUrl).into(coverImage);
                }
                // The title view shows the summary; the post's title is not used.
                titleText.setText(post.summary);
                ViewBindingAdapters.setClickListener(container, () -> onPostClick(post));
            }
        }
    }

    private void onPostClick(PostModel post) {
        if (listener != null) {
            listener.onPostClick(post);
        }
    }
}
