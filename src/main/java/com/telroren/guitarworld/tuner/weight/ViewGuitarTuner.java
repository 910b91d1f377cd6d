/*
 * Draws a tuner display on a TextureView: a scrolling grid with faded edges, an indicator circle
 * under an arrow near the top, a trail of coloured dots falling from it, and a centre ring that
 * shows the target note and octave. setTunerPitch sets the target note number. setPitch turns each
 * detected pitch into pitchDiff, an indicator x-position and a new dot, and drawFrame reads all of
 * these. When the surface becomes available, the grid is laid out from its size and a main-looper
 * Handler starts calling drawFrame about every 16 ms. The loop runs until the surface is
 * destroyed. A difference whose absolute value times 100, rounded up, is at most 10 counts as in
 * tune.
 */
package com.telroren.guitarworld.tuner.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarTunerPoint;
import com.telroren.utils.NoteNameUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ViewGuitarTuner extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Render loop for the view. Each REFRESH_WHAT message draws one frame and posts the next one.
     * The view is held only weakly, and the loop stops when pending REFRESH_WHAT messages are
     * removed.
     */
    private static class TunerRefreshHandler extends Handler {
        private final WeakReference<ViewGuitarTuner> tunerRef;

        TunerRefreshHandler(ViewGuitarTuner tuner) {
            super(Looper.getMainLooper());
            this.tunerRef = new WeakReference<>(tuner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ViewGuitarTuner tuner = tunerRef.get();
            // If the view has been collected, no new message is posted, so the loop ends here.
            if (tuner == null) {
                return;
            }
            if (msg.what == REFRESH_WHAT) {
                tuner.drawFrame();
                // The next frame is scheduled after this one is drawn. The frame period is
                // therefore the drawing time plus 16 ms, not a fixed rate.
                sendMessageDelayed(obtainMessage(REFRESH_WHAT), REFRESH_INTERVAL_MS);
            }
        }
    }

    /**
     * 图像宽度
     */
    private int viewWidth;
    /**
     * 图像高度
     */
    private int viewHeight;
    /**
     * 中心宽
     */
    private float centerX;
    /**
     * 中心高
     */
    private float centerY;
    /**
     * 音调绘制X坐标
     */
    private float pitchX;
    /**
     * 音调在X轴每 1 个单位所占的像素数
     */
    private int pitchScale;
    /**
     * 音调偏差值
     */
    private float pitchDiff;
    /**
     * 是否有音调
     */
    private boolean hasPitch;
    /**
     * 实时监测到的音调
     */
    private int tunerPitch;
    /**
     * 上下文
     */
    private final Context context;
    private static final int REFRESH_WHAT = 1;
    private static final int REFRESH_INTERVAL_MS = 16;
    /**
     * 线画笔
     */
    private Paint linePaint;
    /**
     * 粗线宽度
     */
    private final int thickStroke;
    /**
     * 细线宽度
     */
    private final int thinStroke;
    /**
     * 外环最大扩展量
     */
    private final int maxArcOffset;
    /**
     * 格子X轴
     */
    private final List<Float> gridXs;
    /**
     * 格子Y轴
     */
    private final List<GuitarTunerPoint> gridPoints;
    /**
     * 点
     */
    private final List<GuitarTunerPoint> activePoints;
    /**
     * 点画笔
     */
    private Paint pointPaint;
    /**
     * 格子大小
     */
    private final int gridSpacing;
    /**
     * 格子滚动速度
     */
    private final float scrollSpeed;
    /**
     * 上下渐变色
     */
    private final int[] edgeColors;
    /**
     * 中间渐变色
     */
    private final int[] centerColors;
    /**
     * 中间区域和渐变色区域宽度
     */
    private final int edgeWidth;
    /**
     * 顶部间距
     */
    private final int topMargin;
    /**
     * 上部三角形
     */
    private final Bitmap arrowBitmap;
    /**
     * 上部三角形宽
     */
    private final int arrowWidth;
    /**
     * 上部三角形高
     */
    private final int arrowHeight;
    /**
     * 上部圆半径
     */
    private final float indicatorRadius;
    /**
     * 上部圆圆心Y轴
     */
    private final float indicatorCenterY;
    /**
     * 音调偏差文本画笔
     */
    private Paint pitchTextPaint;
    /**
     * 音调偏差文本Y轴偏差
     */
    private float pitchTextOffset;
    /**
     * 音准对号正确图片
     */
    private final Bitmap inTuneBitmap;
    /**
     * 音准对号宽
     */
    private final int inTuneWidth;
    /**
     * 音准对号高
     */
    private final int inTuneHeight;
    /**
     * 中部环形画笔
     */
    private Paint ringPaint;
    /**
     * 中部圆半径
     */
    private final float outerRadius;
    /**
     * 中部外圆半径
     */
    private final float outerRingRadius;
    /**
     * 音符画笔
     */
    private Paint notePaint;
    /**
     * 音符文本高度偏差
     */
    private float noteTextOffset;
    /**
     * 测量字符宽高边框
     */
    private Rect textBounds;
    /**
     * '--' 模式下测量宽度
     */
    private int dashWidth;
    /**
     * 圆弧放大因子
     */
    private final float pitchFactor;
    /**
     * One Path is reused every frame. drawGrid resets it and then adds every grid line, so the
     * whole grid is drawn in a single drawPath call.
     */
    private Path gridPath;
    /**
     * 降半音转化为升半音
     */
    private boolean showNotDown;
    /**
     * 升标记
     */
    private final Bitmap sharpBitmap;
    /**
     * 降标记
     */
    private final Bitmap flatBitmap;
    /**
     * 刷新用 Handler（持有 WeakReference 防止持有 View）
     */
    private final Handler refreshHandler;

    public ViewGuitarTuner(Context context) {
        this(context, null);
    }

    public ViewGuitarTuner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All dp sizes are converted to pixels once, here. indicatorRadius is half the arrow bitmap's
     * width minus the thick stroke, so the top circle's diameter is the arrow width less two thick
     * strokes. pitchFactor is maxArcOffset / 4, so the outer ring grows by pitchFactor for each
     * unit of |pitchDiff| and reaches its 32 dp cap at a difference of 4.
     */
    public ViewGuitarTuner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.showNotDown = false;
        this.context = context;
        // The handler must exist before onSurfaceTextureAvailable fires, because that callback
        // posts the first refresh message.
        this.refreshHandler = new TunerRefreshHandler(this);

        // 设置TextureView 监听
        setSurfaceTextureListener(this);

        // 线宽
        this.thinStroke = ScreenUtils.dp2px(context, 1.5f);
        // 粗线宽度
        this.thickStroke = ScreenUtils.dp2px(context, 2.5f);
        // 外环最大扩展量
        this.maxArcOffset = ScreenUtils.dp2px(context, 32f);
        // 格子X轴
        this.gridXs = new ArrayList<>();
        // 格子Y轴
        this.gridPoints = new ArrayList<>();
        // 音调数据
        this.activePoints = new ArrayList<>();
        // 格子大小
        this.gridSpacing = ScreenUtils.dp2px(context, 20f);
        // 格子滚动速度
        this.scrollSpeed = ScreenUtils.dp2px(context, 40f);
        // 上下渐变色
        this.edgeColors = new int[]{
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.transparent_50_white),
                ContextCompat.getColor(context, R.color.translate_white)
        };
        // 中间渐变色
        this.centerColors = new int[]{
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.white)
        };
        // 中间区域和渐变色区域宽度
        this.edgeWidth = ScreenUtils.dp2px(context, 60f);
        // 顶部间距
        this.topMargin = ScreenUtils.dp2px(context, 38f);
        // 上部三角形
        this.arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_tuner_arrow);
        // 上部三角形宽
        this.arrowWidth = arrowBitmap.getWidth();
        // 上部三角形高
        this.arrowHeight = arrowBitmap.getHeight();
        // 上部圆半径
        this.indicatorRadius = arrowWidth / 2f - thickStroke;
        // 上部圆圆心Y轴
        this.indicatorCenterY = topMargin + arrowWidth / 2f;
        // 音准对号正确图片
        this.inTuneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_guitar_tuner_right);
        // 音准对号宽
        this.inTuneWidth = inTuneBitmap.getWidth();
        // 音准对号高
        this.inTuneHeight = inTuneBitmap.getHeight();
        // 中部圆半径
        this.outerRadius = ScreenUtils.dp2px(context, 35f);
        // 中部外圆半径
        this.outerRingRadius = ScreenUtils.dp2px(context, 48f);
        // 圆弧放大因子
        this.pitchFactor = maxArcOffset / 4f;
        // 升标记
        this.sharpBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_rising_tone);
        // 降标记
        this.flatBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_will_tone);
        // 初始化画笔
        initPaints();
    }

    private void initPaints() {
        // 设置线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true); // 抗锯齿

        // 设置点画笔
        pointPaint = new Paint();
        pointPaint.setStrokeWidth(ScreenUtils.dp2px(context, 2f)); // 设置空心边框宽度
        pointPaint.setStyle(Paint.Style.STROKE); // 设置空心
        pointPaint.setAntiAlias(true); // 抗锯齿

        // 音调偏差文本画笔
        pitchTextPaint = new Paint();
        pitchTextPaint.setTextAlign(Paint.Align.CENTER); // 设置文字居中
        pitchTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_15)); // 设置文字大小
        pitchTextPaint.setColor(ContextCompat.getColor(context, R.color.white)); // 设置文字颜色
        pitchTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        Paint.FontMetrics fontMetrics = pitchTextPaint.getFontMetrics();
        // This offset moves the baseline so text is vertically centred on the given y. For
        // example, top -20 and bottom 5 give 12.5 - 5 = 7.5, so the baseline is drawn 7.5 px below
        // the centre.
        pitchTextOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

        // 设置中部环形画笔
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);// 抗锯齿

        // 音符画笔
        notePaint = new Paint();
        notePaint.setAntiAlias(true); // 抗锯齿
        notePaint.setTextAlign(Paint.Align.LEFT); // 设置文字左对齐
        notePaint.setTypeface(Typeface.DEFAULT_BOLD);
        notePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_24));
        Paint.FontMetrics metrics = notePaint.getFontMetrics();
        noteTextOffset = (metrics.bottom - metrics.top) / 2 - metrics.bottom;
        textBounds = new Rect();
        // The width of "--" is measured once here. drawFrame uses it to centre the placeholder
        // shown when no target note is set.
        notePaint.getTextBounds("--", 0, 2, textBounds);
        dashWidth = textBounds.width();

        this.gridPath = new Path(); // 复用Path
    }

    /**
     * 绘制网格
     *
     * @param canvas 画布
     * @param currentTime 当前系统时间
     */
    private void drawGrid(Canvas canvas, long currentTime) {
        // The whole canvas is filled first, so nothing from the previous frame shows beneath the
        // new one.
        canvas.drawColor(ContextCompat.getColor(context, R.color.white));

        // 绘制网格线
        linePaint.setShader(null);
        linePaint.setStrokeWidth(thinStroke);
        linePaint.setStyle(Paint.Style.STROKE); // 设置空心
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_f5f5f5));

        gridPath.reset();
        // 竖向网格线（X轴方向）
        for (Float startX : gridXs) {
            gridPath.moveTo(startX, 0);
            gridPath.lineTo(startX, viewHeight);
        }

        // 横向网格线（Y轴方向滚动）
        for (GuitarTunerPoint point : gridPoints) {
            // Each horizontal line's position is its start y plus the elapsed seconds times
            // scrollSpeed (40 dp per second), so the grid moves downward at a steady speed
            // whatever the frame rate.
            long timeDelta = currentTime - point.startTime;
            float timeSeconds = timeDelta / 1000f;
            float yAxis = point.yPoint + timeSeconds * scrollSpeed;
            gridPath.moveTo(0, yAxis);
            gridPath.lineTo(viewWidth, yAxis);
            // A line that has passed the bottom restarts above the top while keeping its phase.
            // For example, with a 60 px spacing and a 1200 px view, y = 1210 gives 1210 % 60 - 60
            // = -50. This frame still draws it at its off-screen position.
            if (yAxis > viewHeight) {
                point.startTime = currentTime;
                point.yPoint = yAxis % gridSpacing - gridSpacing;
            }
        }

        canvas.drawPath(gridPath, linePaint);

        // The three gradient rectangles are painted over the grid with the edgeColors stops. The
        // bottom half fades from the bottom edge toward the middle, and the left and right bands,
        // each edgeWidth wide, fade from the sides inward.
        linePaint.setStyle(Paint.Style.FILL);
        // 绘制底部渐变矩形
        linePaint.setShader(new LinearGradient(
                0,
                viewHeight,
                0,
                viewHeight / 2f,
                edgeColors,
                null,
                Shader.TileMode.CLAMP));
        canvas.drawRect(new Rect(0, viewHeight / 2, viewWidth, viewHeight), linePaint);

        // 绘制左侧渐变矩形
        linePaint.setShader(new LinearGradient(
                0,
                0,
                edgeWidth,
                0,
                edgeColors,
                null,
                Shader.TileMode.CLAMP
        ));
        canvas.drawRect(new Rect(0, 0, edgeWidth, viewHeight), linePaint);

        // 绘制右侧渐变矩形
        linePaint.setShader(new LinearGradient(
                viewWidth,
                0,
                viewWidth - edgeWidth,
                0,
                edgeColors,
                null,
                Shader.TileMode.CLAMP));
        canvas.drawRect(new Rect(viewWidth - edgeWidth, 0, viewWidth, viewHeight), linePaint);

        // 绘制中间滚动条
        linePaint.setStrokeWidth(thickStroke);
        // The centre bar is thickStroke wide and covers the top two thirds of the view. Its
        // vertical gradient runs through the centerColors stops over that height, and it is the
        // same height as the region where dots are drawn.
        linePaint.setShader(new LinearGradient(
                (float) (viewWidth - thickStroke) / 2,
                0,
                (float) (viewWidth - thickStroke) / 2,
                (float) viewHeight / 3 * 2,
                centerColors,
                null,
                Shader.TileMode.CLAMP));
        canvas.drawRect(new Rect(
                (viewWidth - thickStroke) / 2,
                0,
                (viewWidth + thickStroke) / 2,
                viewHeight / 3 * 2
        ), linePaint);
    }

    /**
     * 绘制调音器界面（由刷新 Handler 回调触发）
     */
    private void drawFrame() {
        // Drawing happens between lockCanvas and unlockCanvasAndPost. Any exception is printed,
        // and the finally block still posts the canvas, so each lock is paired with a post.
        Canvas canvas = lockCanvas();
        try {
            long currentTime = System.currentTimeMillis();
            // 绘制网格
            drawGrid(canvas, currentTime);

            // 是否在音准范围内
            final boolean inPitch = Math.ceil(Math.abs(pitchDiff) * 100) <= 10.0;

            // 绘制上部三角形
            canvas.drawBitmap(arrowBitmap, pitchX - arrowWidth / 2f, topMargin, linePaint);
            linePaint.setShader(null);
            linePaint.setStyle(Paint.Style.FILL);
            // The circle uses color_21CE98 when in tune, color_DE4444 when off, and white when no
            // pitch is present. The shader is cleared first because drawGrid leaves the centre-bar
            // gradient set on linePaint.
            linePaint.setColor(ContextCompat.getColor(context, hasPitch ? inPitch ?
                    R.color.color_21CE98 :
                    R.color.color_DE4444 : R.color.white));
            canvas.drawCircle(pitchX, indicatorCenterY, indicatorRadius, linePaint);

            // 绘制音准信息
            if (hasPitch) {
                if (inPitch) {
                    canvas.drawBitmap(inTuneBitmap, pitchX - inTuneWidth / 2f, indicatorCenterY - inTuneHeight / 2f, linePaint);
                } else {
                    // Both signs round away from zero: 0.234 gives "+24" through ceil, and -0.234
                    // gives "-24" through floor, whose own minus sign is kept.
                    String _diff = pitchDiff > 0 ? String.format(Locale.getDefault(), "+%d", (int) Math.ceil(pitchDiff * 100)) : String.valueOf((int) Math.floor(pitchDiff * 100));
                    canvas.drawText(_diff, pitchX, indicatorCenterY + pitchTextOffset, pitchTextPaint);
                }
            }

            // 绘制运动点
            if (!activePoints.isEmpty()) {
                for (int i = 0; i < activePoints.size(); i++) {
                    GuitarTunerPoint point = activePoints.get(i);
                    long timeDelta = currentTime - point.startTime;
                    float timeSeconds = timeDelta / 1000f;
                    float yAxis = point.yPoint + timeSeconds * scrollSpeed;
                    // setPitch inserts dots at index 0, all starting at the same y and moving at
                    // the same speed, so later indices are older and lower. Once one dot passes
                    // two thirds of the height, every dot after it has too, so the whole tail is
                    // cleared and the loop stops.
                    if (yAxis < viewHeight / 3f * 2) {
                        // Dot colour comes from the same rounded value: up to 10 gives
                        // color_21CE98, up to 20 gives color_FF7900, and anything larger gives
                        // color_DE4444. For example, 0.15 gives 15, which selects color_FF7900.
                        if (Math.ceil(Math.abs(point.pitchDiff) * 100) <= 10) {
                            pointPaint.setColor(ContextCompat.getColor(context, R.color.color_21CE98));
                        } else if (Math.ceil(Math.abs(point.pitchDiff) * 100) <= 20) {
                            pointPaint.setColor(ContextCompat.getColor(context, R.color.color_FF7900));
                        } else {
                            pointPaint.setColor(ContextCompat.getColor(context, R.color.color_DE4444));
                        }
                        canvas.drawPoint(point.xPoint, yAxis, pointPaint);
                    } else {
                        activePoints.subList(i, activePoints.size()).clear();
                        break;
                    }
                }
            }

            // 绘制中部外环
            ringPaint.setStrokeWidth(thickStroke);
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setColor(ContextCompat.getColor(context, hasPitch ? inPitch ? R.color.color_21CE98 : R.color.color_DE4444 : R.color.color_313131));
            if (hasPitch && inPitch) {
                // The glow is added only when a pitch is present and in tune. In every other case
                // it is cleared, so it does not carry over from an earlier frame on the shared
                // ringPaint.
                ringPaint.setShadowLayer(ScreenUtils.dp2px(context, 5f), 0, 0, ContextCompat.getColor(context, R.color.color_21CE98));
            } else {
                ringPaint.clearShadowLayer();
            }
            canvas.drawCircle(centerX, centerY, outerRadius, ringPaint);

            ringPaint.setStyle(Paint.Style.FILL);
            ringPaint.setColor(ContextCompat.getColor(context, R.color.white));
            // The white fill, inset by thinStroke, clears the ring's interior so the note text is
            // drawn on white.
            canvas.drawCircle(centerX, centerY, outerRadius - thinStroke, ringPaint);

            // 音符颜色
            int noteColor = ContextCompat.getColor(context, hasPitch ? inPitch ? R.color.color_21CE98 : R.color.color_DE4444 : R.color.color_313131);
            notePaint.setColor(noteColor);
            // A tunerPitch of 0 means no target note, and the "--" placeholder is drawn instead.
            if (tunerPitch != 0) {
                String note = showNotDown ? NoteNameUtils.getSharpNoteName(tunerPitch) : NoteNameUtils.getNoteName(tunerPitch);
                // The octave is the note number divided by 12, minus 1. For example, 64 gives 5 -
                // 1 = 4.
                int octave = tunerPitch / 12 - 1;

                // 测量基准宽度
                notePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_24));
                notePaint.getTextBounds(note.substring(0, 1), 0, 1, textBounds);
                // The label width is summed from three parts: the letter at 24 sp plus a gap of
                // one thick and one thin stroke, then the accidental bitmap plus thinStroke if
                // present, then the octave digit at 12 sp. Half of the total is used to centre the
                // label.
                int noteWidth = textBounds.width() + thickStroke + thinStroke;
                int totalWidth = noteWidth;
                int symbolWidth = 0;
                // Only the second character is checked, and only ♭ or ♯ there adds a bitmap
                // between the letter and the octave.
                if (note.length() > 1 && (note.charAt(1) == '♭' || note.charAt(1) == '♯')) {
                    symbolWidth = note.charAt(1) == '♭' ? flatBitmap.getWidth() + thinStroke : sharpBitmap.getWidth() + thinStroke;
                    totalWidth += symbolWidth;
                }
                notePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_12));
                notePaint.getTextBounds(String.valueOf(octave), 0, 1, textBounds);
                totalWidth += textBounds.width();

                // 起始位置
                float startX = centerX - (float) totalWidth / 2;
                float baseY = centerY + noteTextOffset;

                // 绘制基准音名
                notePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_24));
                canvas.drawText(note.substring(0, 1), startX, baseY, notePaint);

                int offset = noteWidth;
                // 绘制符号
                if (note.length() > 1 && (note.charAt(1) == '♭' || note.charAt(1) == '♯')) {
                    // SRC_ATOP tints the accidental bitmap with the note colour. The filter is
                    // removed afterwards so that later bitmap draws with linePaint (the arrow and
                    // the tick) are not tinted.
                    linePaint.setColorFilter(new PorterDuffColorFilter(noteColor, PorterDuff.Mode.SRC_ATOP));
                    if (note.charAt(1) == '♭') {
                        // The bitmap's bottom edge is placed on the text baseline.
                        canvas.drawBitmap(flatBitmap, startX + offset, baseY - flatBitmap.getHeight(), linePaint);
                    } else {
                        canvas.drawBitmap(sharpBitmap, startX + offset, baseY - sharpBitmap.getHeight(), linePaint);
                    }
                    linePaint.setColorFilter(null);
                    offset += symbolWidth;
                }
                // The octave is drawn at the smaller 12 sp size on the same baseline, just after
                // the letter and any accidental.
                notePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_12));
                // 绘制八度
                canvas.drawText(String.valueOf(octave), startX + offset, baseY, notePaint);
            } else {
                notePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_24));
                canvas.drawText("--", centerX - (float) dashWidth / 2, centerY + noteTextOffset, notePaint);
            }

            // 绘制外层细圆环
            ringPaint.setStrokeWidth(thinStroke);
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setColor(ContextCompat.getColor(context, hasPitch ? inPitch ? R.color.color_4D21CE98 : R.color.color_4DDE4444 : R.color.color_4D313131));

            // When the note is off, the ring grows with |pitchDiff| up to maxArcOffset. For
            // example, with pitchFactor of 8 dp, a difference of 1.5 adds 12 dp and a difference
            // of 5 is capped at 32 dp.
            if (hasPitch && !inPitch) {
                float offset = pitchFactor * Math.abs(pitchDiff);
                canvas.drawCircle(centerX, centerY, outerRingRadius + (offset < maxArcOffset ? offset : maxArcOffset), ringPaint);
            } else {
                canvas.drawCircle(centerX, centerY, outerRingRadius, ringPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        // pitchScale is chosen so that a difference of ±2 lands exactly on the edge-band centres
        // used by setPitch. For example, width 1080 and edgeWidth 180 give 225 px per unit, and +2
        // maps to 540 + 450 = 990 = 1080 - 90.
        pitchScale = (viewWidth - edgeWidth) / 4;
        centerX = pitchX = viewWidth / 2f;
        // The centre ring sits 82 dp above the bottom of the view.
        centerY = viewHeight - ScreenUtils.dp2px(context, 82f);

        // 初始化网格
        int lineCount = viewWidth / gridSpacing;
        // As many vertical lines as fit are centred across the width. For example, width 1000 with
        // 60 px spacing gives 16 lines starting at (1000 - 960) / 2 = 20.
        float left = (viewWidth - gridSpacing * lineCount) / 2f;
        for (int i = 0; i < lineCount; i++) {
            gridXs.add(left + gridSpacing * i);
        }
        lineCount = viewHeight / gridSpacing;
        long currentTime = System.currentTimeMillis();
        // The loop adds lineCount + 1 horizontal lines at multiples of gridSpacing from the top.
        // They all share one start time, so they scroll together.
        for (int i = 0; i <= lineCount; i++) {
            gridPoints.add(new GuitarTunerPoint(gridSpacing * i, currentTime));
        }

        // 初始化完成后启动帧刷新循环
        refreshHandler.sendEmptyMessage(REFRESH_WHAT);
    }

    /**
     * Size changes are ignored, so the grid and centre positions keep the size the surface first
     * reported.
     */
    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        // Surface 尺寸变化时不需要额外处理
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // 停止帧刷新循环
        refreshHandler.removeMessages(REFRESH_WHAT);
        // Returning true lets the view release the SurfaceTexture.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }

    /**
     * 设置音调
     *
     * @param diff 检测到的音高，为 0 表示没有音调
     */
    public void setPitch(float diff) {
        // diff is the detected pitch in the same units as tunerPitch, and 0 means no pitch. For
        // example, a target of 64 and a detected 64.3 give pitchDiff 0.3, so the indicator sits at
        // width / 2 + 0.3 * pitchScale. Beyond ±2, the indicator is pinned to the centre of the
        // left or right edge band.
        if (diff != 0) {
            hasPitch = true;
            pitchDiff = diff - tunerPitch;
            if (Math.abs(pitchDiff) > 2) {
                pitchX = pitchDiff < 0 ? ((float) edgeWidth / 2) : (viewWidth - (float) edgeWidth / 2);
            } else {
                pitchX = (float) viewWidth / 2 + pitchDiff * pitchScale;
            }
            // Each reading adds a new dot at index 0, at the bottom of the arrow, stamped with the
            // current time. drawFrame's tail clearing depends on this newest-first order.
            activePoints.add(0, new GuitarTunerPoint(pitchDiff, pitchX, topMargin + arrowHeight, System.currentTimeMillis()));
        } else {
            // No dot is added when there is no pitch. pitchDiff keeps its last value, but the
            // drawing reads it only while hasPitch is true.
            hasPitch = false;
            pitchX = (float) viewWidth / 2;
        }
    }

    /**
     * This choice selects which NoteNameUtils method names the target note. The drawing handles a
     * ♭ or ♯ second character either way.
     */
    public void setShowNotDown(boolean notDown) {
        showNotDown = notDown;
    }

    /**
     * 设置目标音高
     *
     * @param note 音高
     */
    public void setTunerPitch(int note) {
        // The target is used for the centre label on the next frame and as the reference for the
        // next setPitch call. Setting it does not recompute the current pitchDiff.
        tunerPitch = note;
    }
}
