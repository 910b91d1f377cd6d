/*
 * Draws up to four filled, coloured circles, one per finger, at coordinates supplied through a
 * FingerSet. The view keeps a reference to that set, so later changes to it appear only after
 * setChordFinger is called again or the view is invalidated.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手课程和弦手型展示
 */
public class ChordFingerView extends View {

    // 手指信息
    public static class FingerSet {
        // 点
        private List<FingerPoint> points;

        /**
         * Points are dropped without notice once four are stored, or when x or y is negative or
         * the radius is zero or less. The list is created on the first add.
         */
        public void addPoint(float x, float y, float radius, int color) {
            if (points == null) points = new ArrayList<>();

            if (points.size() >= 4) return;

            if (x < 0 || y < 0 || radius <= 0) return;

            FingerPoint point = new FingerPoint();
            point.x = x;
            point.y = y;
            point.radius = radius;
            point.color = color;
            points.add(point);
        }

        /**
         * Replaces the list instead of emptying it, so a view drawing this set shows no points
         * until new ones are added.
         */
        public void clear() {
            this.points = new ArrayList<>();
        }

        class FingerPoint {
            // 坐标
            private float x;
            private float y;
            // 半径
            private float radius;
            // 颜色
            private int color;
        }
    }

    // 手指信息
    private FingerSet chordFinger;
    // 画笔
    private Paint paint;

    public ChordFingerView(Context context) {
        this(context, null);
    }

    public ChordFingerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChordFingerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * One Paint is reused for every circle; onDraw changes only its colour for each point.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // 设置填充
        paint.setStyle(Paint.Style.FILL);
    }

    private void initView(Context context) {
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a set with at least one added point has been supplied.
        if (chordFinger == null) return;
        if (chordFinger.points == null) return;
        for (int i = 0; i < chordFinger.points.size(); i++) {
            // 绘制点
            FingerSet.FingerPoint point = chordFinger.points.get(i);
            if (point == null) return;

            paint.setColor(point.color);
            canvas.drawCircle(point.x, point.y, point.radius, paint);
        }
    }

    public void setChordFinger(FingerSet chordFinger) {
        this.chordFinger = chordFinger;
        invalidate();
    }
}
