/*
 * Draws a guitar-practice lane on a transparent SurfaceView: notes, bar lines, chord pictures and
 * a dotted guide curve scroll left past a fixed hit line, and detected pitches grade each note.
 * setTrainContent turns the MIDI content into world-space notes, chord marks, grid bars and Bezier
 * segments, where one beat equals noteWidth pixels. surfaceCreated lays out the fretboard and
 * rebuilds that content if the layout moved. RefreshHandler then calls drawNotes on the main
 * looper while the callback reports playing, and setPitch records input that drawNotes matches as
 * each note leaves the hit zone. In wait mode an unmatched early note pauses playback until
 * setPitch gets its pitch.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.BezierPathBean;
import com.telroren.models.NoobCourseMIDINote;
import com.telroren.models.NoobCourseMIDITrack;
import com.telroren.models.NoobCourseMIDITrainContent;
import com.telroren.models.NoobExerciseBar;
import com.telroren.models.NoobNoteResult;
import com.telroren.models.NoobVoiceData;
import com.telroren.models.PluckedNote;
import com.telroren.utils.NoteUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:初级代码跟练自定义控件
 */
public class NoobNoteExerciseView extends SurfaceView implements SurfaceHolder.Callback {
    private final SurfaceHolder surfaceHolder;
    private final Context context;
    private final Handler handler;
    /**
     * Only message type the refresh handler acts on; startRefresh removes pending copies first so
     * that only one redraw loop runs.
     */
    private static final int MSG_REFRESH = 1;
    private final int stringCount = 6; // 琴弦数量
    /**
     * Set by drawNotes when a wait-flagged note leaves the hit zone ungraded; drawNotes returns
     * it, and a true value stops the refresh loop.
     */
    private boolean waiting; // 当前是否处在等待状态
    private Rect backgroundRect, shadowRect, fretboardRect; // 背景/阴影/指板的矩形
    private float hitLineX;  // 判定线的x坐标
    private float visibleRightX; // 音符可见区结束x坐标
    private final int[] stringY = new int[stringCount]; // 每根弦的y坐标
    private final int[] stringThicknesses; // 弦的粗细
    private final int[] bgColors; // 指板颜色
    private final int[] highlightColors; // 背景高亮颜色
    private final int[] normalColors; // 背景正常颜色
    private final int[] stringDrawables; // 弦资源
    private final Bitmap[] stringBitmaps = new Bitmap[stringCount]; // 弦Bitmap
    private final Rect[] stringBitmapRects = new Rect[stringCount]; // 弦矩形
    private final RectF[] stringBitmapBounds = new RectF[stringCount]; // 弦边界
    private final float noteWidth;   // 音符宽度
    /**
     * Equals noteWidth, so a voice within half a note width of a note's start grades Perfect and
     * within a full width grades Good.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final float hitTolerance; // 判定容忍度
    private final int noteTextPadding;   // 音符文字间距
    private final float hitRadius; // 判定点半径
    private float noteHeight, noteRadius; // 音符高度和圆角
    private final int fretboardHeight;  //指板高度
    private final int chordOffset, chordWidth, chordHeight; // 和弦符号的间距/宽度/高度
    private final float dashStrokeWidth;      //虚线画笔宽度
    private final PathMeasure pathMeasure = new PathMeasure(); // 路径测量
    private final Path progressPath = new Path(); // 虚线路径
    private final Path segmentPath = new Path();   // 贝塞尔路径
    private final float[] cursorPos = new float[2]; // 判定点坐标
    private final float[] tangentPos = new float[2]; // 切线坐标
    private Bitmap[] chordBitmaps; // 和弦图片
    private Rect[] chordBitmapRects;   // 和弦图片子盒子
    private final Path barPath = new Path(); // 小节线路径
    private final Path chordPath = new Path(); // 小节遮罩路径
    /**
     * noteWidth times bpm over 60: at 120 bpm the lane moves two note widths per second, so one
     * beat always spans one noteWidth.
     */
    private float pixelsPerSecond;  // 每秒钟滚动像素
    private Paint paint, textPaint; //主画笔和文字画笔
    private Rect textBounds;
    private float textBaselineOffset; // 文字基线偏移
    private Paint dashPaint; // 虚线画笔
    private Paint linePaint; // 线画笔
    private Paint fillPaint, resultPaint; // 填充画笔和结果画笔
    private BigDecimal tempo; // 速度
    private int beatsPerBar;  // 每小节拍数
    private int viewWidth, viewHeight;  //控件宽度，高度
    private float topOffset;  // 左边多余的间距
    /**
     * World x that the lane had scrolled to at the last drawn frame; setPitch adds hitLineX to it
     * to stamp each detected pitch.
     */
    private float elapsedX;   // 已经走过的x坐标
    private final List<PluckedNote> notes = new ArrayList<>(); // 音符集合
    /**
     * The first*Index fields mark where each list scan starts in drawNotes and drawFrame, so items
     * already scrolled off the left edge are not visited again; reset sets them all back to 0.
     */
    private int firstNoteIndex = 0; // 第一个音符索引
    @SuppressWarnings("FieldCanBeLocal")
    private int firstCurveIndex = 0; // 第一个贝塞尔曲线索引
    private int firstBarIndex = 0, firstChordIndex = 0; // 第一个小节索引, 第一个和弦索引
    /**
     * Voices before this index are too early to match any note still to be graded, so the matching
     * loop starts here.
     */
    private int firstVoiceIndex = 0; // 第一个音符使用后的标记，下次可以直接使用不用重复
    private final List<BezierPathBean> bezierPaths = new ArrayList<>();   // 贝塞尔路径集合
    /**
     * Short-bar pool placed one noteWidth apart across the screen; drawFrame recycles bars that
     * leave the left edge to the far right instead of growing the list.
     */
    private final List<NoobExerciseBar> movingBars = new ArrayList<>(); // 移动的小节线
    /**
     * Bar-length grid lines in world coordinates built by buildNotes from the notes' span; they
     * scroll with the notes and never move on their own.
     */
    private final List<NoobExerciseBar> gridBars = new ArrayList<>(); //不会移动的的静态小节线
    private final List<NoobExerciseBar> chordBars = new ArrayList<>(); // 和弦
    /**
     * Detected pitches with the world x they were heard at; setPitch appends and drawNotes reads
     * and removes, each single call going through the list's own lock.
     */
    private final List<NoobVoiceData> voiceData = Collections.synchronizedList(new ArrayList<>());
    private ExerciseCallback exerciseCallback;
    private NoobCourseMIDITrainContent trainContent;
    private boolean waitMode;        // 等待模式
    /**
     * The wait-flagged note playback is paused on; setPitch grades it Good when the same MIDI key
     * arrives and then clears it.
     */
    private volatile PluckedNote waitingNote;     // 当前等待的音符

