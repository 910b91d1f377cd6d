/*
 * Shows a guitar head and neck picture with six tuning knobs, each with a label and a finish mark,
 * and restyles them from three pieces of state: which strings are finished, the currently detected
 * string position and the target position. Each public setter checks its argument, updates its
 * state and then calls refreshKnobs. refreshKnobs resets every knob and label and then layers the
 * finished, error and tuning styles in that order, so a later style wins on the same string.
 * Positions run from 1 to 6, with 0 meaning no string, and all views are looked up once during
 * construction.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

public class TunerGuitarView extends LinearLayout {
    private final int minPos = 1;
    private final int noPos = 0;
    private final int maxPos = 6;
    /**
     * Both start at noPos (0). While they are equal, refreshKnobs skips the error style, and
     * updateStringKnob ignores position 0, so nothing is highlighted.
     */
    private int targetPos = noPos;
    private int currentPos = noPos;
    /**
     * Holds one flag per string at index position minus one. No method in this class ever sets a
     * flag back to false.
     */
    private final boolean[] stringFinished = new boolean[]{false, false, false, false, false, false};

    private ImageView knob1, knob2, knob3, knob4, knob5, knob6;
    private ImageView finish1, finish2, finish3, finish4, finish5, finish6;
    private TextView label1, label2, label3, label4, label5, label6;

    private ImageView guitarHead, guitarNeck;

    public TunerGuitarView(Context context) {
        this(context, null);
    }

    public TunerGuitarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TunerGuitarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bindViews(context);
    }


    /**
     * 设置校准完成的弦
     */
    public void setStringTunFinish(int stringNum) {
        // Position 0 is rejected here because it has no slot in stringFinished; values outside
        // 1..6 are ignored silently.
        if (stringNum < minPos || stringNum > maxPos) {
            return;
        }

        stringFinished[stringNum - 1] = true;
        refreshKnobs();
    }

    /**
     * 设置当前检测到的弦位置
     */
    public void setCurrentStringPos(int pos) {
        // Because && binds tighter than ||, this reads as (pos < 1 and pos != 0) or pos > 6, so
        // 0..6 pass. For example, -1 and 7 are rejected and 0 is accepted.
        if (pos < minPos && pos != noPos || pos > maxPos) {
            return;
        }

        currentPos = pos;
        refreshKnobs();
    }

    /**
     * 设置目标位置
     */
    public void setTargetStringPos(int pos) {
        // Uses the same 0..6 rule as setCurrentStringPos; 0 clears the target and shows the "no"
        // pictures.
        if (pos < minPos && pos != noPos || pos > maxPos) {
            return;
        }

        targetPos = pos;
        updateGuitarImage(pos);
        refreshKnobs();
    }

    /**
     * Positions 1..6 select the matching head and neck pair, and any other value, including 0,
     * falls through to the default "no" pair.
     */
    private void updateGuitarImage(int pos) {
        switch (pos) {
            case 1:
                guitarHead.setImageResource(R.drawable.pic_guitar_head_1);
                guitarNeck.setImageResource(R.drawable.pic_guitar_neck_1);
                break;
            case 2:
                guitarHead.setImageResource(R.drawable.pic_guitar_head_2);
                guitarNeck.setImageResource(R.drawable.pic_guitar_neck_2);
                break;
            case 3:
                guitarHead.setImageResource(R.drawable.pic_guitar_head_3);
                guitarNeck.setImageResource(R.drawable.pic_guitar_neck_3);
                break;
            case 4:
                guitarHead.setImageResource(R.drawable.pic_guitar_head_4);
                guitarNeck.setImageResource(R.drawable.pic_guitar_neck_4);
                break;
            case 5:
                guitarHead.setImageResource(R.drawable.pic_guitar_head_5);
                guitarNeck.setImageResource(R.drawable.pic_guitar_neck_5);
                break;
            case 6:
                guitarHead.setImageResource(R.drawable.pic_guitar_head_6);
                guitarNeck.setImageResource(R.drawable.pic_guitar_neck_6);
                break;
            default:
                guitarHead.setImageResource(R.drawable.pic_guitar_head_no);
                guitarNeck.setImageResource(R.drawable.pic_guitar_neck_no);
                break;
        }
    }

    /**
     * Runs after every state change and rebuilds knob images and label colours from scratch, so
     * the order of the layered steps below decides which style a string ends with.
     */
    private void refreshKnobs() {
        // 1. 初始化所有旋钮和标签
        knob1.setImageResource(R.drawable.icon_tuner_knob);
        label1.setTextColor(ResourceUtils.getColor(R.color.color_939393));

        knob2.setImageResource(R.drawable.icon_tuner_knob);
        label2.setTextColor(ResourceUtils.getColor(R.color.color_939393));

        knob3.setImageResource(R.drawable.icon_tuner_knob);
        label3.setTextColor(ResourceUtils.getColor(R.color.color_939393));

        knob4.setImageResource(R.drawable.icon_tuner_knob);
        label4.setTextColor(ResourceUtils.getColor(R.color.color_939393));

        knob5.setImageResource(R.drawable.icon_tuner_knob);
        label5.setTextColor(ResourceUtils.getColor(R.color.color_939393));

        knob6.setImageResource(R.drawable.icon_tuner_knob);
        label6.setTextColor(ResourceUtils.getColor(R.color.color_939393));

        // 2. 标记所有完成的弦
        for (int i = 1; i <= 6; i++) {
            if (stringFinished[i - 1]) {
                // Finished strings get the finish knob and a black label, and their finish mark is
                // made visible.
                updateStringKnob(i, R.drawable.icon_tuner_knob_finish, R.color.black, true);
            }
        }

        // 3. 如果当前弦位置与目标不一致，则标记为调音错误状态
        if (currentPos != targetPos) {
            // Example: with target 3 and current 5, knob5 gets the error style here and knob3 gets
            // the tuning style below. When current is 0, updateStringKnob finds no views and
            // nothing changes.
            updateStringKnob(currentPos, R.drawable.icon_tuner_knob_tune_error, R.color.white, false);
        }

        // 4. 最后标记目标弦为调音中状态
        updateStringKnob(targetPos, R.drawable.icon_tuner_knob_tuning, R.color.black, false);
    }

    /**
     * 统一更新弦旋钮的样式
     *
     * @param position 弦位置
     * @param knobRes  旋钮图标资源
     * @param textColor 文字颜色资源
     * @param showFinish 是否显示完成标记
     */
    private void updateStringKnob(int position, @DrawableRes int knobRes, @ColorRes int textColor, boolean showFinish) {
        ImageView knob = null;
        TextView label = null;
        ImageView finish = null;

        // Only positions 1..6 map to a view triple; any other position leaves all three null, so
        // the null check below turns the call into a no-op.
        switch (position) {
            case 1:
                knob = knob1;
                label = label1;
                finish = finish1;
                break;
            case 2:
                knob = knob2;
                label = label2;
                finish = finish2;
                break;
            case 3:
                knob = knob3;
                label = label3;
                finish = finish3;
                break;
            case 4:
                knob = knob4;
                label = label4;
                finish = finish4;
                break;
            case 5:
                knob = knob5;
                label = label5;
                finish = finish5;
                break;
            case 6:
                knob = knob6;
                label = label6;
                finish = finish6;
                break;
        }

        if (knob != null && label != null && finish != null) {
            knob.setImageResource(knobRes);
            label.setTextColor(ResourceUtils.getColor(textColor));
            // showFinish can only reveal the mark; false leaves its current visibility as it is.
            if (showFinish) {
                finish.setVisibility(VISIBLE);
            }
        }
    }

    private void bindViews(Context context) {
        // Inflates the layout with this view as the parent, so the lookups below search its
        // children. This must finish before any setter runs, because the setters dereference these
        // fields.
        View.inflate(context, R.layout.view_tuner_guitar, this);

        knob3 = findViewById(R.id.knob3);
        finish3 = findViewById(R.id.finish3);
        label3 = findViewById(R.id.txt3);

        knob2 = findViewById(R.id.knob2);
        finish2 = findViewById(R.id.finish2);
        label2 = findViewById(R.id.txt2);

        knob1 = findViewById(R.id.knob1);
        finish1 = findViewById(R.id.finish1);
        label1 = findViewById(R.id.txt1);

        knob4 = findViewById(R.id.knob4);
        finish4 = findViewById(R.id.finish4);
        label4 = findViewById(R.id.txt4);

        knob5 = findViewById(R.id.knob5);
        finish5 = findViewById(R.id.finish5);
        label5 = findViewById(R.id.txt5);

        knob6 = findViewById(R.id.knob6);
        finish6 = findViewById(R.id.finish6);
        label6 = findViewById(R.id.txt6);

        guitarHead = findViewById(R.id.imgGuitarHead);
        guitarNeck = findViewById(R.id.imgGuitarNeck);
    }
}
