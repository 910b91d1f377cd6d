/*
 * Draws a vertical strip of index letters near the right edge. While the strip is touched, it also
 * draws a wave bulge and a round bubble that slide out from the edge at the finger's y position.
 * dispatchTouchEvent maps the touch y to a letter slot, records touchY and the selection, and
 * drives a ValueAnimator whose progress, from 0 to 1, scales how far the wave and bubble extend.
 * onDraw paints the letters, wave, bubble and highlighted letter in that order, so later shapes
 * cover earlier ones. The letter list comes from a string array resource, the strip rectangle is
 * recomputed on each measure, and selection changes are reported to OnLetterChangeListener.
 */
package com.telroren.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.commonmodule.utils.TextPaintUtils;
import com.telroren.guitarworld.R;

import java.util.Arrays;
import java.util.List;

public class AZWaveSideBarView extends View {

    /**
     * 侧边栏背景色
     */
    private int backgroundColor;

    /**
     * 侧边栏遮罩色
     */
    private int overlayColor;

    /**
     * 未选中字母颜色
     */
    private int letterColor;

    /**
     * 未选中字母大小
     */
    private int letterSize;

    /**
     * 选中字母颜色
     */
    private int selectedLetterColor;

    /**
     * 选中字母大小
     */
    private int selectedLetterSize;

    private int bubbleTextColor;

    private int bubbleTextSize;

    private int bubbleRadius;

    private int bubbleColor;

    private int waveColor;

    private int waveRadius;

    private int verticalPadding;

    private int edgeMargin;

    /**
     * Width of the letter strip in px; an attribute value of 0 is replaced by twice letterSize.
     */
    private int waveWidth;

    /**
     * Loaded from R.array.slide_bar_value_list; its size sets how many equal slots the strip is
     * split into.
     */
    private List<String> letters;

    /**
     * Strip bounds in view pixels, created on the first measure and reused afterwards.
     */
    private RectF sideBarRect;

    private TextPaint textPaint;

    private Paint paint;

    private Path wavePath;

    /**
     * -1 means no letter is highlighted; set on move or when the opening animation reaches 1, and
     * cleared on up or cancel.
     */
    private int selectedIndex;

    private ValueAnimator animator;

    private OnLetterChangeListener onLetterChangeListener;

    /**
     * Last touch y in px, used as the vertical centre of the wave and the bubble.
     */
    private int touchY;

    /**
     * Animated extension of the wave and bubble: 0 is retracted at the edge, 1 is fully out.
     */
    private float progress;

    /**
     * Selection held before the current touch event, compared with newIndex to detect a slot
     * change.
     */
    private int lastIndex;

    /**
     * Slot under the current touch, which can fall outside 0 to letters.size() - 1.
     */
    private int newIndex;

    /**
     * 45 degrees in radians, used for the cos and sin offsets of the wave arc end points.
     */
    private static final double QUARTER_PI = Math.PI / 4;

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    public AZWaveSideBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AZWaveSideBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes must be read before initData and before any measure, since the strip width
        // depends on letterSize.
        initAttributes(attrs, defStyleAttr);

