/*
 * Draws a horizontal tuning scale made of 17 ticks, a vertical indicator line placed by how far
 * currentNum is from targetNum, and a too-low or too-high caption centred under the indicator.
 * setValues stores both numbers and invalidates the view. onDraw first draws the caption at the
 * bottom to find where the ticks must end, then draws the ticks and the indicator, and reports to
 * the listener whether the reading is in tune, inside the visible range or out of range. The scale
 * window is targetNum ± 1.6 mapped across the view width, and the view size is taken directly from
 * the measure specs.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class TunerScaleView extends View {

    /**
     * These initializers run as soon as the View super constructor returns, so getResources() is
     * usable and the defaults exist before init reads the attributes.
     */
    private final int defaultTextColor = getResources().getColor(R.color.white);
    private final int defaultTickLength = getResources().getDimensionPixelSize(R.dimen.dp_10);
    private final int defaultIndicatorColor = getResources().getColor(R.color.color_DB001C);
    private final int defaultTunedColor = getResources().getColor(R.color.color_6FC13E);
    private final boolean enabledFlag = false;

    private final int defaultTextSize = getResources().getDimensionPixelSize(R.dimen.sp_15);// 文本字体大小
    private final String tooLowText = getResources().getString(R.string.tuneTooLow);
    private final String tooHighText = getResources().getString(R.string.tuneTooHigh);
    private final int textGap = getResources().getDimensionPixelSize(R.dimen.dp_5);
    private final int tickCount = 17; // 刻度数量
    private final float strokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_1_5); // 画笔宽度
    private final float lowThreshold = 0.1f;   // 低阈值
    private final float highThreshold = 0.2f;  // 高阈值
    /**
     * Until setValues is called, target is 100 and current is 0. A first draw therefore clamps the
     * indicator to the left edge and shows the too-low text.
     */
    private float targetNum = 100f;  // 目标值
    private float currentNum; // 当前值


    private Context context;

    private int viewHeight;
    private int viewWidth;
    private int textColor;            // 文本颜色
    private int tickLength;           // 测量线高度
    private int indicatorColor;       // 指示标识颜色
    private int tunedColor;           // 调音正确后的颜色
    private boolean returnOnTune;     // 调音正确时是否直接返回
    private int textSize;

    /**
     * Built lazily on the first draw from that frame's width and tick bottom; later draws reuse
     * them even if viewWidth or the text height changes.
     */
    private float[] tickTop;
    private float[] tickBottom;
    private float[] tickX;

    private Paint tickPaint;      // 刻度画笔
    private Paint indicatorPaint; // 指示标识画笔
    private Paint textPaint;

    private TunerScaleView.ScaleListener listener;

    public TunerScaleView(Context context) {
        this(context, null);
    }

    public TunerScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TunerScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            textColor = defaultTextColor;
            tickLength = defaultTickLength;
            indicatorColor = defaultIndicatorColor;
            tunedColor = defaultTunedColor;
            returnOnTune = false;
            textSize = defaultTextSize;
        } else {
            // Reads attributes by raw index, so each number must match the position of the
            // intended attribute in R.styleable.TunerScaleView.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TunerScaleView);
            textColor = array.getColor(3, defaultTextColor);
            tickLength = array.getDimensionPixelSize(4, defaultTickLength);
            indicatorColor = array.getColor(2, defaultIndicatorColor);
            tunedColor = array.getColor(0, defaultTunedColor);
            returnOnTune = array.getBoolean(1, false);
            textSize = array.getDimensionPixelSize(5, defaultTextSize);
            array.recycle();
        }
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setColor(textColor);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setAntiAlias(true);
        tickPaint.setDither(true);

        // The indicator colour is set on every draw, from the tuned state.
        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(strokeWidth);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setDither(true);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }

    /**
     * 1. 读取自定义属性
     * 2. 初始化画笔
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;

        readAttributes(attrs);
        initPaints();
    }

    private boolean isInTune() {
        // Scales the difference to hundredths and rounds it up, so a difference of 0.05 gives 5
        // (in tune), while 0.101 gives 11 and 0.2 gives about 20 (both out of tune).
        return Math.ceil(Math.abs(currentNum - targetNum) * 100) <= 10;
    }

    /**
     * Maps the window [target-1.6, target+1.6], which is 3.2 wide, onto the view width. Example:
     * target 100 and current 100.8 give (100.8-98.4)/3.2 = 0.75, so x = 0.75·width + half the
     * stroke. Values at or beyond either end are pinned half a stroke inside that edge.
     */
    private float getScaleDrawX() {
        float maxValue = targetNum + 1.6f;
        float minValue = targetNum - 1.6f;

        if (currentNum >= maxValue) {
            return viewWidth - (strokeWidth / 2f);
        } else if (currentNum <= minValue) {
            return (strokeWidth / 2f);
        } else {
            float range = maxValue - minValue; // 值的范围

            float value = currentNum; // 当前值
            float scale = (value - minValue) / range; // 当前值在范围中的比例
            float resultPosition = scale * viewWidth;

            return resultPosition + (strokeWidth / 2f);
        }
    }

    private String getScaleText() {
        if (isInTune()) {
            // The caption is empty while in tune, so only the too-low and too-high states show
            // text.
            return "";
        } else {
            if (currentNum < targetNum) {
                return tooLowText;
            } else {
                return tooHighText;
            }
        }
    }

    public void setValues(float targetNum, float currentNum) {
        this.targetNum = targetNum;
        this.currentNum = currentNum;

        // Only schedules a redraw; listener callbacks fire later, from onDraw.
        invalidate();
    }

    public float getTargetNum() {
        return targetNum;
    }

    /**
     * 绘制刻度，并返回当前值的位置信息，传递给监听器
     */
    private boolean drawTicks(Canvas canvas, float top, float bottom) {
        boolean inRange = false;

        // 初始化刻度位置数组(只执行一次)
        if (tickX == null || tickTop == null || tickBottom == null) {
            tickX = new float[tickCount];
            tickTop = new float[tickCount];
            tickBottom = new float[tickCount];

            // Spreads the width left after the 17 strokes over 16 gaps. Example: width 334 and
            // stroke 2 give (334-34)/16 = 18.75, so tick 0 sits at x=1 and tick 16 at 16·20.75+1 =
            // 333.
            float spacing = (viewWidth - strokeWidth * tickCount) / (tickCount - 1);

            for (int i = 0; i < tickTop.length; i++) {
                tickX[i] = strokeWidth * i + spacing * i + strokeWidth / 2f;

                // tickCount/2 is 8, so ticks 0, 8 and 16 span the full height and the rest are
                // inset by tickLength at both ends.
                if (i == 0 || i == tickCount - 1 || i == tickCount / 2) {
                    // 第一个、中间、最后一个刻度要最长
                    tickTop[i] = top;
                    tickBottom[i] = bottom;
                } else {
                    tickTop[i] = top + tickLength;
                    tickBottom[i] = bottom - tickLength;
                }
            }

            // Fires only in the draw that builds the arrays, so a listener set after the first
            // draw never receives this callback. The offset passed is the tick pitch, stroke plus
            // spacing.
            if (listener != null) {
                // (刻度间距 + 画笔宽度, 指示画笔高度)
                listener.onPositionChanged(strokeWidth + spacing, bottom - top - getResources().getDimensionPixelSize(R.dimen.dp_6));
            }
        }

        // 绘制刻度
        for (int i = 0; i < tickX.length; i++) {
            canvas.drawLine(tickX[i], tickTop[i], tickX[i], tickBottom[i], tickPaint);
        }

        if (isInTune()) {
            indicatorPaint.setColor(tunedColor);

            // When returnOnTune is set, an in-tune reading returns true before the indicator is
            // drawn, and onDraw then reports success.
            if (returnOnTune) {
                return true;
            }
        } else {
            indicatorPaint.setColor(indicatorColor);
        }

        // 根据当前值绘制指示线
        float scaleDrawX = getScaleDrawX();
        // Counts as in range only when strictly inside the pinned end positions, so a reading
        // clamped to either end reports out of range.
        if (scaleDrawX > strokeWidth / 2f && scaleDrawX < viewWidth - strokeWidth / 2f) {
            // 指示线在视图内
            inRange = true;
        }
        canvas.drawLine(scaleDrawX, top, scaleDrawX, bottom, indicatorPaint);

        return inRange;
    }

    /**
     * 绘制文本
     *
     * @return 返回文本与刻度之间的间隔在视图中的位置
     */
    private float drawScaleText(Canvas canvas) {
        textPaint.setColor(textColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();

        // Places the baseline so that the bottom of the text's descent touches the bottom edge of
        // the view.
        float baseLine = viewHeight - fm.bottom; // 底部对齐
        float scaleDrawX = getScaleDrawX();

        // textAlign is CENTER, so the caption is centred on the indicator's x.
        canvas.drawText(getScaleText(), scaleDrawX, baseLine, textPaint);

        // The value one full font height plus textGap above the baseline becomes the bottom of the
        // ticks.
        return baseLine - (fm.bottom - fm.top) - textGap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawScaleText is evaluated first as the argument, which fixes the tick bottom before
        // drawTicks runs; the ticks start at y=0.
        boolean canvasFlag = drawTicks(canvas, 0, drawScaleText(canvas));

        if (listener == null) {
            return;
        }

        // A true result means either in range or in tune with returnOnTune, and isInTune then
        // separates success from in-range.
        if (canvasFlag) {
            if (isInTune()) {
                listener.onSuccess();
            } else {
                listener.onInRange();
            }
        } else {
            listener.onOutOfRange();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Ignores the spec mode and takes the given sizes as they are, for both wrap_content and
        // exact sizes.
        int defWidth = MeasureSpec.getSize(widthMeasureSpec);
        int defHeight = MeasureSpec.getSize(heightMeasureSpec);

        viewWidth = defWidth;
        viewHeight = defHeight;

        setMeasuredDimension(defWidth, defHeight);
    }

    public void setTunerScaleListener(TunerScaleView.ScaleListener listener) {
        this.listener = listener;
    }

    public interface ScaleListener {

        void onSuccess();

        void onOutOfRange();

        void onInRange();

        void onPositionChanged(float offset, float indicatorHeight);
    }
}
