/*
 * Draws a six-string guitar fretboard from bitmap resources at a fixed size (screen width by half
 * the screen height) and turns taps on string and fret positions into listener callbacks. init
 * computes every layout array once: stringY, gradeX and the dotRects hit grid. onDraw and
 * dispatchClick index these as [string][fret], with fret 0 as the open string. onDraw paints the
 * background, fret lines, strings and inlays. It then adds dots for the current question, plus
 * either a show-all or tapped-note overlay from FingerboardShowParam, or the tapped dot colored by
 * its answer type. A tap within the touch slop is matched to a cell and passed to the listener,
 * whose returned FingerboardViewClickParam is kept and drawn until a new question, a grade type
 * change or show-all clears it.
 */
package com.telroren.guitarworld.traintools.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardQuestion;
import com.telroren.models.FingerboardShowParam;
import com.telroren.models.FingerboardViewClickParam;
import com.telroren.utils.NoteNameUtils;

/**
 * 吉他指板View
 */
public class GuitarFingerboardView extends View {
    /**
     * G2 selects the 12-fret layout; setFingerboardGradeType gives H2, like any value other than
     * G2, the 17-fret layout.
     */
    public static final int G2 = 1;
    public static final int H2 = 2;

    /**
     * Starts at G2 so it matches the default gradeCount of 12 and the dotRadius of normalRadius
     * set in init.
     */
    private int gradeType = G2;

    private Context context;

    // View大小
    private int viewWidth;
    /**
     * Fixed in init from the screen size rather than from layout; onMeasure forces the view to
     * exactly these dimensions, and every rectangle below is computed from them.
     */
    private int viewHeight;

    // 顶部图片
    private Bitmap topBitmap;
    private Rect topSrcRect;
    private RectF topDestRect;
    private int topHeight;

    // 底部图片
    private Bitmap bottomBitmap;
    private Rect bottomSrcRect;
    private RectF bottomDestRect;
    /**
     * Heights of the top and bottom strips in pixels; the playable band between them runs from y =
     * topHeight to y = viewHeight - bottomHeight.
     */
    private int bottomHeight;

    // 指板面板
    private Bitmap panelBottomBitmap;
    private Rect panelBottomSrcRect;
    private RectF panelBottomDestRect;
    /**
     * Width of the nut panel on the left; frets start at this x and share the remaining width.
     */
    private int panelWidth;

    private Bitmap panelBitmap;
    private Rect panelSrcRect;
    private RectF panelDestRect;

    private Bitmap gradeLineBitmap;
    private Rect gradeLineSrcRect;
    /**
     * One rectangle per fret line, centered on the right edge of its fret and spanning the
     * playable band.
     */
    private RectF[] gradeRects;

    // 弦数，下标0为第一弦
    private static final int stringCount = 6;
    /**
     * Filled by loadChordBitmaps and read by the hit grid, the inlays and every dot drawn.
     */
    private final int[] stringY = new int[stringCount];
    /**
     * Index matches stringY, so the top string gets the first label.
     */
    private final String[] stringNames = {"E", "B", "G", "D", "A", "E"};
    // 字母横坐标
    private int labelX;
    // 字母文字高度
    private int labelHeight;
    // 弦图
    private final Bitmap[] chordBitmaps = new Bitmap[stringCount];
    private final Rect[] chordSrcRects = new Rect[stringCount];
    private final RectF[] chordDestRects = new RectF[stringCount];

    private Bitmap chordCircleBitmap;
    private Rect chordCircleSrcRect;
    /**
     * Four single inlay markers, then two side by side at the twelfth fret.
     */
    private final RectF[] circleRects = new RectF[stringCount];

    // 相邻品格宽度递减量
    private int gradeSpacing;
    // 品格数目，默认12品
    private int gradeCount = 12;
    // 每品横向中心位置
    private int[] gradeX;
    // 点位的点击区域
    private Rect[][] dotRects;

    private int normalRadius;
    private int smallRadius;
    /**
     * Drawn dot size, switched between normalRadius and smallRadius by the grade type; the hit
     * squares in dotRects always use normalRadius.
     */
    private int dotRadius;

    private int intervalTextHeight;

    /**
     * Whatever the listener returned for the last tap, possibly null; onDraw shows it until it is
     * reset.
     */
    private FingerboardViewClickParam clickedParam;