    public NoobNoteExerciseView(@NonNull Context context) {
        this(context, null);
    }

    public NoobNoteExerciseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoobNoteExerciseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The handler posts to the main looper and holds the view through a weak reference.
        handler = new RefreshHandler(this);

        // Thickness per string index 0 to 5, thin to thick, used for the string bitmap bands and
        // for placing the lead-in curve above string 6.
        stringThicknesses = new int[]{
                ScreenUtils.dp2px(context, 2),
                ScreenUtils.dp2px(context, 3),
                ScreenUtils.dp2px(context, 3.5f),
                ScreenUtils.dp2px(context, 4),
                ScreenUtils.dp2px(context, 5),
                ScreenUtils.dp2px(context, 6),
        };

        stringDrawables = new int[]{
                R.drawable.ic_noob_chord_1,
                R.drawable.ic_noob_chord_2,
                R.drawable.ic_noob_chord_3,
                R.drawable.ic_noob_chord_4,
                R.drawable.ic_noob_chord_5,
                R.drawable.ic_noob_chord_6,
        };

        noteWidth = ScreenUtils.dp2px(context, 80);
        // hitTolerance equals noteWidth, so grading windows scale with density exactly as note
        // length does.
        hitTolerance = noteWidth;
        noteTextPadding = ScreenUtils.dp2px(context, 12);
        hitRadius = ScreenUtils.dp2px(context, 10);
        fretboardHeight = ScreenUtils.dp2px(context, 175);
        chordOffset = ScreenUtils.dp2px(context, 8);
        chordWidth = ScreenUtils.dp2px(context, 60);
        chordHeight = ScreenUtils.dp2px(context, 70);
        dashStrokeWidth = ScreenUtils.dp2px(context, 2);

        initPaints();

