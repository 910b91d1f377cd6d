/*
 * Draws six horizontal strings and drives two separate exercises on them. The first prompts one
 * target string and pulses its alpha through an endless animator; checkString moves the target one
 * string toward string 1 on each correct pluck. The second, begun by start, walks a ball through
 * SEQUENCE, and setChord advances it only on the string the ball sits on, reporting onFinished
 * after the last. Both exercises report each correct pluck through the same Listener, and onDraw
 * paints from highlighted, pulse, running and sequenceIndex.
 */
package com.telroren.guitarworld.noob.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 拨弦示范：六根弦（上为一弦，下为六弦）。先提示弹指定的弦（从六弦空弦开始，闪烁提示），
 * 再按小球依次从六弦弹到一弦；全部弹对后通知完成。
 */
public class NoobDemoPluckedView extends View {

    /**
     * Order in which the ball visits the strings, from string 6 to string 1; sequenceIndex points
     * into it.
     */
    private static final int[] SEQUENCE = {6, 5, 4, 3, 2, 1};
    /**
     * Indexed by string number minus one.
     */
    private static final String[] STRING_NAMES = {"一弦", "二弦", "三弦", "四弦", "五弦", "六弦"};

    private final Paint stringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * String drawn thick and green; 0 lights none, since strings run from 1 to 6.
     */
    private int highlighted;
    private int targetString = 6;
    /**
     * Alpha factor for the lit string: between 0.3 and 1 while pulsing, 1 otherwise.
     */
    private float pulse = 1f;
    private ValueAnimator pulseAnimator;

    private boolean running;
    private int sequenceIndex;
    private Listener listener;

    public NoobDemoPluckedView(Context context) {
        this(context, null);
    }

    public NoobDemoPluckedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ballPaint.setColor(0xFFFFC107);
        namePaint.setColor(0xFF666666);
        namePaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void highlightString(int string) {
        highlighted = string;
        invalidate();
    }

    /**
     * 闪烁提示要弹的弦
     */
    public void startAnimation() {
        // highlighted is set before stopAnimation so that its invalidate already shows the target,
        // and any earlier animator is cancelled so only one ever drives pulse.
        highlighted = targetString;
        stopAnimation();
        pulseAnimator = ValueAnimator.ofFloat(0.3f, 1f);
        pulseAnimator.setDuration(600);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.addUpdateListener(animation -> {
            pulse = (float) animation.getAnimatedValue();
            invalidate();
        });
        pulseAnimator.start();
    }

    public void stopAnimation() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        pulse = 1f;
        invalidate();
    }

    /**
     * 弹的是提示的弦时返回 true，提示移到下一根弦（往一弦方向）。
     */
    public boolean checkString(int string) {
        if (string != targetString) {
            return false;
        }
        if (listener != null) {
            listener.onCorrect();
        }
        // Clamped at 1: once string 1 is the target it stays there, so a further pluck of string 1
        // still returns true and calls onCorrect again.
        targetString = Math.max(1, targetString - 1);
        highlighted = targetString;
        invalidate();
        return true;
    }

    /**
     * 开始按小球练习
     */
    public void start() {
        running = true;
        sequenceIndex = 0;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 听到的弦；与小球所在的弦相同时小球前进一步，最后一根弹对后结束。
     */
    public void setChord(int string) {
        // Ignored unless start has been called and the string matches the ball's; at sequenceIndex
        // 0, for example, only string 6 counts.
        if (!running || string != SEQUENCE[sequenceIndex]) {
            return;
        }
        if (listener != null) {
            listener.onCorrect();
        }
        sequenceIndex++;
        if (sequenceIndex == SEQUENCE.length) {
            // Because running is already false when onFinished runs, a listener may call start
            // again, and onDraw never reads SEQUENCE at index 6.
            running = false;
            if (listener != null) {
                listener.onFinished();
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Seven gaps leave six evenly spaced lines: in a view 700 pixels tall, string 1 sits at y
        // 100 and string 6 at y 600.
        float gap = getHeight() / 7f;
        for (int string = 1; string <= 6; string++) {
            float y = gap * string;
            boolean lit = string == highlighted;
            stringPaint.setColor(lit ? 0xFF52CC72 : 0xFFCCCCCC);
            stringPaint.setAlpha(lit ? (int) (255 * pulse) : 255);
            stringPaint.setStrokeWidth(lit ? gap / 6 : gap / 12);
            canvas.drawLine(0, y, getWidth(), y, stringPaint);
            // Each string's name above its line, so a prompt such as 请弹六弦空弦 names a string the user can find.
            canvas.drawText(STRING_NAMES[string - 1], namePaint.getTextSize() / 2, y - stringPaint.getStrokeWidth() - namePaint.descent(), namePaint);
        }
        if (running) {
            // The ball moves right as it advances: a width of 700 gives x 100 for the first step
            // and x 600 for the sixth.
            float x = getWidth() * (sequenceIndex + 1f) / (SEQUENCE.length + 1f);
            canvas.drawCircle(x, gap * SEQUENCE[sequenceIndex], gap / 3, ballPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator repeats forever, so it is cancelled here to stop it invalidating a detached
        // view.
        stopAnimation();
    }

    public interface Listener {
        void onCorrect();

        void onFinished();
    }
}
