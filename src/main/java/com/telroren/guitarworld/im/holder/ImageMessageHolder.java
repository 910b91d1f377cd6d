/*
 * Puts one ImageView, made in code, into the row's content container and loads the message's
 * picture into it. getImagePath is the one hook; the video row overrides it to load a snapshot
 * instead.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.models.MessageInfo;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A picture message: the picture in the bubble, at most 150dp on its sides.
 */
public class ImageMessageHolder extends ContentMessageHolder {

    protected final ImageView imageView;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        int size = ScreenUtils.dp2px(context, 150f);
        imageView = new ImageView(context);
        // Max width and height apply only with adjustViewBounds, which also keeps the ratio.
        // Example: where 150dp is 300 px, a 300×600 px picture shows at 150×300 px.
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(size);
        imageView.setMaxHeight(size);
        contentContainer.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        // The picture view is made in the constructor.
        return 0;
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        // Clears the bubble background that bindContent set, so the picture stands alone.
        bubbleView.setBackground(null);
        Glide.with(rootView).load(getImagePath(msg.getV2TIMMessage())).into(imageView);
        imageView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onContentClick(v, position, msg);
            }
        });
    }

    protected String getImagePath(V2TIMMessage message) {
        // A missing message, or one without an image element, gives null, and Glide then clears
        // the view.
        V2TIMImageElem elem = message == null ? null : message.getImageElem();
        return elem == null ? null : elem.getPath();
    }
}