        // Drawn above the window with a transparent format, so pixels left undrawn show what is
        // underneath.
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);

        // Two-stop vertical gradients: bgColors for the fretboard, and for the full background
        // highlightColors in the dark theme or normalColors otherwise.
        bgColors = new int[]{
                ContextCompat.getColor(context, R.color.color_363636),
                ContextCompat.getColor(context, R.color.color_4B4B4B),
        };
        highlightColors = new int[]{
                ContextCompat.getColor(context, R.color.color_DFF8A8),
                ContextCompat.getColor(context, R.color.color_B4DB7C),
        };
        normalColors = new int[]{
                ContextCompat.getColor(context, R.color.color_F6FAFB),
                ContextCompat.getColor(context, R.color.color_DDE1E6),
        };

        loadChordBitmaps(); // 加载和弦
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        // Size is read here rather than in the constructor because layout needs the real width and
        // height, which are only known once the surface exists.
        viewWidth = getWidth();
        viewHeight = getHeight();
        // topOffset and the lowest string's y are saved to tell whether layout moved anything that
        // notes were placed by; if nothing moved, the built notes are kept.
        float oldTopOffset = topOffset;
        int oldStringY = stringY[5];
        layout();

        if (trainContent != null) {
            // Content set before the surface existed was placed with stale layout values, and a
            // changed size moves the hit line, so both cases rebuild notes.
            if (topOffset != oldTopOffset || stringY[5] != oldStringY) {
                buildNotes();
            }
            // One frame is drawn right away so the lane shows even while playback is not running;
            // this calls into exerciseCallback, which must already be set.
            drawNotes();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {

    }

    /**
     * 加载五个和弦
     */
    private void loadChordBitmaps() {
        // Order of this array is the order chordToIndex returns into, so index 0 to 4 of
        // chordBitmaps and chordBitmapRects follow it; each source rect covers the whole bitmap.
        int[] chordRes = {
                R.drawable.ic_noob_chord_c,
                R.drawable.ic_noob_chord_am,
                R.drawable.ic_noob_chord_e,
                R.drawable.ic_noob_chord_g,
                R.drawable.ic_noob_chord_fm
        };
        chordBitmapRects = new Rect[chordRes.length];
        chordBitmaps = new Bitmap[chordRes.length];

        for (int i = 0; i < chordRes.length; i++) {
            chordBitmaps[i] = BitmapFactory.decodeResource(getResources(), chordRes[i]);
            chordBitmapRects[i] = new Rect(0, 0, chordBitmaps[i].getWidth(), chordBitmaps[i].getHeight());
        }
    }

    /**
     * 初始化相关数值
     */
    private void layout() {
        // 初始判定点x，和弹出音符可见区x
        hitLineX = viewWidth / 24f * 9;
        // hitLineX is 9/24 of the width, e.g. 405 px on a 1080 px view; curves are drawn only up
        // to two note widths past it, and topOffset puts time zero one hitRadius right of the hit
        // line.
        visibleRightX = hitLineX + noteWidth * 2;
        // 空开一段空间给小节线和曲线
        topOffset = hitLineX + hitRadius;

        // 指板
        int strokeWidth = ScreenUtils.dp2px(context, 1);
        int shadowWidth = ScreenUtils.dp2px(context, 8);
        // Height left below the chord row after the fretboard; the fretboard plus its 8 dp shadow
        // is centred in it.
        int blankHeight = viewHeight - chordHeight - chordOffset - fretboardHeight;
        int fretboardTop = chordHeight + chordOffset + (blankHeight - shadowWidth) / 2;

        backgroundRect = new Rect(0, 0, viewWidth, viewHeight);
        shadowRect = new Rect(0, fretboardTop, viewWidth, fretboardTop + fretboardHeight + shadowWidth);
        fretboardRect = new Rect(0, fretboardTop, viewWidth, fretboardTop + fretboardHeight);

        // 弦
        int gap = fretboardHeight / 13;
        // Fretboard height is split into 13 gaps; notes are 2.2 gaps tall with fully rounded ends.
        noteHeight = gap * 2.2f;
        noteRadius = noteHeight / 2f;
        for (int i = 0; i < stringCount; i++) {
            // Strings sit at odd gaps 1, 3, …, 11 plus a 1 dp extra that grows by triangular
            // numbers (0, 1, 3, 6, 10, 15), so lower strings spread slightly further apart.
            stringY[i] = fretboardTop + gap * (2 * i + 1) + strokeWidth * i * (i + 1) / 2;

            // Bitmaps are decoded again on each layout and stretched over a full-width band as
            // tall as the string's thickness.
            stringBitmaps[i] = BitmapFactory.decodeResource(getResources(), stringDrawables[i]);
            stringBitmapRects[i] = new Rect(0, 0, stringBitmaps[i].getWidth(), stringBitmaps[i].getHeight());
            stringBitmapBounds[i] = new RectF(0, stringY[i] - stringThicknesses[i] / 2f, viewWidth, stringY[i] + stringThicknesses[i] / 2f);
        }

        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.transparent_50_white),
                ContextCompat.getColor(context, R.color.translate_white)
        };
        // Dotted curve colour is a horizontal gradient from x 0 to visibleRightX through three
        // colours, mirrored beyond that range.
        dashPaint.setShader(new LinearGradient(0, 0, visibleRightX, 0, colors, null, Shader.TileMode.MIRROR));

        buildBars();
    }

    /**
     * 生成移动小节线
     */
    private void buildBars() {
        // Pool is rebuilt from scratch on each layout and reset so the first bar again sits at
        // topOffset.
        movingBars.clear();

        float x = topOffset;
        float newX = 0f;
        // First loop walks left one noteWidth at a time and adds the bar even after its warped x
        // goes negative, so one bar always starts just off the left edge.
        while (newX >= 0) {
            newX = warpX(x);
            movingBars.add(new NoobExerciseBar(x, 0));
            x -= noteWidth;
        }
        x = topOffset;
        // newX still holds the last negative value, so this loop always runs and adds bars to the
        // right until one lies past the right edge.
        while (newX <= viewWidth) {
            x += noteWidth;
            newX = warpX(x);
            movingBars.add(new NoobExerciseBar(x, 0));
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_17));
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Added to a centre y, this offset places the baseline so the text's full font box is
        // vertically centred there.
        textBaselineOffset = (metrics.bottom - metrics.top) / 2 - metrics.bottom;
        textBounds = new Rect();

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);

        // 设置虚线效果
        Path dashPath = new Path();
        dashPath.addCircle(0, 0, ScreenUtils.dp2px(context, 2), Path.Direction.CW);
        // Stamps a 2 dp circle every 8 dp along the path, which gives the guide curve its dotted
        // look.
        dashPaint.setPathEffect(new PathDashPathEffect(dashPath, ScreenUtils.dp2px(context, 8), 0, PathDashPathEffect.Style.ROTATE));
        dashPaint.setStrokeWidth(dashStrokeWidth);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);


        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(ScreenUtils.dp2px(context, 1));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.color_1A8693A4));

        resultPaint = new Paint();
        resultPaint.setAntiAlias(true);
        resultPaint.setTypeface(Typeface.DEFAULT_BOLD);
        resultPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_13));

    }

    /**
     * 生成所有音符
     */
    private void buildNotes() {
        // Every derived list is cleared first, so calling this again after layout or a new content
        // replaces rather than appends.
        gridBars.clear();
        notes.clear();
        chordBars.clear();
        bezierPaths.clear();

        List<NoobCourseMIDINote> allNotes = new ArrayList<>();
        for (NoobCourseMIDITrack t : trainContent.parsedResult.tracks) {
            if (t.notes != null && !t.notes.isEmpty()) {
                allNotes.addAll(t.notes);
            }
        }
        // Notes from all tracks are merged and sorted by time, since curves join each note to the
        // next one in time whatever track it came from.
        Collections.sort(allNotes, (a, b) -> a.time.compareTo(b.time));

        // Empty content leaves all lists empty, with no lead-in curve and no grid bars.
        if (allNotes.isEmpty()) {
            return;
        }

        // 先构造第一排音符进入时的贝塞尔曲线
        addLeadInCurves(allNotes.get(0));

        float lastNoteX = 0f;
        for (int i = 0; i < allNotes.size(); i++) {
            // x is topOffset plus time in seconds times beats per second times noteWidth: at 120
            // bpm a note at 1.5 s is 3 beats in, so 3 note widths right of topOffset.
            NoobCourseMIDINote midiNote = allNotes.get(i);
            // 音符真实的x坐标
            float noteStartX = (float) (topOffset + midiNote.time.doubleValue() * noteWidth * tempo.doubleValue() / 60);
            float noteEndX = noteStartX + midiNote.beat * noteWidth;
            // Curve points use (strings - 1) % 6 and sit half a note height above the string.
            float noteStartY = stringY[(midiNote.strings - 1) % 6] - noteHeight / 2;
            PluckedNote pluckedNote = new PluckedNote(noteStartX, noteEndX, midiNote.midi, midiNote.strings, midiNote.pin);
            pluckedNote.setColorKey(midiNote.colorKey);
            // In wait mode only the first three notes in time order pause playback when missed;
            // later notes are simply graded Miss.
            pluckedNote.setWait(waitMode && i < 3);
            notes.add(pluckedNote);

            // 和弦（不是null且不是空字符串）
            if (!TextUtils.isEmpty(midiNote.chord)) {
                // Chord marks are kept only for notes with a non-empty chord name, which is why
                // chordToIndex never sees null.
                chordBars.add(new NoobExerciseBar(noteStartX, midiNote.chord));
            }

            // 连贯的贝塞尔路径
            if (i < allNotes.size() - 1) {
                NoobCourseMIDINote next = allNotes.get(i + 1);
                float nextX = (float) (topOffset + next.time.doubleValue() * noteWidth * tempo.doubleValue() / 60);
                float nextY = stringY[(next.strings - 1) % 6] - noteHeight / 2;
                // Control y rises above the higher endpoint by the horizontal distance to the next
                // note and is clamped at 0: y 500 and 400 with a gap of 160 gives 240, a gap of
                // 600 gives 0.
                float px1 = Math.min(noteStartY, nextY) - (nextX - noteStartX);
                if (px1 < 0) {
                    px1 = 0;
                }
                bezierPaths.add(new BezierPathBean(noteStartX, noteStartY, nextX, px1, nextX, nextY));
            } else {
                // 最后一个音符，取到其所在小节结束的位置
                lastNoteX = (float) (Math.ceil(noteEndX / noteWidth / beatsPerBar) * noteWidth * beatsPerBar);
            }
        }


        // lastNoteX rounds the last note's end up to a whole bar counted from x 0: noteEndX 1000,
        // noteWidth 200 and 4 beats give 1.25 bars, so 1600; grid bars run from topOffset one bar
        // apart up to there.
        for (float i = topOffset; i <= lastNoteX; i += beatsPerBar * noteWidth) {
            gridBars.add(new NoobExerciseBar(i, ""));
        }
    }

    /**
     * 构造第一排音符进入时的贝塞尔曲线
     *
     * @param firstNote 第一个音符
     */
    private void addLeadInCurves(NoobCourseMIDINote firstNote) {
        //第6根弦的y值
        float sixStringY = stringY[5] - stringThicknesses[5] / 2f - hitRadius;
        // 开头曲线每段两格
        float step = noteWidth * 2;
        // Lead-in starts at topOffset on string 6 and ends at topOffset plus 8 note widths: two
        // 2-width arcs, three 1-width arcs, then one final arc.
        float startX = topOffset;
        // Exits once startX reaches topOffset + 4 widths, which after two 2-width steps happens
        // exactly.
        while (startX < topOffset + noteWidth * 4) {
            // 6号弦出发
            float sy1 = sixStringY;
            float ex = startX + step;
            float ey = sixStringY;
            // Arc height is four fifths of the segment width above the lowest string, clamped to
            // the top of the view.
            float px1 = sixStringY - step / 5f * 4;
            if (px1 < 0) {
                px1 = 0f;
            }
            bezierPaths.add(new BezierPathBean(startX, sy1, ex, px1, ex, ey));
            startX = ex;
        }

        // 中间曲线每段一格
        while (startX < topOffset + noteWidth * 7) {
            // Continues from where the 2-width arcs ended and stops at topOffset + 7 widths.
            float ex = startX + noteWidth;
            float sy1 = sixStringY;
            float ey = sixStringY;
            float px1 = sixStringY - noteWidth / 5f * 4;
            if (px1 < 0) {
                px1 = 0f;
            }
            bezierPaths.add(new BezierPathBean(startX, sy1, ex, px1, ex, ey));
            startX = ex;
        }

        // 最后一段曲线到达第一个音符所在的弦
        float fWid = noteWidth;
        float sx = startX;
        float sy = sixStringY;
        float ex = startX + fWid;
        float ey = stringY[(firstNote.strings - 1) % 6] - noteHeight / 2f;
        // Last arc descends onto the first note's string, using the higher of the two endpoints as
        // the base for its control y.
        float px1 = Math.min(sixStringY, stringY[(firstNote.strings - 1) % 6] - noteHeight / 2f) - fWid / 5f * 4;
        if (px1 < 0) {
            px1 = 0f;
        }
        bezierPaths.add(new BezierPathBean(sx, sy, ex, px1, ex, ey));
    }

    /**
     * 指板透视变换，向中心收缩
     *
     * @param x 原X
     * @return real x
     */
    private float warpX(float x) {
        // Fake perspective: a bottom x is pulled toward the centre at the top edge by up to
        // fretboardHeight/7, the full amount at x 0 or at the full width and none at the centre.
        float level = 1f;
        float shrink = fretboardHeight / 7f * level;
        // Points more than one noteWidth off either side are returned unwarped.
        if (x < -noteWidth || x > viewWidth + noteWidth) {
            return x;
        }
        float centerX = (float) viewWidth / 2;                   //中心点
        // k is 1 at the left edge, 0 at the centre and -1 at the right edge: on a 1080 px view, x
        // 0 moves right by the full shrink and x 1080 moves left by it.
        float k = (centerX - x) / centerX;
        return x + k * shrink;
    }

    /**
     * 根据指定时间行走赛道，并绘制，在绘制小节线和赛道背景
     */
    private void drawFrame(float nowX, Canvas c) {
        // Bars, chords and notes all use world x minus nowX for screen x; only moving bars add
        // their own noteMoveX offset.
        float noteMoveX = nowX;

        // 背景
        paint.setShader(new LinearGradient(0, 0, 0, viewHeight, exerciseCallback.isDarkTheme() ? highlightColors : normalColors, null, Shader.TileMode.MIRROR));
        // The gradient shader is built each frame because the theme is read from the callback each
        // frame.
        c.drawRect(backgroundRect, paint);
        // 阴影
        paint.setShader(null);
        paint.setColor(ContextCompat.getColor(context, R.color.color_101010));
        c.drawRect(shadowRect, paint);

        // 指板
        paint.setShader(new LinearGradient(0, 0, 0, fretboardRect.bottom, bgColors, null, Shader.TileMode.MIRROR));
        c.drawRect(fretboardRect, paint);
        paint.setShader(null);

        // 小节线
        barPath.reset();
        for (NoobExerciseBar bar : movingBars) {
            // Each bar line goes from its screen x at the bottom to the warped x at the top, so
            // lines slant toward the centre.
            float barDrawX = bar.xPoint + bar.noteMoveX - nowX;
            float newX = warpX(barDrawX);
            barPath.moveTo(barDrawX, fretboardRect.bottom);
            barPath.lineTo(newX, fretboardRect.top);
            // 每个小节线都要走一段距离，当走过头了，就要重新回到起点
            if (newX < 0) {
                // When the top of a bar passes the left edge, it is moved so that next frame it
                // appears pool size times noteWidth further right: with 10 bars and 200 px widths
                // it jumps 2000 px.
                bar.noteMoveX = noteMoveX;
                bar.xPoint = movingBars.size() * noteWidth + barDrawX;
            }
        }
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_101010));
        linePaint.setStrokeWidth(ScreenUtils.dp2px(context, 0.5f));
        c.drawPath(barPath, linePaint);

        // 静态小节遮罩
        barPath.reset();
        // Scan stops at the first bar whose warped top is past the right edge, since later bars
        // lie further right.
        for (int i = firstBarIndex; i < gridBars.size(); i++) {
            NoobExerciseBar gridBar = gridBars.get(i);
            float x1 = gridBar.xPoint - noteMoveX;
            float x2 = warpX(x1);
            if (x2 > viewWidth) {
                break;
            }
            barPath.moveTo(x1, fretboardRect.bottom);
            barPath.lineTo(x2, fretboardRect.top);

            // 偶数小节绘制遮罩
            if (i % 2 != 0 && i < gridBars.size() - 1) {
                // Odd-index bars with a following bar get a filled trapezoid up to that bar,
                // shading every other bar; firstBarIndex moves only here, once the next bar's top
                // is off the left edge.
                float gx1 = gridBars.get(i + 1).xPoint - noteMoveX;
                float gx2 = warpX(gx1);

                chordPath.reset();
                chordPath.moveTo(x1, fretboardRect.bottom);
                chordPath.lineTo(x2, fretboardRect.top);
                chordPath.lineTo(gx2, fretboardRect.top);
                chordPath.lineTo(gx1, fretboardRect.bottom);
                chordPath.close();
                c.drawPath(chordPath, fillPaint);
                if (gx2 < 0) {
                    firstBarIndex = i;
                }
            }
        }
        linePaint.setColor(ContextCompat.getColor(context, R.color.white_40));
        linePaint.setStrokeWidth(ScreenUtils.dp2px(context, 1));
        c.drawPath(barPath, linePaint);


        // 指法
        for (int i = firstChordIndex; i < chordBars.size(); i++) {
            // Chord pictures sit just above the fretboard at the warped x, with names chordToIndex
            // does not know left undrawn.
            NoobExerciseBar chordBar = chordBars.get(i);
            float lx = chordBar.xPoint - noteMoveX;
            float newLx = warpX(lx);
            if (newLx > viewWidth) {
                break;
            }
            // chord 对应的 bitmap 索引
            int chordIndex = chordToIndex(chordBar.chord);
            // chordIndex selects both the bitmap and its full-size source rect, which are
            // stretched into the fixed chordWidth by chordHeight box.
            if (chordIndex != -1) {
                RectF chordDrawRectF = new RectF(newLx, fretboardRect.top - chordOffset - chordHeight, newLx + chordWidth, fretboardRect.top - chordOffset);
                c.drawBitmap(chordBitmaps[chordIndex], chordBitmapRects[chordIndex], chordDrawRectF, paint);
            }
            // A mark whose picture has started off the left edge becomes the scan start for later
            // frames.
            if (newLx < 0) {
                firstChordIndex = i;
            }
        }

        // Strings are drawn last so they cross over the bar lines and chord images but under the
        // notes drawn afterwards.
        for (int i = 0; i < stringCount; i++) {
            c.drawBitmap(stringBitmaps[i], stringBitmapRects[i], stringBitmapBounds[i], paint);
        }
    }

    /**
     * 根据曲线中点在控件中的位置计算控制点的x坐标
     *
     * @param px0 x起点
     * @param px2 x结束点
     * @return px1
     */
    private float adjustCurveX(float px0, float px2) {
        // Control x leans from start to end as the segment crosses the screen, using the
        // midpoint's fraction of the width: x0 200, x2 400 on a 1080 px view gives 200 + 200 ×
        // 300/1080 ≈ 255.6; midpoints off the left or right edge give x0 or x2.
        float middleX = (px2 + px0) / 2;
        if (middleX <= 0) {
            return px0;
        }
        if (middleX >= viewWidth) {
            return px2;
        }
        return px0 + (px2 - px0) * (middleX / viewWidth);
    }

    /**
     * 和弦对应在展示界面的索引
     *
     * @param chord 和弦
     * @return 对应索引，没有就返回-1
     */
    private int chordToIndex(String chord) {
        // Maps a chord name to the bitmap order set in loadChordBitmaps; any other name gives -1
        // and is not drawn.
        switch (chord) {
            case "C":
                return 0;
            case "Am":
                return 1;
            case "Em":
                return 2;
            case "G7":
                return 3;
            case "Fmaj7":
                return 4;
            default:
                return -1;
        }
    }

    /**
     * 开始刷新
     */
    public void startRefresh() {
        // waiting is cleared before posting so the new loop is not taken for a paused one.
        waiting = false;
        handler.removeMessages(MSG_REFRESH);
        handler.sendEmptyMessage(MSG_REFRESH);
    }

    public boolean isWaiting() {
        return waiting;
    }

    /**
     * 重置
     */
    public void reset() {
        // Returns scan windows, voices and wait state to the start, but keeps the built notes and
        // curves and only clears their results.
        firstNoteIndex = 0;
        firstBarIndex = 0;
        firstChordIndex = 0;
        firstCurveIndex = 0;
        firstVoiceIndex = 0;
        voiceData.clear();
        waitingNote = null;
        waiting = false;
        elapsedX = 0;
        // Recycled moving bars carry noteMoveX offsets from the old time base, so the pool is
        // rebuilt.
        buildBars();
        for (PluckedNote n : notes) {
            n.setResult(0, null);
        }
    }

    public void setTrainContent(boolean isWaitMode, NoobCourseMIDITrainContent trainContent) {
        waitMode = isWaitMode;
        // Only the first time signature's top number and the first tempo are used, so a change
        // later in the piece does not affect spacing.
        beatsPerBar = trainContent.parsedResult.header.timeSignatures.get(0).timeSignature.get(0).intValue();
        // 重新解析内容
        this.trainContent = trainContent;
        tempo = this.trainContent.parsedResult.header.tempos.get(0).bpm;
        // Note positions also use topOffset and stringY, which layout sets. Content set before the
        // surface exists is built again once the surface is created.
        pixelsPerSecond = (float) (noteWidth * tempo.doubleValue() / 60);
        // Notes are built at once with the current layout; surfaceCreated rebuilds them if that
        // layout later moves.
        buildNotes();
    }

    public void setExerciseInterface(ExerciseCallback exerciseCallback) {
        this.exerciseCallback = exerciseCallback;
    }


    /**
     * 成功获取到声音，把声音存起来
     * 并判断当前等待音符
     */
    public void setPitch(int key) {
        // Voice x is the world x under the hit line at the last frame, the same scale as note
        // start x, so a diff of 0 means played exactly on the line.
        voiceData.add(new NoobVoiceData(hitLineX + elapsedX, key));
        if (waitingNote != null && waitingNote.getMidiKey() == key) {
            // Only an ungraded waiting note is graded here, so a pitch after drawNotes already
            // graded it has no effect.
            if (waitingNote.getResult() == 0) {
                waitingNote.setResult(2, new NoobNoteResult("Good"));
                exerciseCallback.onNoteResult(waitingNote.getResult());
                // onWaitResolved is sent only when drawNotes actually paused on this note; a match
                // before that point grades it without resuming anything.
                if (waiting) {
                    // 唤醒暂停
                    exerciseCallback.onWaitResolved();
                }
                waitingNote = null;
            }
        }
    }

    /**
     * 一次完整绘制
     *
     * @return 是否处于等待时刻
     */
    private boolean drawNotes() {
        // waiting starts false each frame and becomes true only if a wait note is reached ungraded
        // below.
        waiting = false;
        // Playback time is in milliseconds: 2500 ms at 160 px per second gives nowX 400.
        float nowX = elapsedX = exerciseCallback.getPlaybackTime() / 1000f * pixelsPerSecond;
        // lockCanvas may give null; drawing then throws inside the try, is logged, and the finally
        // block skips posting.
        Canvas c = surfaceHolder.lockCanvas();
        try {
            // =========================== 画动态底框+小节 ===========================================
            drawFrame(nowX, c);
            // =========================== 画音符 ===========================================
            for (int i = firstNoteIndex; i < notes.size(); i++) {
                PluckedNote noteData = notes.get(i);
                // Loop ends at the first note starting past the right edge, since notes are sorted
                // by time.
                float leftX = noteData.getStartX() - nowX;
                float rightX = noteData.getEndX() - nowX;
                //出现在屏幕右边界之外，结束
                if (leftX > viewWidth) {
                    break;
                }
                //小于零也直接跳过
                if (rightX < 0) {
                    // Fully passed notes move the scan start forward and skip drawing.
                    firstNoteIndex = i;
                    continue;
                }
                // Notes sit a quarter of their height above the string, and an eighth while their
                // left edge is within hitRadius of the hit line, so they visibly drop onto it.
                float adjustment = noteHeight / 4;

                // 进入判定区后下沉
                if (leftX >= hitLineX - hitRadius && leftX <= hitLineX + hitRadius) {
                    adjustment = noteHeight / 8;
                }
                // 移出判定区，结束
                if (leftX < hitLineX - hitTolerance / 2f) {
                    // Grading happens once, when the left edge is half a tolerance past the hit
                    // line; an already graded note skips it.
                    if (noteData.getResult() == 0) {
                        // 尝试找到这个点击
                        int used = -1;
                        // Scans same-key voices: a Perfect match ends the scan, the first Good is
                        // kept unless a later voice gives Perfect, and used marks whichever voice
                        // set the result.
                        for (int k = firstVoiceIndex; k < voiceData.size(); k++) {
                            NoobVoiceData data = voiceData.get(k);
                            if (data.getMidiKey() == noteData.getMidiKey()) {
                                float diff = noteData.getStartX() - data.getXPoint();
                                if (Math.abs(diff) <= hitTolerance / 2f) {
                                    noteData.setResult(1, new NoobNoteResult("Perfect"));
                                    used = k;
                                    break;
                                } else if (Math.abs(diff) <= hitTolerance && noteData.getResult() == 0) {
                                    noteData.setResult(2, new NoobNoteResult("Good"));
                                    used = k;
                                }
                            }
                        }
                        if (noteData.getResult() != 0) {
                            // The matched voice is used up, so it does not also grade a later note
                            // of the same pitch.
                            voiceData.remove(used);
                            exerciseCallback.onNoteResult(noteData.getResult());
                        }
                        // Skips stored voices too early to match this or any later note, so the
                        // next note that leaves the hit zone scans only input that can still match.
                        while (firstVoiceIndex < voiceData.size() && voiceData.get(firstVoiceIndex).getXPoint() < noteData.getStartX() - hitTolerance) {
                            firstVoiceIndex++;
                        }
                        if (noteData.getResult() == 0) {
                            // 需要等待的音符就暂停，否则记为Miss
                            if (waiting = noteData.isWait()) {
                                // Pausing also returns true to the handler, which stops posting
                                // frames until startRefresh runs again.
                                waitingNote = noteData;
                                exerciseCallback.pausePlayback();
                            } else {
                                noteData.setResult(3, new NoobNoteResult("Miss"));
                                exerciseCallback.onNoteResult(noteData.getResult());
                            }
                        }
                    }
                }
                int pinColor;
                // Ungraded notes keep their own pin colour; Miss shows red and any other result
                // green.
                if (noteData.getResult() == 0)
                    pinColor = noteData.getPinColor(); //没有点击，在根据音符颜色
                else
                    pinColor = ContextCompat.getColor(context, noteData.getResult() == 3 ? R.color.color_E02020 : R.color.color_6DD400);

                paint.setColor(pinColor);
                // Notes are placed on stringY[strings - 1] and span from start to end x, so a
                // one-beat note is one noteWidth long.
                RectF rectF = new RectF(leftX, stringY[noteData.getStrings() - 1] - adjustment - noteHeight / 2f, rightX, stringY[noteData.getStrings() - 1] - adjustment + noteHeight / 2f);
                c.drawRoundRect(rectF, noteRadius, noteRadius, paint);

                String pinStr = String.valueOf(noteData.getPin());
                textPaint.getTextBounds(pinStr, 0, pinStr.length(), textBounds);
                // Fret text is centred, but never more than noteTextPadding from the left: 80 dp
                // width and 10 dp text gives 35, so 12 dp is used.
                float dx = (rectF.width() - textBounds.width()) / 2f;
                if (dx > noteTextPadding) {
                    dx = noteTextPadding;
                }
                c.drawText(pinStr, rectF.left + dx, rectF.centerY() + textBaselineOffset, textPaint);

                NoobNoteResult hr = noteData.getNoobNoteResult();
                if (hr != null && hr.getAlpha() > 0) {
                    resultPaint.setColor(ContextCompat.getColor(context, noteData.getResult() == 3 ? R.color.color_E02020 : R.color.white));
                    resultPaint.setAlpha(hr.getAlpha());
                    c.drawText(hr.getResultText(), leftX + hr.getPointX(), rectF.top + hr.getPointY(), resultPaint);
                }
            }
            // =========================== 画虚线轨迹及小球 ===========================================

            float cursorX = hitLineX;
            // Ball defaults to the hit line just above string 6 and is moved onto whichever curve
            // segment spans the hit line.
            float cursorY = stringY[5] - hitRadius / 2f;
            cursorPos[0] = cursorX;
            cursorPos[1] = cursorY;
            progressPath.reset();
            // Segments before firstCurveIndex are off-screen; segments starting past visibleRightX
            // end the scan, so only the near part of the curve is shown ahead.
            for (int i = firstCurveIndex; i < bezierPaths.size(); i++) {
                BezierPathBean bzp = bezierPaths.get(i);
                float x0 = bzp.getPx0() - nowX;
                float x2 = bzp.getPx2() - nowX;
                if (x0 >= visibleRightX) {  //出现在可见区之外
                    break;
                }
                if (x2 < 0) { //全在可见区左侧，跳过，且下次就不用检查
                    firstCurveIndex = i;
                    continue;
                }
                // Control x is recomputed each frame from the screen position, so a segment's arc
                // shape changes as it scrolls.
                float x1 = adjustCurveX(x0, x2);
                segmentPath.reset();
                segmentPath.moveTo(x0, bzp.getPy0());
                segmentPath.quadTo(x1, bzp.getPyc(), x2, bzp.getPy2());
                // For a segment crossing visibleRightX, only the share of its length up to the
                // parameter NoteUtils.getBezierT gives for that x is appended.
                if (x0 < visibleRightX && x2 > visibleRightX) { //起点在可见区内，终点在可见区外，只截取可见部分
                    pathMeasure.setPath(segmentPath, false);
                    float t = NoteUtils.getBezierT(x0, x1, x2, visibleRightX);
                    pathMeasure.getSegment(0f, t * pathMeasure.getLength(), progressPath, true);
                } else {
                    progressPath.addPath(segmentPath);
                }
                if (x0 <= hitLineX && x2 >= hitLineX) { //起点小于判定线判定线小于终点
                    // Ball is placed at the same share of the segment's length for hitLineX, taken
                    // from PathMeasure's position.
                    pathMeasure.setPath(segmentPath, false);
                    float t = NoteUtils.getBezierT(x0, x1, x2, hitLineX);
                    pathMeasure.getPosTan(t * pathMeasure.getLength(), cursorPos, tangentPos);
                } else if (i == bezierPaths.size() - 1 && x2 < hitLineX) { //最后一段曲线已越过判定线，小球停在终点
                    cursorPos[0] = x2;
                    cursorPos[1] = bzp.getPy2();
                }
            }
            c.drawPath(progressPath, dashPaint);
            // 画小球
            if (firstCurveIndex < bezierPaths.size() - 1) {
                // Ball is hidden once the scan start reaches the last segment.
                paint.setColor(ContextCompat.getColor(context, R.color.white));
                c.drawCircle(cursorPos[0], cursorPos[1], hitRadius, paint);
            }

        } catch (Exception e) {
            LogUtil.logException("GuitarWorld", e);
        } finally {
            // Canvas is always posted if it was locked, even when drawing threw.
            if (c != null) {
                surfaceHolder.unlockCanvasAndPost(c);
            }
        }
        // Returned to the handler, where true ends the redraw loop.
        return waiting;
    }

    /**
     * Weak reference keeps queued refresh messages from holding the view; a cleared reference or
     * missing callback drops the message.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<NoobNoteExerciseView> viewRef;

        public RefreshHandler(NoobNoteExerciseView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            NoobNoteExerciseView view = viewRef.get();
            if (view == null || view.exerciseCallback == null) {
                return; // 防止空指针
            }
            // Frames run back to back only while the callback reports playing; once it stops, no
            // message is posted and startRefresh must restart the loop.
            if (msg.what == MSG_REFRESH && view.exerciseCallback.isPlaying()) {
                // Each frame posts the next message right away unless it hit a wait note.
                if (!view.drawNotes()) { // 处于等待时停止刷新
                    sendMessage(obtainMessage(MSG_REFRESH));
                }
            }
        }
    }

    /**
     * Host side of the view: playback state, time and theme are read each frame, and grading and
     * waits are reported back.
     */
    public interface ExerciseCallback {
        boolean isPlaying();

        boolean isDarkTheme();

        /**
         * Milliseconds of playback, converted to lane x with pixelsPerSecond.
         */
        long getPlaybackTime();

        void pausePlayback();

        /**
         * Receives 1 for Perfect, 2 for Good or 3 for Miss.
         */
        void onNoteResult(int result);

        void onWaitResolved();
    }
}
