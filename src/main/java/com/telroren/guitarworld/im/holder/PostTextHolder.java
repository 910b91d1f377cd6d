/*
 * Shows a shared text post in chat as a card with the author's avatar and name, the title, a
 * summary cut to five lines with a highlighted link word, and up to three thumbnails. getLayoutId
 * also computes the thumbnail size from the screen width and builds shared layout params.
 * initViews then applies those params to the three image views, so getLayoutId has to run before
 * initViews. bind casts the message to MessageCustomPost, and bindPost fills every part, hiding
 * the summary or the image row when it is empty. A bubble tap goes to the item click listener in
 * multi-select mode, or otherwise opens the post detail screen by post id.
 */
package com.telroren.guitarworld.im.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.MixedRowDetailActivity;
import com.telroren.models.MessageCustomPost;
import com.telroren.models.MessageInfo;
import com.telroren.models.PostModel;
import com.telroren.utils.ResourceUtils;

import java.util.List;

public class PostTextHolder extends ContentMessageHolder {

    private ImageView avatarView;
    private TextView nameView;
    private TextView titleView;
    private TextView contentView;
    private ImageView image1View;
    private ImageView image2View;
    private ImageView image3View;
    private LinearLayout imageLayout;

    /**
     * Width and height of one thumbnail in px. Three of them also give the width used to measure
     * summary lines.
     */
    private int imageSize;
    private LinearLayout.LayoutParams imageLayoutParams;

    public PostTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        // Screen width minus 156dp of other content, split three ways. For example, a 1080px
        // screen at density 3 gives (1080 - 468) / 3 = 204px per thumbnail.
        imageSize = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 156.0F)) / 3;

        // One params object is shared by all three image views, each with a 2dp gap on the right.
        imageLayoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
        imageLayoutParams.rightMargin = ScreenUtils.dp2px(context, 2.0F);

        return R.layout.message_adapter_post_text;
    }

    @Override
    public void initViews() {
        avatarView = itemView.findViewById(R.id.user_photo);
        nameView = itemView.findViewById(R.id.user_name);
        titleView = itemView.findViewById(R.id.post_title);
        contentView = itemView.findViewById(R.id.post_content);
        image1View = itemView.findViewById(R.id.post_image_1);
        image2View = itemView.findViewById(R.id.post_image_2);
        image3View = itemView.findViewById(R.id.post_image_3);
        // imageLayoutParams is only set in getLayoutId. If that has not run yet, these calls
        // receive null.
        image1View.setLayoutParams(imageLayoutParams);
        image2View.setLayoutParams(imageLayoutParams);
        image3View.setLayoutParams(imageLayoutParams);
        imageLayout = itemView.findViewById(R.id.post_image_layout);
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        bubbleView.setBackground(null);

        MessageCustomPost postData = (MessageCustomPost) msg;
        bindPost(postData, position);
    }

    /**
     * 绑定话题内容
     */
    private void bindPost(MessageCustomPost msg, int position) {
        PostModel post = msg.postModel;
        if (post != null) {
            if (post.author != null) {
                Glide.with(context).load(post.author.avatar).into(avatarView);
                nameView.setText(post.author.username);
            }

            titleView.setText(post.title);

            String summary = post.getFilterSummary();
            if (!TextUtils.isEmpty(summary)) {
                // 如果内容超过五行，需要用span设置“全文”文本
                contentView.setVisibility(View.VISIBLE);
                // Measures the summary at the width of the three-thumbnail row, for example 612px
                // for 204px thumbnails. It uses the text view's own paint so the measured line
                // breaks follow its font settings.
                int contentMaxWidth = imageSize * 3;
                Layout contentLayout = new StaticLayout(summary, contentView.getPaint(), contentMaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                int lineCount = contentLayout.getLineCount();

                if (lineCount <= 5) {
                    contentView.setText(summary);
                } else {
                    SpanUtils builder = new SpanUtils();
                    // getLineStart(5) is the character offset where the sixth line begins, so the
                    // first five lines end there. Stepping back five characters leaves room for
                    // the dots and the link word. For example, an offset of 120 keeps 115
                    // characters. Offsets of 6 or less are kept as they are, so the cut never
                    // falls below 2.
                    int endAbbreviationIndex = contentLayout.getLineStart(5);
                    if (endAbbreviationIndex > 6) {
                        endAbbreviationIndex -= 5;
                    }
                    // 第一个span
                    builder.append(summary.substring(0, endAbbreviationIndex));
                    // 第二个span
                    builder.append("...");
                    // 第三个span
                    builder.append("全文").setForegroundColor(ResourceUtils.getColor(R.color.color_52CC72));
                    contentView.setText(builder.create());
                }
            } else {
                // 内容文本为空，不显示
                contentView.setVisibility(View.GONE);
            }

            List<String> images = post.images;
            // With no images the whole row is hidden. With one or two images, the unused views are
            // hidden so a recycled row shows no stale thumbnails.
            if (CollectionUtil.isListEmpty(images)) {
                imageLayout.setVisibility(View.GONE);
            } else {
                imageLayout.setVisibility(View.VISIBLE);
                if (images.size() == 1) {
                    image1View.setVisibility(View.VISIBLE);
                    image2View.setVisibility(View.GONE);
                    image3View.setVisibility(View.GONE);
                    Glide.with(context).load(images.get(0)).into(image1View);
                } else if (images.size() == 2) {
                    Glide.with(context).load(images.get(0)).into(image1View);
                    Glide.with(context).load(images.get(1)).into(image2View);
                    image1View.setVisibility(View.VISIBLE);
                    image2View.setVisibility(View.VISIBLE);
                    image3View.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(images.get(0)).into(image1View);
                    Glide.with(context).load(images.get(1)).into(image2View);
                    Glide.with(context).load(images.get(2)).into(image3View);
                    image1View.setVisibility(View.VISIBLE);
                    image2View.setVisibility(View.VISIBLE);
                    image3View.setVisibility(View.VISIBLE);
                }
            }
        }

        // The listener is set even when post is null; openPostDetail then does nothing.
        if (multiSelectMode) {
            bubbleView.setOnClickListener(v -> dispatchPostClick(position, msg, v));
        } else {
            bubbleView.setOnClickListener(v -> openPostDetail(post, v));
        }
    }

    /**
     * 打开话题详情
     */
    private void openPostDetail(PostModel post, View view) {
        if (post != null) {
            Bundle bundle = MixedRowDetailActivity.createArguments(post.postId, false);

            Intent intent = new Intent(context, MixedRowDetailActivity.class);
            intent.putExtras(bundle);
            // The new-task flag lets startActivity work even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void dispatchPostClick(int position, MessageCustomPost msg, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, msg);
        }
    }
}
