/*
 * Shows one chord exercise: its name, a mark for each of six strings, a progress bar per string
 * and finger dots drawn by a child ChordFingerView. onSizeChanged derives each string's x and each
 * fret row's y from the view size. setCurrentProblem fills the marks and bars from the chord's
 * press list. Both end in rebuildFingers, which turns pressed strings into dots, so either can run
 * first. setStringProgressAdd grows one string's bar per call.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.telroren.guitarworld.R;
import com.telroren.models.NoobCourseChordTrainContent;
import com.telroren.models.NoobCoursePressStringInfo;

/**
 * 新手课程和弦弹奏
 */
public class ChordProblemView extends LinearLayout {

    // 当前练习和弦

    private TextView chordNameText;
    private ChordFingerView fingerView;

    // 进度条
    private ProgressBar progressBar1;
    private ProgressBar progressBar2;
    private ProgressBar progressBar3;
    private ProgressBar progressBar4;
    private ProgressBar progressBar5;
    private ProgressBar progressBar6;

    // 字符
    private TextView stringText1;
    private TextView stringText2;
    private TextView stringText3;
    private TextView stringText4;
    private TextView stringText5;
    private TextView stringText6;

    // 黄
    private final int colorOrange = getResources().getColor(R.color.color_FFA700);
    // 紫
    private final int colorPurple = getResources().getColor(R.color.color_CA0CF3);
    // 蓝
    private final int colorBlue = getResources().getColor(R.color.color_00AFFD);
    // 橙
    private final int colorYellow = getResources().getColor(R.color.color_FF5434);
    // 默认
    private final int colorBlack = getResources().getColor(R.color.black);

    // X
    private final String mutedMark = "X";
    // O
    private final String openMark = "O";
    // 空
    private final String emptyMark = "";
    // 进度条样式
    private final Drawable progressDrawable = ResourcesCompat.getDrawable(getResources(),
            R.drawable.chord_problem_progress, null);

    // 每个指头代表的点大小(半径)
    private final int fingerRadius = getResources().getDimensionPixelSize(R.dimen.dp_10);
    // 品格之间的间隔
    private final float gap = getResources().getDimensionPixelSize(R.dimen.dp_4);

    // 整个view的宽度
    private int viewWidth;
    // 整个view的高度
    private int viewHeight;

    // 竖线最高处的y坐标
    private int topOffset = getResources().getDimensionPixelSize(R.dimen.dp_8);
    // 弦1外侧到view右边缘的距离
    private int leftOffset = getResources().getDimensionPixelSize(R.dimen.dp_10);
    // 弦6外侧到view左边缘的距离
    private int rightOffset = getResources().getDimensionPixelSize(R.dimen.dp_9);

    // 六条竖线中每条单独的宽度,从弦1到弦6
    private int pad2 = getResources().getDimensionPixelSize(R.dimen.dp_2);
    private int pad3 = getResources().getDimensionPixelSize(R.dimen.dp_3);
    private int pad35 = getResources().getDimensionPixelSize(R.dimen.dp_3_5);
    private int pad4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
    private int pad45 = getResources().getDimensionPixelSize(R.dimen.dp_4_5);
    private int pad5 = getResources().getDimensionPixelSize(R.dimen.dp_5);

    // 每条弦x坐标，1 -> 弦1，依次类推
    private float stringX1;
    private float stringX2;
    private float stringX3;
    private float stringX4;
    private float stringX5;
    private float stringX6;

    // 每个品格的高度
    private float fretSpacing;

    // 各品格的y坐标
    private float fretY0;
    private float fretY1;
    private float fretY2;
    private float fretY3;
    private float fretY4;

    /**
     * One FingerSet is reused for every chord: rebuildFingers clears and refills it, then passes
     * the same object to fingerView again.
     */
    private ChordFingerView.FingerSet chordFingers;

    // 当前显示的和弦内容
    private NoobCourseChordTrainContent currentContent;

    public ChordProblemView(Context context) {
        this(context, null);
    }