        initData();
    }

    private void initAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AZWaveSideBarView, defStyleAttr, 0);
        backgroundColor = typedArray.getColor(R.styleable.AZWaveSideBarView_az_background_color, Color.parseColor("#F9F9F9"));
        overlayColor = typedArray.getColor(R.styleable.AZWaveSideBarView_az_mask_color, Color.parseColor("#00000000"));
        letterColor = typedArray.getColor(R.styleable.AZWaveSideBarView_az_text_color, Color.parseColor("#999999"));
        letterSize = typedArray.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_az_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        selectedLetterColor = typedArray.getColor(R.styleable.AZWaveSideBarView_az_label_selected_color, Color.parseColor("#FFFFFF"));
        selectedLetterSize = typedArray.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_az_label_selected_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        bubbleTextColor = typedArray.getColor(R.styleable.AZWaveSideBarView_az_hint_text_color, Color.parseColor("#FFFFFF"));
        bubbleTextSize = typedArray.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_az_hint_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        bubbleRadius = typedArray.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_az_hint_circle_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        bubbleColor = typedArray.getColor(R.styleable.AZWaveSideBarView_az_hint_circle_color, Color.parseColor("#52CC72"));
        waveColor = typedArray.getColor(R.styleable.AZWaveSideBarView_az_wave_color, Color.parseColor("#52CC72"));
        waveRadius = typedArray.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_az_wave_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        verticalPadding = typedArray.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_az_content_padding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        edgeMargin = typedArray.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_az_border_margin, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        waveWidth = typedArray.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_az_bulge_width, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        // Example: a letterSize of 30 px gives a 60 px wide strip.
        if (waveWidth == 0) {
            waveWidth = letterSize * 2;
        }
        typedArray.recycle();
    }

    private void initData() {
        letters = Arrays.asList(getContext().getResources().getStringArray(R.array.slide_bar_value_list));

        textPaint = new TextPaint();
        paint = new Paint();
        paint.setAntiAlias(true);
        wavePath = new Path();

        // Starts with nothing selected.
        selectedIndex = -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (sideBarRect == null) {
            sideBarRect = new RectF();
        }
        // The strip hugs the right edge, inset by edgeMargin on the right, top and bottom; e.g. a
        // width of 100 with waveWidth 60 and edgeMargin 18 gives left 22 and right 82.
        float left = getMeasuredWidth() - waveWidth - edgeMargin;
        float right = getMeasuredWidth() - edgeMargin;
        float top = edgeMargin;
        float bottom = getMeasuredHeight() - edgeMargin;
        sideBarRect.set(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawLetters(canvas);

        drawWave(canvas);

        drawBubble(canvas);

        drawSelectedLetter(canvas);
    }

    private void drawLetters(Canvas canvas) {
        // The padded height is shared equally, and each letter is centred in its slot; e.g. 520 px
        // with 26 letters gives 20 px slots, so letter i is centred at top + padding + 20i + 10.
        float height = sideBarRect.bottom - sideBarRect.top - verticalPadding * 2;
        float perHeight = height / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            float y = TextPaintUtils.centerVerticallyWithSize(sideBarRect.top + verticalPadding + perHeight * i + perHeight / 2, textPaint, letterSize);
            textPaint.setColor(letterColor);
            textPaint.setTextSize(letterSize);
            textPaint.setStrokeWidth(8);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float x = sideBarRect.left + (sideBarRect.right - sideBarRect.left) / 2;
            canvas.drawText(letters.get(i), x, y, textPaint);
        }
    }

    private void drawWave(Canvas canvas) {
        // The wave outline starts on the right edge 3 waveRadius above the touch and runs through
        // three quadratic curves to 3 waveRadius below it. At progress 0, every x collapses to the
        // edge, so the filled shape has no width.
        wavePath.reset();
        // 起始点
        int startX = getMeasuredWidth();
        int startY = touchY - waveRadius * 3;
        wavePath.moveTo(startX, startY);

        // 第1条弧的控制点
        int arc1Start1X = getMeasuredWidth();
        int arc1Start1Y = touchY - waveRadius * 2;

        // 第1条弧的终点
        int arc1End1X = (int) (getMeasuredWidth() - (waveRadius * Math.cos(QUARTER_PI) * progress));
        // Example with waveRadius 60, width 1080 and progress 1: the x is 1080 - 42.4, truncated
        // to 1037, and the y is touchY - 120 + 42.4, truncated toward zero.
        int arc1End1Y = (int) (touchY - waveRadius * 2 + waveRadius * Math.sin(QUARTER_PI));
        wavePath.quadTo(arc1Start1X, arc1Start1Y, arc1End1X, arc1End1Y);

        // 第2条弧的控制点
        int arc2Start2X = (int) (getMeasuredWidth() - waveRadius * 1.8f * progress);
        int arc2Start2Y = touchY;

        // 第2条弧的终点，横坐标与第1条弧的终点相同
        int arc2End2Y = (int) (touchY + waveRadius * 2 - waveRadius * Math.cos(QUARTER_PI));
        // The second curve's control point bulges furthest left (1.8 waveRadius × progress), and
        // its end mirrors the first end point about touchY.
        wavePath.quadTo(arc2Start2X, arc2Start2Y, arc1End1X, arc2End2Y);

        // 第3条弧的控制点
        int arc3Start2X = getMeasuredWidth();
        int arc3Start2Y = touchY + waveRadius * 2;

        // 第3条弧的终点
        int arc3End2X = getMeasuredWidth();
        int arc3End2Y = touchY + waveRadius * 3;
        wavePath.quadTo(arc3Start2X, arc3Start2Y, arc3End2X, arc3End2Y);

        // Closing draws straight back up the right edge to the start point.
        wavePath.close();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColor);
        canvas.drawPath(wavePath, paint);
    }

    private void drawBubble(Canvas canvas) {
        // The bubble's x moves from width + bubbleRadius, just past the right edge, at progress 0
        // to width - bubbleRadius - 2 waveRadius at progress 1; e.g. width 1080, bubbleRadius 72
        // and waveRadius 60 give 1152 and 888.
        float x = getMeasuredWidth() + bubbleRadius - ((bubbleRadius * 2 + waveRadius * 2) * progress);
        float y = touchY;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bubbleColor);
        canvas.drawCircle(x, y, bubbleRadius, paint);

        // The letter is drawn only once the bubble is nearly out and a selection exists.
        if (progress >= 0.9f && selectedIndex != -1) {
            String letter = letters.get(selectedIndex);
            y = TextPaintUtils.centerVerticallyWithSize(touchY, textPaint, bubbleTextSize);
            textPaint.setColor(bubbleTextColor);
            textPaint.setTextSize(bubbleTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(letter, x, y, textPaint);
        }
    }

    private void drawSelectedLetter(Canvas canvas) {
        if (selectedIndex == -1) {
            return;
        }

        textPaint.setColor(selectedLetterColor);
        textPaint.setTextSize(selectedLetterSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        float height = sideBarRect.bottom - sideBarRect.top - verticalPadding * 2;
        float perHeight = height / letters.size();
        // Centering uses letterSize, as in drawLetters, so the highlighted letter sits on its
        // normal slot's centre line even when selectedLetterSize differs.
        float y = TextPaintUtils.centerVerticallyWithSize(sideBarRect.top + verticalPadding + perHeight * selectedIndex + perHeight / 2, textPaint, letterSize);
        float x = sideBarRect.left + (sideBarRect.right - sideBarRect.left) / 2;
        canvas.drawText(letters.get(selectedIndex), x, y, textPaint);
    }

    private void animateTo(float value) {
        if (animator == null) {
            // One animator is created lazily and reused for both opening and closing.
            animator = new ValueAnimator();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    // When the opening animation reaches exactly 1, the slot recorded by the
                    // latest touch event is committed and reported, which is how a touch-down
                    // selection takes effect.
                    if (progress == 1f && lastIndex != newIndex && newIndex >= 0 && newIndex < letters.size()) {
                        selectedIndex = newIndex;
                        if (onLetterChangeListener != null) {
                            onLetterChangeListener.onLetterChanged(letters.get(newIndex));
                        }
                    }
                    invalidate();
                }
            });
        }
        // Cancelling first keeps an open and a close animation from running at the same time.
        animator.cancel();
        animator.setFloatValues(value);
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float moveY = event.getY();
        float moveX = event.getX();

        lastIndex = selectedIndex;
        // The index comes from y within the padded strip over its padded height, matching the
        // drawn slots. Example: 248 px below the padded top on a 496 px padded height with 26
        // letters gives 13. Touches above or below the padded strip give out-of-range values,
        // which the range checks ignore.
        newIndex = (int) Math.floor((moveY - sideBarRect.top - verticalPadding) / (sideBarRect.bottom - sideBarRect.top - verticalPadding * 2) * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down outside the strip (left of it, above it or below it) returns false, so
                // the rest of that gesture is not delivered to this view; a touch right of the
                // strip's right edge is still accepted.
                if (moveX < sideBarRect.left || moveY < sideBarRect.top || moveY > sideBarRect.bottom) {
                    return false;
                }
                touchY = (int) moveY;
                animateTo(1f);
                break;
            case MotionEvent.ACTION_MOVE:
                touchY = (int) moveY;
                // Moving selects and notifies at once, but only when the slot changed and is
                // within range.
                if (lastIndex != newIndex && newIndex >= 0 && newIndex < letters.size()) {
                    selectedIndex = newIndex;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChanged(letters.get(selectedIndex));
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateTo(0f);
                // The selection clears immediately while the wave retracts, so the bubble letter
                // and highlight vanish before the animation ends.
                selectedIndex = -1;
                break;
        }

        // Every other event, and every event after an accepted down, is consumed.
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        // Only one listener is held; setting another replaces it.
        this.onLetterChangeListener = onLetterChangeListener;
    }
}
