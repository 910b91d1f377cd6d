/*
 * Shows a shared video post in chat as a cover image sized to the video's aspect ratio, plus the
 * author's avatar and name. bind casts the message to MessageCustomPost. bindVideoPost resizes the
 * cover view through adjustVideoLayout before loading the cover url, so the image fills the new
 * bounds. A bubble tap goes to the item click listener in multi-select mode, or otherwise opens
 * the video post detail screen by post id.
 */
package com.telroren.guitarworld.im.holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.models.MessageCustomPost;
import com.telroren.models.MessageInfo;
import com.telroren.models.PostModel;

import postdetail.PostDetailArgs;

public class PostVideoHolder extends ContentMessageHolder {

    private ImageView videoImageView;
    private ImageView avatarView;
    private TextView nameView;
    /**
     * Field initializers run after super(itemView) returns, so context must already be set by the
     * parent constructor. The value is the screen width minus 160dp, and it caps the cover's
     * longer side.
     */
    private final int videoMaxWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 160.0F);

    public PostVideoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_post_video;
    }

    @Override
    public void initViews() {
        videoImageView = itemView.findViewById(R.id.post_video_image_iv);
        avatarView = itemView.findViewById(R.id.user_photo);
        nameView = itemView.findViewById(R.id.user_name);
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        bubbleView.setBackground(null);

        MessageCustomPost postData = (MessageCustomPost) msg;
        bindVideoPost(postData, position);
    }

    /**
     * 绑定视频内容
     */
    private void bindVideoPost(MessageCustomPost msg, int position) {
        PostModel post = msg.postModel;
        if (post != null) {
            // Without video data the cover view keeps its previous size and image.
            if (post.videoExt != null) {
                videoImageView.setLayoutParams(adjustVideoLayout(videoImageView.getLayoutParams(), post.videoExt.width, post.videoExt.height));
                Glide.with(rootView).load(post.videoExt.coverUrl).into(videoImageView);
            }

            if (post.author != null) {
                Glide.with(context).load(post.author.avatar).into(avatarView);
                nameView.setText(post.author.username);
            }
        }

        if (multiSelectMode) {
            bubbleView.setOnClickListener(v -> dispatchPostClick(position, msg, v));
        } else {
            bubbleView.setOnClickListener(v -> openVideoDetail(post, v));
        }
    }

    private ViewGroup.LayoutParams adjustVideoLayout(ViewGroup.LayoutParams params, int videoWidth, int videoHeight) {
        // A zero width or height leaves params unchanged, which also keeps the divisions below
        // from dividing by zero.
        if (videoWidth != 0 && videoHeight != 0) {
            if (videoWidth > videoHeight) {
                //宽高比大于1，尺寸按照最大的视频尺寸处理
                params.width = videoMaxWidth;
                // For a landscape video, the width takes the cap and the height scales by integer
                // division. For example, a cap of 600 and a 1920x1080 video give 600x337.
                params.height = params.width * videoHeight / videoWidth;
            } else {
                //宽高比小于等于1，高度按照最大的视频尺寸处理
                params.height = videoMaxWidth;
                // For a portrait or square video, the height takes the cap instead. For example, a
                // cap of 600 and a 720x1280 video give 337x600.
                params.width = params.height * videoWidth / videoHeight;
            }
        }
        return params;
    }

    private void dispatchPostClick(int position, MessageCustomPost msg, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, msg);
        }
    }

    /**
     * 打开音视频详情
     */
    private void openVideoDetail(PostModel post, View view) {
        if (post != null) {
            Bundle bundle = VideoPostDetailActivity.createArguments(PostDetailArgs.create(post.postId, false));

            Intent intent = new Intent(context, VideoPostDetailActivity.class);
            intent.putExtras(bundle);
            // The new-task flag lets startActivity work even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