    private FingerboardQuestion currentQuestion;

    private FingerboardShowParam showParam;

    /**
     * Largest finger travel in pixels between down and up that still counts as a tap.
     */
    private int touchSlop;

    // 触摸状态
    private boolean isClickValid = true;
    private float downX = 0f;
    private float downY = 0f;

    // 画笔
    private Paint bitmapPaint;
    private Paint labelPaint;
    private Paint gradeTextPaint;
    private Paint dotPaint;
    private Paint intervalPaint;

    // 事件接口
    private FingerboardClickListener clickListener;

    public GuitarFingerboardView(Context context) {
        super(context);
        init(context);
    }

    public GuitarFingerboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuitarFingerboardView(Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Size comes from the screen rather than from layout parameters, so the view always spans
        // the screen width and half the screen height.
        this.viewWidth = ScreenUtils.getScreenWidth(context);
        this.viewHeight = (int) (ScreenUtils.getScreenHeight(context) / 2f);

        this.smallRadius = ScreenUtils.dp2px(context, 6f);
        this.normalRadius = ScreenUtils.dp2px(context, 9f);
        this.dotRadius = normalRadius;
        this.gradeSpacing = ScreenUtils.dp2px(context, 2f);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Order matters: the chord step needs topHeight and bottomHeight, the grade layout needs
        // stringY for the hit grid, and the circles need gradeX.
        initPaints();
        loadTopAndPanelBitmaps();
        loadChordBitmaps();
        computeGradeLayout();
        loadChordCircles();
    }

