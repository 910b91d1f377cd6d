/*
 * Places one small white round dot per SeekDtoModel along the layout's width, at the fraction of
 * the video that the dot's offset marks, and reports taps on those dots. setDots rebuilds the
 * children and stores each model as its view's tag. layoutDots is posted to run after layout and
 * reads the tags back to position the dots. onDotClick reads the tag again to pass the seek
 * position and the tip text to the listener.
 */
package com.telroren.widgets.video.more;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.models.SeekDtoModel;

import java.util.List;

/**
 * 进度条上的打点：每个知识点在其时间位置显示一个圆点，点击圆点跳到该位置并显示提示文字
 */
public class SeekDotLayout extends FrameLayout {

    /**
     * Receives dot taps; while it is null, taps do nothing.
     */
    private SeekDotListener seekDotListener;

    public SeekDotLayout(Context context) {
        super(context);
    }

    public SeekDotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekDotListener(SeekDotListener listener) {
        this.seekDotListener = listener;
    }

    /**
     * 打点的 offset 与 duration 同为秒，例如 600 秒的视频中 offset 150 的点在四分之一宽度处
     */
    public void setDots(List<SeekDtoModel> dots, int duration) {
        // Clearing first makes each call replace the previous dots; with null dots or a
        // non-positive duration the layout stays empty, which also keeps layoutDots from dividing
        // by zero.
        removeAllViews();
        if (dots == null || duration <= 0) {
            return;
        }
        int size = ScreenUtils.dp2px(getContext(), 6);
        for (SeekDtoModel dot : dots) {
            View dotView = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dotView.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size, Gravity.CENTER_VERTICAL);
            dotView.setTag(dot);
            dotView.setOnClickListener(this::onDotClick);
            addView(dotView, params);
        }
        // Posted so that getWidth returns the measured width rather than 0 before the first layout
        // pass.
        post(() -> layoutDots(duration));
    }

    private void layoutDots(int duration) {
        int width = getWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            SeekDtoModel dot = (SeekDtoModel) child.getTag();
            // Example: width 600 px, offset 150, duration 600 and an 18 px dot give 600*150/600 -
            // 9 = 141 px, so the dot's centre sits at the quarter mark.
            child.setTranslationX((float) width * dot.offset / duration - child.getLayoutParams().width / 2f);
        }
    }

    private void onDotClick(View view) {
        SeekDtoModel dot = (SeekDtoModel) view.getTag();
        if (seekDotListener != null) {
            // The offset is in seconds, and multiplying by 1000 gives milliseconds: an offset of
            // 150 becomes 150000.
            seekDotListener.onSeekDotClick(dot.offset * 1000);
            seekDotListener.onSeekDotTip(dot.text);
        }
    }

    public interface SeekDotListener {
        void onSeekDotClick(int position);

        void onSeekDotTip(String tip);
    }
}
