/*
 * Draws a scrolling singing-practice staff on a TextureView. Each question MIDI value becomes a
 * rounded bar laid out left to right, and a plane bitmap at a fixed playhead follows the pitch
 * passed to setPitch. start or setCorrectAnswerPlay stamps startTime and sends a message to a
 * main-looper handler, which recomputes scrollX from elapsed time and redraws about every 16 ms.
 * While singing, each pitch is stored as a point in content coordinates. finishAndScore compares
 * those points with each note's key, within 0.55, and returns the average covered fraction scaled
 * to 0..10000. Pixel layout exists only after the surface is available, so drawing must wait for
 * the texture-ready callback.
 */
package com.telroren.guitarworld.traintools.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.TrainSingQuestion;
import com.telroren.models.TrainSingResult;
import com.telroren.models.TrainSingVoice;
import com.telroren.models.TrainSingeNote;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 唱声练习视图
 */
public class TrainSingView extends TextureView implements TextureView.SurfaceTextureListener {
    // Handler消息：正在播放
    private static final int MSG_PLAYING = 1;
    // Handler消息：正确答案
    private static final int MSG_CORRECT = 2;

    private final Context context;
    // 主线程handler
    private final Handler handler;
    private final float defaultScale = 0.5f;
    // 飞机图标
    private final Bitmap planeBitmap;
    /**
     * Plane size in px, read once from the decoded bitmap; it places the plane against the
     * playhead and keeps lineY half a plane above the bottom.
     */
    private final int planeWidth;
    private final int planeHeight;
    // 左侧音域色条宽度（px）
    private final int leftEdge;
    // 音域颜色值
    private final int[] pitchGradientColors;
    // 边缘渐变颜色值
    private final int[] edgeFadeColors;
    // 播放尺x坐标（pix）
    private final int playheadX;
    // 每个音符的长度（px）
    private final int noteLength;
    // 第一个音符距离左侧的距离（px）
    private final int startOffset;
    // 音符间隔（px）
    private final int noteGap;

    /**
     * Shared by every fill, line and gradient, so each draw step sets or clears the shader and
     * color before use rather than trusting what the previous step left.
     */
    private Paint fillPaint;
    private Paint linePaint;

    // 视图宽高（px）
    private int viewWidth;
    /**
     * Set only in onSurfaceTextureAvailable; they stay zero until then and do not follow later
     * size changes.
     */
    private int viewHeight;
    // 全部题目音符的总宽度（px）
    private float totalWidth;
    // 音域最高MIDI值
    private int maxMidi;
    // 音域最低MIDI值
    private int minMidi;
    /**
     * Bottom border of the pitch area, half a plane height above the view bottom; it is also the
     * plane's resting y and the y for pitches below the range.
     */
    private int lineY;
    // 音符画法高度
    private float noteHeight;

    // 是否正在播放正确答案
    private boolean correctPlaying;
    // 当前播放的MIDI值
    private int playingMidi;
    // 音符滚动速度（px/s）
    private float scrollSpeed;
    // 动画开始时间
    private long startTime;
    // 手指触摸起始位置
    private float touchStartX;
    /**
     * Scroll committed at the last finger lift; drags are measured from it, so a new drag
     * continues where the previous one ended.
     */
    private float savedScrollX;
    // 当前X方向滚动距离（px）
    private float scrollX;

    // 结束监听
    private SingEndListener endListener;
    /**
     * Called after layout values exist, so drawing from the callback finds lineY and the pitch
     * table filled.
     */
    private TextureReadyListener textureListener;

    // 播放音符
    private List<TrainSingeNote> notes;
    // 声音采样记录
    private final List<TrainSingVoice> voices;
    // 是否正在演唱
    private boolean singing = false;
    // MIDI值对应的y坐标
    private final SparseArray<Float> pitchYByMidi = new SparseArray<>();
    /**
     * Plane anchor in view px: index 0 is the fixed playhead x, index 1 the current pitch y;
     * setPitch records points from it and drawBackground places the plane by it.
     */
    private final float[] drawPos = new float[2];

