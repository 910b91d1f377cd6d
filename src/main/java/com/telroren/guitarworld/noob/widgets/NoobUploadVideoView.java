/*
 * Stacks a full-size cover image with a close icon in the top-end corner, and shows the close icon
 * only in status 2. updateStatus sets the status and the cover together. Callers attach their own
 * click handling to the cover and to the close icon through the two setters.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telroren.commonmodule.utils.GlideUtil;

/**
 * 作业视频：显示所选视频的封面。状态 1 未选择，2 已选择（可删除重选），3 及以上为已提交的作业（只读）。
 */
public class NoobUploadVideoView extends FrameLayout {

    private final ImageView coverImage;
    private final ImageView closeImage;
    private int status = 1;

    public NoobUploadVideoView(Context context) {
        this(context, null);
    }

    public NoobUploadVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        closeImage = new ImageView(context);
        closeImage.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(closeImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        updateStatus(1, null);
    }

    public int getStatus() {
        return status;
    }

    public void updateStatus(int status, String coverPath) {
        this.status = status;
        // A null path clears the cover, which is how the constructor sets up the empty starting
        // state; any other path goes to GlideUtil to load into coverImage.
        if (coverPath == null) {
            coverImage.setImageDrawable(null);
        } else {
            GlideUtil.loadImageSimple(getContext(), coverPath, coverImage);
        }
        // GONE rather than INVISIBLE, so in other states the icon neither shows nor takes touches.
        closeImage.setVisibility(status == 2 ? VISIBLE : GONE);
    }

    public void setCoverClickListener(OnClickListener listener) {
        coverImage.setOnClickListener(listener);
    }

    public void setCloseClickListener(OnClickListener listener) {
        closeImage.setOnClickListener(listener);
    }
}
