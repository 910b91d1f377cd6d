/*
 * TextureView that keeps the video's aspect ratio within the space its parent offers. setVideoSize
 * stores the size and requests a new layout, and onMeasure then shrinks one side to match the
 * ratio.
 */
package com.telroren.commonmodule.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 按视频宽高比在可用区域内居中显示的 TextureView
 */
public class VideoPreviewTextureView extends TextureView {
    private int videoWidth;
    private int videoHeight;

    public VideoPreviewTextureView(Context context) {
        super(context);
    }

    public VideoPreviewTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the spec size unless the spec is unspecified, in which case it uses
        // the video size (0 before setVideoSize).
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Cross-multiplying compares the aspect ratios without division: a video wider than
            // the space shrinks the height, otherwise the width shrinks. For example, a 1920x1080
            // video in 1080x1920 gives 1920*1920 > 1080*1080, so the height becomes 1080*1080/1920
            // = 607.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