    private void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_13));
        labelPaint.setColor(ContextCompat.getColor(context, R.color.white));
        // 计算字母高度
        Rect tempRect = new Rect();
        // Bounds of a capital letter give a glyph height; drawText takes a baseline, so drawing at
        // y + labelHeight / 2 puts the letter's middle on the string.
        labelPaint.getTextBounds("A", 0, 1, tempRect);
        labelHeight = tempRect.height();

        gradeTextPaint = new Paint();
        gradeTextPaint.setAntiAlias(true);
        gradeTextPaint.setTextAlign(Paint.Align.CENTER);
        gradeTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_10));
        gradeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        gradeTextPaint.setColor(ContextCompat.getColor(context, R.color.black));

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);

        intervalPaint = new Paint();
        intervalPaint.setAntiAlias(true);
        intervalPaint.setTextAlign(Paint.Align.CENTER);
        intervalPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_10));
        intervalPaint.setTypeface(Typeface.DEFAULT_BOLD);
        intervalPaint.setColor(ContextCompat.getColor(context, R.color.white));
        tempRect = new Rect();
        intervalPaint.getTextBounds("A", 0, 1, tempRect);
        intervalTextHeight = tempRect.height();
    }

    private void loadTopAndPanelBitmaps() {
        topBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_guitar_fingerboard_top);
        topHeight = topBitmap.getHeight();
        topSrcRect = new Rect(0, 0, topBitmap.getWidth(), topHeight);
        topDestRect = new RectF(0, 0, viewWidth, topHeight);

        bottomBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_guitar_fingerboar_bottom);
        bottomHeight = bottomBitmap.getHeight();
        bottomSrcRect = new Rect(0, 0, bottomBitmap.getWidth(), bottomHeight);
        // Anchored to the bottom edge, so the strip sits at the foot of the view whatever its
        // bitmap height.
        bottomDestRect = new RectF(0, viewHeight - bottomHeight, viewWidth, viewHeight);

        panelWidth = ScreenUtils.dp2px(context, 88f);

        panelBottomBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_guitar_panel_fingerboar_bottom);
        panelBottomSrcRect = new Rect(0, 0, panelBottomBitmap.getWidth(),
                panelBottomBitmap.getHeight());
        // The nut panel and the fretboard panel split the playable band at x = panelWidth, each
        // stretched from its bitmap size to fill its part.
        panelBottomDestRect =
                new RectF(0, topHeight, panelWidth, viewHeight - bottomHeight);

        panelBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_guitar_fingerboar_panel);
        panelSrcRect = new Rect(0, 0, panelBitmap.getWidth(), panelBitmap.getHeight());
        panelDestRect = new RectF(panelWidth, topHeight, viewWidth, viewHeight - bottomHeight);

    }

    private void loadChordBitmaps() {
        labelX = ScreenUtils.dp2px(context, 18f);

        int availableHeight = viewHeight - bottomHeight - topHeight;
        // The playable height is cut into twelve bands, and each string sits between a pair of
        // them: with 1200 px available, stringSpace is 100 and strings land 100, 300, …, 1100 px
        // below topHeight.
        int stringSpace = (int) (availableHeight / (stringCount * 2f));

        int[] chordResIds = new int[]{
                R.drawable.ic_guitar_chord_1,
                R.drawable.ic_guitar_chord_2,
                R.drawable.ic_guitar_chord_3,
                R.drawable.ic_guitar_chord_4,
                R.drawable.ic_guitar_chord_5,
                R.drawable.ic_guitar_chord_6
        };

        for (int i = 0; i < stringCount; i++) {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), chordResIds[i]);
            chordBitmaps[i] = bmp;
            stringY[i] = (i * 2 + 1) * stringSpace + topHeight;
            chordSrcRects[i] = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
            // Each string bitmap is stretched across the full width and centered vertically on its
            // stringY.
            chordDestRects[i] =
                    new RectF(0, stringY[i] - bmp.getHeight() / 2f, viewWidth,
                            stringY[i] + bmp.getHeight() / 2f);
        }
    }

    private void loadChordCircles() {
        chordCircleBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_guitar_chord_circle);
        chordCircleSrcRect =
                new Rect(0, 0, chordCircleBitmap.getWidth(), chordCircleBitmap.getHeight());
        // Markers at frets 3, 5, 7 and 9 sit midway between strings 2 and 3, so gradeX must
        // already be filled.
        circleRects[0] = new RectF(
                gradeX[3] - chordCircleBitmap.getWidth() / 2f,
                (stringY[2] + stringY[3]) / 2 - chordCircleBitmap.getHeight() / 2f,
                gradeX[3] + chordCircleBitmap.getWidth() / 2f,
                (stringY[2] + stringY[3]) / 2 + chordCircleBitmap.getHeight() / 2f
        );
        circleRects[1] = new RectF(
                gradeX[5] - chordCircleBitmap.getWidth() / 2f,
                (stringY[2] + stringY[3]) / 2 - chordCircleBitmap.getHeight() / 2f,
                gradeX[5] + chordCircleBitmap.getWidth() / 2f,
                (stringY[2] + stringY[3]) / 2 + chordCircleBitmap.getHeight() / 2f
        );
        circleRects[2] = new RectF(
                gradeX[7] - chordCircleBitmap.getWidth() / 2f,
                (stringY[2] + stringY[3]) / 2 - chordCircleBitmap.getHeight() / 2f,
                gradeX[7] + chordCircleBitmap.getWidth() / 2f,
                (stringY[2] + stringY[3]) / 2 + chordCircleBitmap.getHeight() / 2f
        );
        circleRects[3] = new RectF(
                gradeX[9] - chordCircleBitmap.getWidth() / 2f,
                (stringY[2] + stringY[3]) / 2 - chordCircleBitmap.getHeight() / 2f,
                gradeX[9] + chordCircleBitmap.getWidth() / 2f,
                (stringY[2] + stringY[3]) / 2 + chordCircleBitmap.getHeight() / 2f
        );
        // Fret 12 gets two markers, between strings 1 and 2 and between strings 3 and 4; both
        // layouts have at least 12 frets, so gradeX[12] exists.
        circleRects[4] = new RectF(
                gradeX[12] - chordCircleBitmap.getWidth() / 2f,
                (stringY[1] + stringY[2]) / 2 - chordCircleBitmap.getHeight() / 2f,
                gradeX[12] + chordCircleBitmap.getWidth() / 2f,
                (stringY[1] + stringY[2]) / 2 + chordCircleBitmap.getHeight() / 2f
        );
        circleRects[5] = new RectF(
                gradeX[12] - chordCircleBitmap.getWidth() / 2f,
                (stringY[3] + stringY[4]) / 2 - chordCircleBitmap.getHeight() / 2f,
                gradeX[12] + chordCircleBitmap.getWidth() / 2f,
                (stringY[3] + stringY[4]) / 2 + chordCircleBitmap.getHeight() / 2f
        );
    }

    private void computeGradeLayout() {
        gradeLineBitmap =
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_guitar_grade_line);
        gradeLineSrcRect =
                new Rect(0, 0, gradeLineBitmap.getWidth(), gradeLineBitmap.getHeight());

        // 计算品格宽度数组，保持递减
        float availableWidth = viewWidth - panelWidth;
        // Fret widths shrink by gradeSpacing each step, and the first width is the average width
        // plus half the total shrink so that they add up to availableWidth. Example: 816 px over
        // 12 frets with spacing 6 gives start = (int)(68 + 33) = 101, widths 101 down to 35,
        // summing to 816. Truncation can leave a few pixels over.
        int start = (int) (availableWidth / gradeCount + (gradeCount - 1) / 2f * gradeSpacing);

        int[] widths = new int[gradeCount];
        for (int i = 0; i < gradeCount; i++) {
            widths[i] = start - i * gradeSpacing;
        }

        // 计算每品中心横坐标（从第1品开始 gradeX[1] 到第 gradeCount 品）
        gradeX = new int[gradeCount + 1];
        // Index 0 is the open string, half a first-fret width left of the panel edge, inside the
        // nut panel; in the example above, 264 - 50 = 214.
        gradeX[0] = panelWidth - start / 2;
        gradeRects = new RectF[gradeCount];
        int cumulativeLeft = panelWidth;
        for (int i = 0; i < gradeCount; i++) {
            int className = widths[i];
            int gradeLeft = cumulativeLeft;
            // The left edge of fret i is the panel edge plus the widths of all earlier frets,
            // summed afresh for each fret.
            for (int j = 0; j < i; j++) {
                gradeLeft += widths[j];
            }
            // In the example, fret 1's center is 264 + 50.5, truncated to 314, and its fret line
            // is centered at x = 365.
            gradeX[i + 1] = (int) (gradeLeft + className / 2f);
            gradeRects[i] = new RectF(gradeLeft + className - gradeLineBitmap.getWidth() / 2f,
                    topHeight, gradeLeft + className + gradeLineBitmap.getWidth() / 2f,
                    viewHeight - bottomHeight);
        }
        // 初始化dotRects，包含所有点位
        dotRects = new Rect[stringY.length][gradeX.length];
        for (int chord = 0; chord < stringY.length; chord++) {
            int y = stringY[chord];
            for (int gradeIndex = 0; gradeIndex < gradeX.length; gradeIndex++) {
                int x = gradeX[gradeIndex];
                dotRects[chord][gradeIndex] =
                        new Rect(x - normalRadius, y - normalRadius, x + normalRadius,
                                y + normalRadius);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The call order sets the stacking: backgrounds, then fret lines, then strings over them,
        // then inlays, then answer dots on top.
        drawPanels(canvas);
        drawGradeLines(canvas);
        drawStrings(canvas);
        drawChordCircles(canvas);
        //画答案
        if (currentQuestion != null) {
            drawAnswer(canvas, currentQuestion);
            // Extra positions belonging to the same question are drawn with their own answer
            // types.
            if (currentQuestion.getOtherPoint() != null &&
                    !currentQuestion.getOtherPoint().isEmpty()) {
                for (FingerboardQuestion question : currentQuestion.getOtherPoint()) {
                    drawAnswer(canvas, question);
                }
            }
        }

        if (showParam != null) {
            // Show-all draws a green dot and note name at every fretted position from 1 to
            // gradeCount on all strings, skipping the open string. Names are sharp or flat by
            // isRisingTone. It then returns, so no tapped dot is drawn.
            if (showParam.isShowAll()) {
                for (int i = 0; i < stringY.length; i++) {
                    int y = stringY[i];
                    for (int j = 1; j < gradeX.length; j++) {
                        int x = gradeX[j];
                        dotPaint.setColor(
                                ContextCompat.getColor(context, R.color.color_03C000));
                        canvas.drawCircle(x, y, dotRadius, dotPaint);
                        int note = NoteNameUtils.getNoteIndex(i, j);
                        canvas.drawText(
                                showParam.isRisingTone() ? NoteNameUtils.getSharpName(note) :
                                        NoteNameUtils.getFlatName(note),
                                x,
                                y + intervalTextHeight / 2f, intervalPaint);
                    }
                }
                return;
            } else if (clickedParam != null) {
                dotPaint.setColor(ContextCompat.getColor(context, R.color.color_03C000));
                int x = gradeX[clickedParam.getGradeIndex()];
                int y = stringY[clickedParam.getChordIndex()];
                canvas.drawCircle(x, y, dotRadius, dotPaint);
                int note = NoteNameUtils.getNoteIndex(clickedParam.getChordIndex(),
                        clickedParam.getGradeIndex());
                canvas.drawText(
                        showParam.isRisingTone() ? NoteNameUtils.getSharpName(note) :
                                NoteNameUtils.getFlatName(note),
                        x, y + intervalTextHeight / 2f, intervalPaint);
            }
        } else if (clickedParam != null) {
            // Without a show param, the tapped dot takes its color from the answer type. Types 0,
            // 2 and 1 each have their own color; any other value reuses whatever color dotPaint
            // was last set to.
            if (clickedParam.getAnswerType() == 0) {
                dotPaint.setColor(ContextCompat.getColor(context, R.color.color_F2CB51));
            } else if (clickedParam.getAnswerType() == 2) {
                dotPaint.setColor(ContextCompat.getColor(context, R.color.color_FF0000));
            } else if (clickedParam.getAnswerType() == 1) {
                dotPaint.setColor(ContextCompat.getColor(context, R.color.color_03C000));
            }
            canvas.drawCircle(gradeX[clickedParam.getGradeIndex()],
                    stringY[clickedParam.getChordIndex()], dotRadius, dotPaint);
        }
    }

    /**
     * Same color rule as the tapped dot. Null questions are skipped; the question's indices must
     * lie within stringY and gradeX.
     */
    private void drawAnswer(Canvas canvas, FingerboardQuestion question) {
        if (question != null) {
            if (question.getAnswerType() == 0) {
                dotPaint.setColor(ContextCompat.getColor(context, R.color.color_F2CB51));
            } else if (question.getAnswerType() == 2) {
                dotPaint.setColor(ContextCompat.getColor(context, R.color.color_FF0000));
            } else if (question.getAnswerType() == 1) {
                dotPaint.setColor(ContextCompat.getColor(context, R.color.color_03C000));
            }
            canvas.drawCircle(gradeX[question.getGradeIndex()],
                    stringY[question.getChordIndex()], dotRadius, dotPaint);
        }
    }

    /**
     * The top and bottom strips span the full width; the two panels fill the band between them.
     */
    private void drawPanels(Canvas canvas) {
        canvas.drawBitmap(topBitmap, topSrcRect, topDestRect, bitmapPaint);
        canvas.drawBitmap(bottomBitmap, bottomSrcRect, bottomDestRect, bitmapPaint);
        canvas.drawBitmap(panelBottomBitmap, panelBottomSrcRect, panelBottomDestRect,
                bitmapPaint);
        canvas.drawBitmap(panelBitmap, panelSrcRect, panelDestRect, bitmapPaint);
    }

    private void drawStrings(Canvas canvas) {
        for (int i = 0; i < stringCount; i++) {
            Bitmap bmp = chordBitmaps[i];
            canvas.drawBitmap(bmp, chordSrcRects[i], chordDestRects[i], bitmapPaint);
        }

        // A 40 dp gradient from black to the translate color sits behind the string letters so
        // they stand out over the strings; the shader is rebuilt on every draw.
        int labelBgWidth = ScreenUtils.dp2px(context, 40f);
        Shader labelShader =
                new LinearGradient(0, 0, labelBgWidth, 0, new int[]{
                        ContextCompat.getColor(context, R.color.black),
                        ContextCompat.getColor(context, R.color.translate),
                }, null, Shader.TileMode.CLAMP);
        bitmapPaint.setShader(labelShader);
        canvas.drawRect(new Rect(0, topHeight, labelBgWidth, viewHeight - bottomHeight),
                bitmapPaint);

        for (int i = 0; i < stringCount; i++) {
            float y = stringY[i];
            String stringName = stringNames[i];
            canvas.drawText(stringName, labelX, y + labelHeight / 2f, labelPaint);
        }
    }

    private void drawChordCircles(Canvas canvas) {
        for (RectF rect : circleRects) {
            canvas.drawBitmap(chordCircleBitmap, chordCircleSrcRect, rect, bitmapPaint);
        }
    }

    private void drawGradeLines(Canvas canvas) {
        // Draws gradeCount - 1 fret lines, leaving out the line at the right edge of the last
        // fret, which falls near the view's right edge.
        for (int i = 0; i < gradeRects.length - 1; i++) {
            RectF rect = gradeRects[i];
            canvas.drawBitmap(gradeLineBitmap, gradeLineSrcRect, rect, bitmapPaint);
        }

        for (int i = 1; i < gradeX.length; i++) {
            // Fret numbers sit in the bottom strip with their baseline two thirds of the way down
            // it; CENTER alignment on gradeTextPaint puts each one over its fret's center.
            canvas.drawText(String.valueOf(i), gradeX[i],
                    viewHeight - bottomHeight / 3f, gradeTextPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and reports the fixed size from init.
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, touches go to the base View handling.
        if (clickListener == null) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on ACTION_DOWN is what makes the view receive the later
                // ACTION_UP.
                isClickValid = true;
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // A tap counts only if the finger moved no more than touchSlop on each axis; with
                // touchSlop 24, a 30 px sideways move cancels it. Moves and other actions keep the
                // flag from before.
                if (Math.abs(upX - downX) > touchSlop ||
                        Math.abs(upY - downY) > touchSlop) {
                    isClickValid = false;
                } else {
                    isClickValid = true;
                    dispatchClick(upX, upY);
                }
                break;
        }

        return isClickValid;
    }

    /**
     * Scans every cell of the [string][fret] grid and calls the listener for each cell that
     * contains the point. It passes the string index, the fret index and NoteNameUtils' note for
     * that position. The listener's return, even null, becomes clickedParam; if squares overlap,
     * every matching cell is reported and the last result is kept.
     */
    private void dispatchClick(float x, float y) {
        for (int i = 0; i < dotRects.length; i++) {
            for (int j = 0; j < dotRects[i].length; j++) {
                Rect rect = dotRects[i][j];
                int top = rect.top;
                int left = rect.left;
                int bottom = rect.bottom;
                int right = rect.right;
                if (clickListener != null) {
                    if (x >= left && x <= right && y >= top && y <= bottom) {
                        clickedParam =
                                clickListener.onFingerboardClick(i, j,
                                        NoteNameUtils.getNoteIndex(i, j));
                        invalidate();
                    }
                }
            }
        }
    }

    /**
     * Replacing the question also clears the previous tap, so that tap's dot is not drawn with the
     * new question.
     */
    public void setCurrentQuestion(FingerboardQuestion currentQuestion) {
        this.currentQuestion = currentQuestion;
        clickedParam = null;
        invalidate();
    }

    public void setFingerboardGradeType(int type) {
        // The same type does nothing. G2 gives 12 frets with normal dots; any other value gives 17
        // frets with small dots. The grid and the circles are rebuilt because both depend on
        // gradeX. The current question and clickedParam are dropped.
        if (gradeType != type) {
            gradeType = type;
            if (gradeType == G2) {
                gradeCount = 12;
                dotRadius = normalRadius;
            } else {
                gradeCount = 17;
                dotRadius = smallRadius;
            }
            currentQuestion = null;
            clickedParam = null;
            computeGradeLayout();
            loadChordCircles();
            invalidate();
        }
    }

    /**
     * Turning show-all on drops the tapped position, so it does not reappear when show-all is
     * later turned off.
     */
    public void setFingerboardShowParam(FingerboardShowParam showParam) {
        this.showParam = showParam;
        if (this.showParam.isShowAll()) {
            clickedParam = null;
        }
        invalidate();
    }

    /**
     * Overloads View's setOnClickListener with a different parameter type; a null listener makes
     * onTouchEvent fall back to View's handling.
     */
    public void setOnClickListener(FingerboardClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * dispatchClick passes the string index as x and the fret index as y; the returned value is
     * what onDraw shows for that tap.
     */
    public interface FingerboardClickListener {
        FingerboardViewClickParam onFingerboardClick(int x, int y,
                                                     int noteCode);
    }
}