    public TrainSingView(@NonNull Context context) {
        this(context, null);
    }

    public TrainSingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All sizes are converted from dp once here; one note slot is noteLength plus noteGap, 110dp,
     * which both setSingeNotes and setSpeed rely on.
     */
    public TrainSingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        handler = new ViewHandler(this);

        planeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_airplane);
        planeWidth = planeBitmap.getWidth();
        planeHeight = planeBitmap.getHeight();

        leftEdge = ScreenUtils.dp2px(context, 6f);
        // 左侧音域色条颜色
        pitchGradientColors = new int[]{
                ContextCompat.getColor(context, R.color.color_FF3D00),
                ContextCompat.getColor(context, R.color.color_FFDB47),
                ContextCompat.getColor(context, R.color.color_A7FF73)
        };
        // 边缘渐变
        edgeFadeColors = new int[]{
                ContextCompat.getColor(context, R.color.translate_white),
                ContextCompat.getColor(context, R.color.color_401C4E7E)
        };
        playheadX = ScreenUtils.dp2px(context, 100f);

        noteLength = ScreenUtils.dp2px(context, 80f);
        startOffset = ScreenUtils.dp2px(context, 160f);
        noteGap = ScreenUtils.dp2px(context, 30f);
        voices = new ArrayList<>();
        initPaints();

        // Receives its own surface callbacks; the non-opaque setting lets the cleared canvas show
        // what lies behind the view.
        setSurfaceTextureListener(this);
        setOpaque(false);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        viewWidth = width;
        viewHeight = height;

        // Layout needs the real size, so it runs before the listener is told the texture is ready.
        initLayout();

        if (textureListener != null) {
            textureListener.onTextureReady();
        }
    }

    /**
     * 初始化布局，计算音符位置，记录音符像素高度
     */
    private void initLayout() {
        // 总音域像素高
        lineY = viewHeight - (planeHeight / 2);

        drawPos[0] = playheadX;
        drawPos[1] = lineY;

        // 音域范围：MIDI 48 ~ 72
        this.maxMidi = 72;
        this.minMidi = 48;

        // 音域高
        int pitchRange = maxMidi - minMidi;
        // The height is split into pitchRange + 2 rows, so keys 72 and 48 each keep one row of
        // margin; e.g. lineY 540 gives 540 / 26 ≈ 20.77 px per semitone.
        noteHeight = (float) lineY / (pitchRange + 2);

        for (int i = 0, len = pitchRange + 1; i < len; i++) {
            // Key 72 maps to y = noteHeight and each lower key sits one row further down, so key
            // 48 is at 25 * noteHeight; the table has entries only for 48..72.
            pitchYByMidi.put(maxMidi - i, (i + 1) * noteHeight);
        }
    }

    /**
     * Size changes are ignored, so the layout keeps the values from the first available surface.
     */
    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the TextureView release the surface; lockCanvas then returns null
        // and the draw methods skip the frame.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.color_F2CB51));
        linePaint.setStrokeWidth(ScreenUtils.dp2px(context, 2));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A horizontal drag browses the staff, scrolling opposite to the finger by the distance
        // from the touch-down point.
        final float currentX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = currentX;
                break;
            case MotionEvent.ACTION_MOVE:
                float scrollDistance = touchStartX - currentX;
                // A move that would leave 0..totalWidth - viewWidth is dropped rather than
                // clamped, so the frame stays at the last in-range position; e.g. viewWidth 1000
                // and totalWidth 1500 allow scrollX 0..500.
                if (savedScrollX + scrollDistance >= 0
                        && savedScrollX + scrollDistance + viewWidth <= totalWidth) {
                    scrollX = savedScrollX + scrollDistance;
                    drawNotesWithResults();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Commits the whole drag and clamps it to the same range the move step enforces.
                savedScrollX += (touchStartX - currentX);
                if (savedScrollX < 0) {
                    savedScrollX = 0;
                } else if (savedScrollX + viewWidth > totalWidth) {
                    savedScrollX = totalWidth - viewWidth;
                }
                break;
            default:
                break;
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true;
    }

    /**
     * 更新滚动位置
     *
     * @return true: 停止滚动
     */
    private boolean advanceScroll() {
        // 播放正确答案时自动滚动
        float distance = scrollSpeed * ((System.currentTimeMillis() - startTime) / 1000F);
        // Scroll comes from wall-clock time, not frame count, so a late frame jumps ahead instead
        // of slowing down; e.g. 110 px/s after 2.5 s gives 275.
        scrollX = distance;
        // Returning false while the answer plays keeps the MSG_CORRECT loop going; scrollX is
        // updated in either case.
        return !correctPlaying;
    }

    /**
     * 更新滚动位置
     *
     * @return true: 到达结束位置
     */
    private boolean isScrollFinished() {
        // 演唱时自动滚动
        float distance = scrollSpeed * ((System.currentTimeMillis() - startTime) / 1000F);
        scrollX = distance;
        // Ends once the content point under the playhead passes totalWidth, which includes one gap
        // after the last note.
        return scrollX + playheadX > totalWidth;
    }

    /**
     * 绘制背景
     */
    private void drawBackground(Canvas canvas) {
        // 绘制音域
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // The canvas is first cleared to transparent because every frame redraws everything.
        fillPaint.setShader(null);
        fillPaint.setStrokeWidth(ScreenUtils.dp2px(context, 0.5f));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.white));
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawLine(0, 0, viewWidth, 0, fillPaint);
        canvas.drawLine(0, lineY, viewWidth, lineY, fillPaint);
        // 播放尺左侧区域渐变
        fillPaint.setShader(new LinearGradient(0, 0, playheadX, 0, edgeFadeColors, null, Shader.TileMode.CLAMP));
        // Fade over the strip left of the playhead; notes are drawn after the background, so bars
        // stay visible on top of it.
        canvas.drawRect(new Rect(0, 0, playheadX, lineY), fillPaint);

        // 绘制播放尺竖线
        fillPaint.setShader(null);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.white));
        canvas.drawLine(playheadX, 0, playheadX, lineY, fillPaint);

        // Vertical gradient from y 0 to lineY for the pitch strip at the left edge.
        fillPaint.setShader(new LinearGradient(0, 0, 0, lineY, pitchGradientColors, null, Shader.TileMode.CLAMP));
        // 左侧竖线
        canvas.drawRect(new Rect(0, 0, leftEdge, lineY), fillPaint);
        fillPaint.setShader(null);
        // The shader is cleared so the bitmap is not tinted; the plane's right edge sits on the
        // playhead, and its top is two-thirds of its height above drawPos[1].
        fillPaint.setColor(ContextCompat.getColor(context, R.color.white));
        // 绘制飞机
        canvas.drawBitmap(planeBitmap, drawPos[0] - planeWidth, drawPos[1] - (planeHeight / 3f * 2), fillPaint);
    }

    /**
     * 绘制音符与实时演唱曲线
     */
    private void drawVoiceFrame() {
        // Frame used while singing: neutral bars plus the sung curve.
        Canvas canvas = lockCanvas();

        if (canvas != null) {
            try {
                // 背景
                drawBackground(canvas);
                // 音符
                if (notes != null && !notes.isEmpty()) {
                    for (TrainSingeNote note : notes) {
                        float startXPos = note.getStartX() - scrollX;
                        float endXPos = note.getEndX() - scrollX;
                        // Bars entirely right of the view or left of the pitch strip are skipped;
                        // partly visible bars are clipped to leftEdge..viewWidth.
                        if (startXPos >= viewWidth || endXPos <= leftEdge) {
                            continue;
                        }
                        // 音符中心点坐标
                        float position = pitchYByMidi.get(note.getMidiKey());
                        // 背景
                        fillPaint.setColor(ContextCompat.getColor(context, R.color.color_800C2648));
                        // Each bar is centred on its key's row and is one row tall.
                        canvas.drawRoundRect(new RectF(startXPos < leftEdge ? leftEdge : startXPos,
                                position - noteHeight * 0.5f,
                                endXPos > viewWidth ? viewWidth : endXPos,
                                position + noteHeight * 0.5f), 30, 30, fillPaint);
                    }
                }
                // 正在唱的线
                if (voices != null && !voices.isEmpty()) {
                    // Every segment starts with moveTo, so a filtered-out segment leaves a gap in
                    // the line.
                    Path path = new Path();
                    for (int i = 0; i < voices.size() - 1; i++) {
                        float xPoint0 = voices.get(i).getXPoint() - scrollX;
                        float xPoint1 = voices.get(i + 1).getXPoint() - scrollX;
                        float yPoint0 = voices.get(i).getYPoint();
                        float yPoint1 = voices.get(i + 1).getYPoint();
                        // A segment is drawn only when both ends lie between the pitch strip and
                        // the playhead, so the curve trails behind the playhead and ends at the
                        // plane.
                        if (xPoint0 > leftEdge && xPoint0 <= playheadX && xPoint1 >= leftEdge && xPoint1 <= playheadX) {
                            path.moveTo(xPoint0, yPoint0);
                            path.lineTo(xPoint1, yPoint1);
                        }
                    }

                    canvas.drawPath(path, linePaint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs in finally so the locked canvas is posted even if drawing throws.
                unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * 评分单个音符
     *
     * @param singeNote 音符
     * @return 评分结果
     */
    private float scoreNote(TrainSingeNote singeNote) {
        // Stores the fraction and the matching spans on the note, where drawNotesWithResults reads
        // them.
        float percent = 0f;
        List<TrainSingResult> singResults = new ArrayList<>();
        List<TrainSingVoice> stored = new ArrayList<>();
        List<TrainSingVoice> origin = new ArrayList<>();
        // The first pass keeps points inside the note's x range; a segment crossing its start or
        // end adds a point moved onto that edge, carrying the pitch of the point outside.
        for (int i = 0; i < voices.size(); i++) {
            TrainSingVoice voice = voices.get(i);
            // 部分线段位于音符内
            if (voice.getXPoint() < singeNote.getStartX() && i < voices.size() - 1 && voices.get(i + 1).getXPoint() > singeNote.getStartX()) {
                // 取首点
                TrainSingVoice singVoice = new TrainSingVoice(singeNote.getStartX(), voice.getYPoint(), voice.getCurrentPitch());
                stored.add(singVoice);
                origin.add(singVoice);
            } else if (voice.getXPoint() >= singeNote.getStartX() && voice.getXPoint() <= singeNote.getEndX()) {
                // 线段全部位于音符内
                stored.add(voice);
                origin.add(voice);
            }
            // 部分线段位于音符内
            else if (voice.getXPoint() > singeNote.getEndX() && i > 0 && voices.get(i - 1).getXPoint() < singeNote.getEndX()) {
                // 取尾点
                TrainSingVoice singVoice = new TrainSingVoice(singeNote.getEndX(), voice.getYPoint(), voice.getCurrentPitch());
                stored.add(singVoice);
                origin.add(singVoice);
            }
        }

        // 根据相邻的两个点计算有效的正确演唱区域
        for (int i = 0; i < stored.size() - 1; i++) {
            // A span starts only when both points of an adjacent pair are within 0.55 of the key.
            TrainSingVoice startPoint = stored.get(i);
            TrainSingVoice endPoint = stored.get(i + 1);
            if (Math.abs(startPoint.getCurrentPitch() - singeNote.getMidiKey()) <= 0.55f
                    && Math.abs(endPoint.getCurrentPitch() - singeNote.getMidiKey()) <= 0.55f) {
                TrainSingResult result = new TrainSingResult(startPoint.getXPoint(), startPoint.getYPoint());
                result.setXEndPoint(endPoint.getXPoint());
                result.setYEndPoint(endPoint.getYPoint());
                singResults.add(result);

                // 继续延长连续正确的区域
                if (i + 2 >= origin.size()) {
                    // With no point after this pair there is nothing to extend, and the scan ends.
                    break;
                }
                // Extends the span while each following point stays in tolerance; e.g. against key
                // 60, pitches 60, 60.3, 60.5, 61 at x 0, 20, 40, 60 give one span from 0 to 40.
                int index = i + 2;
                while (index < origin.size()) {
                    TrainSingVoice singVoice = origin.get(index);
                    if (Math.abs(singVoice.getCurrentPitch() - singeNote.getMidiKey()) <= 0.55f) {
                        result.setXEndPoint(singVoice.getXPoint());
                        result.setYEndPoint(singVoice.getYPoint());
                        index++;
                    } else {
                        // The code after the loop sets i to index - 1, so the next pair starts at
                        // the first out-of-tolerance point.
                        break;
                    }
                }
                // 从第一个不匹配的点继续
                i = index - 1;
            }
        }

        if (!singResults.isEmpty()) {
            for (TrainSingResult result : singResults) {
                percent += (result.getXEndPoint() - result.getXStartPoint());
            }
            // Span widths are divided by note width; e.g. spans 0..40 and 80..100 on a 100 px note
            // give 0.6. With no span the result stays 0 and no division happens.
            percent = percent / (singeNote.getEndX() - singeNote.getStartX());
        }

        // 当前音符的评分
        singeNote.setResultPercent(percent);
        singeNote.setSingResults(singResults);
        return percent;
    }

    /**
     * 画音符
     */
    public void drawNotes() {
        // Frame used during answer playback.
        Canvas canvas = lockCanvas();

        if (canvas != null) {
            try {
                // 背景
                drawBackground(canvas);
                // 音符
                if (notes != null && !notes.isEmpty()) {
                    for (TrainSingeNote note : notes) {
                        float startXPos = note.getStartX() - scrollX;
                        float endXPos = note.getEndX() - scrollX;
                        if (startXPos >= viewWidth || endXPos <= leftEdge) {
                            continue;
                        }
                        // 音符中心点坐标
                        float position = pitchYByMidi.get(note.getMidiKey());
                        // 正在播放的音符换色
                        if (playingMidi != 0 && playingMidi == note.getMidiKey()) {
                            // 显示正确结果
                            fillPaint.setColor(ContextCompat.getColor(context, correctPlaying ? R.color.color_B3FF61 : R.color.color_EF4042));
                        }
                        // 未播放，背景
                        else {
                            fillPaint.setColor(ContextCompat.getColor(context, R.color.color_800C2648));
                        }

                        // Every visible bar whose key equals playingMidi is highlighted, so
                        // repeated keys light up together; the color depends on correctPlaying
                        // when the frame is drawn.
                        canvas.drawRoundRect(new RectF(startXPos < leftEdge ? leftEdge : startXPos,
                                position - noteHeight * 0.5f,
                                endXPos > viewWidth ? viewWidth : endXPos,
                                position + noteHeight * 0.5f), 30, 30, fillPaint);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * 画音符及演唱结果
     */
    public void drawNotesWithResults() {
        // Frame used after scoring and while dragging: neutral bars with the matched spans painted
        // over them.
        Canvas canvas = lockCanvas();

        if (canvas != null) {
            try {
                // 背景
                drawBackground(canvas);

                // 音符
                if (notes != null && !notes.isEmpty()) {
                    for (TrainSingeNote note : notes) {
                        float startXPos = note.getStartX() - scrollX;
                        float endXPos = note.getEndX() - scrollX;
                        if (startXPos >= viewWidth || endXPos <= leftEdge) {
                            continue;
                        }
                        // 音符中心点坐标
                        float position = pitchYByMidi.get(note.getMidiKey());

                        // 背景
                        fillPaint.setColor(ContextCompat.getColor(context, R.color.color_800C2648));
                        canvas.drawRoundRect(new RectF(startXPos < leftEdge ? leftEdge : startXPos,
                                position - noteHeight * 0.5f,
                                endXPos > viewWidth ? viewWidth : endXPos,
                                position + noteHeight * 0.5f), 30, 30, fillPaint);

                        // 正确值
                        if (note.getSingResults() != null && !note.getSingResults().isEmpty()) {
                            fillPaint.setColor(ContextCompat.getColor(context, R.color.color_F2CB51));

                            // Spans are in content x, like the notes, so they shift by scrollX and
                            // are clipped to leftEdge..viewWidth.
                            for (TrainSingResult result : note.getSingResults()) {
                                float startXPoint = result.getXStartPoint() - scrollX;
                                float endXPoint = result.getXEndPoint() - scrollX;
                                canvas.drawRoundRect(new RectF(startXPoint < leftEdge ? leftEdge : startXPoint,
                                        position - noteHeight * 0.5f,
                                        endXPoint > viewWidth ? viewWidth : endXPoint,
                                        position + noteHeight * 0.5f), 30, 30, fillPaint);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * 开始唱
     */
    public void start() {
        // Enables recording in setPitch and starts the MSG_PLAYING loop, which measures its scroll
        // from this startTime.
        this.singing = true;

        startTime = System.currentTimeMillis();
        handler.sendEmptyMessage(MSG_PLAYING);
    }

    /**
     * 演唱完成
     *
     * @return 评分
     */
    public int finishAndScore() {
        // Recording stops first, so pitches posted after this are ignored.
        this.singing = false;

        // 停止滚动动画
        handler.removeMessages(MSG_PLAYING);

        // 计算分数
        float scoreTotal = 0f;
        // Every note is scored against the full voice list, so voices must still hold this take.
        for (TrainSingeNote note : notes) {
            scoreTotal += scoreNote(note);
        }

        // Mean of the note fractions; a zero total skips the division, which also covers an empty
        // note list.
        float scoreFinal = scoreTotal > 0 ? scoreTotal / notes.size() : scoreTotal;
        // Voices are cleared after scoring while the spans stay on the notes, so the frame drawn
        // next shows results from scroll 0.
        voices.clear();
        reset();
        drawNotesWithResults();

        // The fraction is scaled by 10000 and truncated; e.g. a mean of 0.6 returns 6000.
        return (int) (scoreFinal * 10000);
    }

    /**
     * 设置是否播放正确答案
     *
     * @param correctAnswerPlay true：开始滚动；false：停止滚动
     */
    public void setCorrectAnswerPlay(boolean correctAnswerPlay) {
        // false ends the MSG_CORRECT loop on its next tick; true restarts the clock, so playback
        // scrolls from 0.
        correctPlaying = correctAnswerPlay;

        if (correctPlaying) {
            startTime = System.currentTimeMillis();
            handler.sendEmptyMessage(MSG_CORRECT);
        }
    }

    /**
     * 设置当前正在播放的音
     *
     * @param midi midi键值
     */
    public void setCurrentPlayMidi(int midi) {
        // Read only by drawNotes; 0 means nothing is highlighted.
        playingMidi = midi;
    }

    /**
     * 设置播放动画完毕监听
     *
     * @param endListener 监听回调
     */
    public void setEndListener(SingEndListener endListener) {
        this.endListener = endListener;
    }

    /**
     * 设置当前演唱的音符
     *
     * @param pitch 音调
     */
    public void setPitch(float pitch) {
        // Posted to the view's thread, the same main looper on which the handler loops read voices
        // and drawPos.
        post(() -> {
            // 仅在演唱时记录
            if (singing) {
                // Above 73 the plane is pinned with its top at y 0 and below 47 it rests on lineY;
                // between these limits y is linear in the possibly fractional pitch.
                if (pitch > maxMidi + 1) {
                    drawPos[1] = planeHeight / 3F * 2;
                } else if (pitch < minMidi - 1) {
                    drawPos[1] = lineY;
                } else {
                    // Uses the same mapping as the table; e.g. pitch 60.5 lands 12.5 rows below
                    // key 72, at 13.5 * noteHeight.
                    drawPos[1] = pitchYByMidi.get(maxMidi) + (maxMidi - pitch) * noteHeight;
                }
                // x is stored in content coordinates, playhead plus scroll, so the points stay
                // aligned with the notes when redrawn or scored.
                voices.add(new TrainSingVoice(drawPos[0] + scrollX, drawPos[1], pitch));
            }
        });
    }

    /**
     * 设置播放音符
     *
     * @param singQuestion 唱声训练题目
     */
    public void setSingeNotes(TrainSingQuestion singQuestion) {
        notes = new ArrayList<>();
        List<Integer> midis = singQuestion.getMidiQuestion();
        for (int i = 0; i < midis.size(); i++) {
            // Notes fill equal slots after startOffset; in dp, the note at i = 2 spans 380 to 460.
            int startX = startOffset + (noteLength + noteGap) * i;
            notes.add(new TrainSingeNote(midis.get(i), startX, startX + noteLength));

            // 最后一个音
            if (i == midis.size() - 1) {
                // totalWidth ends one gap after the last note; an empty question leaves it
                // unchanged.
                totalWidth = startX + noteLength + noteGap;
            }
        }
    }

    /**
     * 设置播放速度
     *
     * @param beat 节拍，1分钟内的拍子数量
     */
    public void setSpeed(int beat) {
        // Seconds per beat, then one note slot per beat; e.g. 120 bpm gives 0.5 s and a speed of
        // 220dp per second.
        float beatS = 60F / beat;
        scrollSpeed = (noteLength + noteGap) / beatS;
    }

    /**
     * 重置位置
     */
    public void reset() {
        // Puts both the live and committed scroll back to the start and the plane at its resting
        // y.
        scrollX = 0;
        savedScrollX = 0;
        drawPos[1] = lineY;
    }

    /**
     * 设置Surface准备完毕监听
     *
     * @param textureListener 监听回调
     */
    public void setTextureListener(TextureReadyListener textureListener) {
        this.textureListener = textureListener;
    }

    /**
     * Runs on the main looper and holds the view weakly; once the reference is cleared, messages
     * are dropped.
     */
    private static class ViewHandler extends Handler {
        private final WeakReference<TrainSingView> viewRef;

        ViewHandler(TrainSingView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            TrainSingView view = viewRef.get();
            if (view == null) {
                return;
            }

            switch (msg.what) {
                case MSG_PLAYING:
                    // At the end the listener is called and no further message is sent, which
                    // stops the loop; otherwise a frame is drawn and the next one scheduled.
                    if (view.isScrollFinished()) {
                        if (view.endListener != null) {
                            view.endListener.onFinished();
                        }
                    } else {
                        view.drawVoiceFrame();
                        sendMessageDelayed(obtainMessage(MSG_PLAYING), 16);
                    }
                    break;
                case MSG_CORRECT:
                    // This loop has no end check and continues until correctPlaying is set to
                    // false.
                    if (!view.advanceScroll()) {
                        // 正确答案动画
                        view.drawNotes();
                        sendMessageDelayed(obtainMessage(MSG_CORRECT), 16);
                    }
                    break;
            }
        }
    }

    /**
     * Called on the main thread when the singing scroll passes totalWidth; singing stays on until
     * finishAndScore.
     */
    public interface SingEndListener {
        void onFinished();
    }

    public interface TextureReadyListener {
        void onTextureReady();
    }
}