    public ChordProblemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChordProblemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chordFingers = new ChordFingerView.FingerSet();
        initView(context);
    }

    /**
     * Unknown or null names fall back to colorBlack, and calling equals on the literal means a
     * null name does not throw. "ORANGE" returns the field named colorYellow, and "YELLOW" returns
     * the field named colorOrange.
     */
    private int colorForName(String name) {
        if ("ORANGE".equals(name)) {
            return colorYellow;
        }
        if ("PURPLE".equals(name)) {
            return colorPurple;
        }
        if ("BLUE".equals(name)) {
            return colorBlue;
        }
        if ("YELLOW".equals(name)) {
            return colorOrange;
        }
        return colorBlack;
    }

    /**
     * Returns null for anything outside 1 to 6, and callers use that null as their range check on
     * string numbers.
     */
    private ProgressBar progressBarAt(int strings) {
        switch (strings) {
            case 1:
                return progressBar1;
            case 2:
                return progressBar2;
            case 3:
                return progressBar3;
            case 4:
                return progressBar4;
            case 5:
                return progressBar5;
            case 6:
                return progressBar6;
            default:
                return null;
        }
    }

    /**
     * Any number other than 1 to 5, including 0 or 7, yields stringText6, so this never returns
     * null.
     */
    private TextView stringTextAt(int strings) {
        if (strings == 1) {
            return stringText1;
        }
        if (strings == 2) {
            return stringText2;
        }
        if (strings == 3) {
            return stringText3;
        }
        if (strings == 4) {
            return stringText4;
        }
        if (strings == 5) {
            return stringText5;
        }
        return stringText6;
    }

    private float stringXAt(int strings) {
        if (strings == 1) {
            return stringX1;
        }
        if (strings == 2) {
            return stringX2;
        }
        if (strings == 3) {
            return stringX3;
        }
        if (strings == 4) {
            return stringX4;
        }
        if (strings == 5) {
            return stringX5;
        }
        return stringX6;
    }

    /**
     * Pin 1 is the top row, fretY0. Pins 5 and above, and negative pins, all land on the last row,
     * fretY4. Pin 0 marks an open string and is filtered out before this is called.
     */
    private float fretYAt(int pin) {
        if (pin == 1) {
            return fretY0;
        }
        if (pin == 2) {
            return fretY1;
        }
        if (pin == 3) {
            return fretY2;
        }
        if (pin == 4) {
            return fretY3;
        }
        // 其余
        return fretY4;
    }

    /**
     * Returns the vertical middle of a row; each row above it adds one fretSpacing plus one field
     * gap. With topOffset 16, gap 8 and fretSpacing 30.4, row 0 is 16 + 15.2 = 31.2 and row 1 is
     * 16 + 38.4 + 15.2 = 69.6.
     */
    private float fretLineY(int row) {
        return topOffset + fretSpacing * row + gap * row + fretSpacing / 2f;
    }

    private void rebuildFingers() {
        if (currentContent == null) {
            return;
        }
        chordFingers.clear();
        // Finger positions are read from coordinates computed in onSizeChanged. Before the first
        // layout these are 0; onSizeChanged places the points again once sizes are known.
        for (NoobCoursePressStringInfo dot : currentContent.pressList) {
            // A dot becomes a finger point only when its string is 1 to 6, it is played and it is
            // pressed at a fret. FingerSet keeps only the first four that pass, in press-list
            // order.
            if (progressBarAt(dot.strings) != null && dot.play && dot.pin != 0) {
                chordFingers.addPoint(stringXAt(dot.strings), fretYAt(dot.pin),
                        fingerRadius, colorForName(dot.colorKey));
            }
        }
        // Passing the set again invalidates fingerView, which redraws the dots; the invalidate
        // below redraws only this container.
        fingerView.setChordFinger(chordFingers);
        invalidate();
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_chord_problem, this);
        chordNameText = findViewById(R.id.txtChordName);

        progressBar1 = findViewById(R.id.progress1);
        progressBar2 = findViewById(R.id.progress2);
        progressBar3 = findViewById(R.id.progress3);
        progressBar4 = findViewById(R.id.progress4);
        progressBar5 = findViewById(R.id.progress5);
        progressBar6 = findViewById(R.id.progress6);

        stringText1 = findViewById(R.id.txt1);
        stringText2 = findViewById(R.id.txt2);
        stringText3 = findViewById(R.id.txt3);
        stringText4 = findViewById(R.id.txt4);
        stringText5 = findViewById(R.id.txt5);
        stringText6 = findViewById(R.id.txt6);

        fingerView = findViewById(R.id.fingerView);
    }

    /**
     * 重置进度条
     */
    public void resetProgress() {
        // Clears both layers. setCurrentProblem marks muted strings with the secondary layer, so
        // leaving it would carry old marks into a new chord.
        progressBar1.setProgress(0);
        progressBar2.setProgress(0);
        progressBar3.setProgress(0);
        progressBar4.setProgress(0);
        progressBar5.setProgress(0);
        progressBar6.setProgress(0);
        progressBar1.setSecondaryProgress(0);
        progressBar2.setSecondaryProgress(0);
        progressBar3.setSecondaryProgress(0);
        progressBar4.setSecondaryProgress(0);
        progressBar5.setSecondaryProgress(0);
        progressBar6.setSecondaryProgress(0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 1. 六条弦的坐标
        viewWidth = w;
        viewHeight = h;
        // String 1 sits at the right and string 6 at the left. Each outer x is the centre of its
        // line, half the line's width inside the offset.
        stringX1 = w - leftOffset - pad2 / 2f;
        // 先计算六条线的坐标点
        stringX6 = rightOffset + pad5 / 2f;

        // 去掉两侧偏移和最外两条弦宽度后的宽度
        float stringWidth = w - leftOffset - pad2 - rightOffset - pad5;

        // 计算每两条线之间的距离
        float gap = (stringWidth - pad3 - pad35 - pad4 - pad45) / 5f;
        // This local gap is the even spacing between neighbouring lines, and it hides the field
        // gap, which is why the fret code below writes this.gap. At 2 px per dp and w = 600,
        // stringWidth is 548, the inner widths sum to 30 and gap is 103.6. That gives stringX6 =
        // 23 and stringX5 = 136.1, and the chain ends at stringX2 = 469.4, which is 3 + 103.6 + 2
        // short of stringX1 = 578.
        stringX5 = stringX6 + pad5 / 2f + gap + pad45 / 2f;
        stringX4 = stringX5 + pad45 / 2f + gap + pad4 / 2f;
        stringX3 = stringX4 + pad4 / 2f + gap + pad35 / 2f;
        stringX2 = stringX3 + pad35 / 2f + gap + pad3 / 2f;

        // 2. 品格坐标
        // 竖线最高处 和 最低处坐标差 减去段落之间的间隔，再除以段落数
        fretSpacing = (h - this.gap * 4 - topOffset) / 5f;

        // 计算各品格的坐标点
        fretY0 = fretLineY(0);
        fretY1 = fretLineY(1);
        fretY2 = fretLineY(2);

        fretY4 = fretLineY(4);
        fretY3 = fretLineY(3);

        rebuildFingers();
    }

    /**
     * 更新当前的练习和弦
     */
    public void setCurrentProblem(NoobCourseChordTrainContent content) {
        // content and its pressList must be non-null, because both are read directly.
        resetProgress();
        chordNameText.setText(content.name);
        currentContent = content;
        for (NoobCoursePressStringInfo dot : content.pressList) {
            TextView stringText = stringTextAt(dot.strings);
            ProgressBar progressBar = progressBarAt(dot.strings);
            // Only progressBar can be null here, so this skips entries whose string is outside 1
            // to 6. Strings absent from pressList keep whatever mark text they showed before.
            if (progressBar == null || stringText == null) {
                continue;
            }
            if (!dot.play) {
                // 不弹
                stringText.setText(mutedMark);
                // A muted string shows a full secondary layer as its marker.
                progressBar.setSecondaryProgress(100);
            } else if (dot.pin == 0) {
                // 开放弦
                stringText.setText(openMark);
            } else {
                // 按下
                stringText.setText(emptyMark);
            }
        }
        rebuildFingers();
    }

    /**
     * 更新当前的进度
     *
     * @param strings 弦
     */
    public void setStringProgressAdd(int strings) {
        ProgressBar progressBar = progressBarAt(strings);
        if (progressBar == null) {
            return;
        }
        // Each call adds 10, so ten calls take an empty bar to 100. ProgressBar keeps the value
        // within its max, so further calls leave the bar full.
        progressBar.setProgress(progressBar.getProgress() + 10);
    }
}
