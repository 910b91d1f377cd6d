/*
 * Shows a 15-segment vertical level meter. setCurrentVolume maps a volume between 20 and 75 to a
 * number of lit segments, and updateBars colours that many segments upward from bar15 (green, then
 * yellow, then red) and turns the rest gray. The segments are child views of an inflated layout,
 * looked up once during construction.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.telroren.guitarworld.R;

public class VerticalVolumeView extends LinearLayout {
    private final int maxVolume = 75;
    private final int minVolume = 20;
    private final int barCount = 15;// 音量计格数
    /**
     * (75-20)/15 is about 3.667 volume units per segment; the 1.0f forces float division.
     */
    private final float volumeStep = (maxVolume - minVolume) / (barCount * 1.0f); // 音量计每格表示的大小

    private Context context;

    private View bar1, bar2, bar3, bar4, bar5, bar6, bar7, bar8, bar9, bar10, bar11, bar12, bar13, bar14, bar15;

    private final Drawable greenBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vertical_volume_green, null);
    private final Drawable yellowBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vertical_volume_yellow, null);
    private final Drawable redBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vertical_volume_red, null);
    private final Drawable grayBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vertical_volume_gray, null);

    public VerticalVolumeView(Context context) {
        this(context, null);
    }

    public VerticalVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bindViews(context);
    }

    /**
     * 更新音量条
     *
     * @param index  音量条位置
     */
    private void updateBars(int index) {
        /*
         * switch 语句使用 fall-through 穿透，从匹配的 case 向下依次更新背景
         */
        switch (index) {
            case 15:
                bar1.setBackground(redBackground);// 更新背景
            case 14:
                bar2.setBackground(redBackground);// 更新背景
            case 13:
                bar3.setBackground(redBackground);
            case 12:
                bar4.setBackground(yellowBackground);
            case 11:
                bar5.setBackground(yellowBackground);
            case 10:
                bar6.setBackground(yellowBackground);
            case 9:
                bar7.setBackground(yellowBackground);
            case 8:
                bar8.setBackground(greenBackground);
            case 7:
                bar9.setBackground(greenBackground);
            case 6:
                bar10.setBackground(greenBackground);
            case 5:
                bar11.setBackground(greenBackground);
            case 4:
                bar12.setBackground(greenBackground);
            case 3:
                bar13.setBackground(greenBackground);
            case 2:
                bar14.setBackground(greenBackground);
            case 1:
                bar15.setBackground(greenBackground);
                break;
        }

        // Entering at case k grays bar k down to bar1, where k is the number of unlit segments.
        // Example: index 10 gives k = 5, so bar5..bar1 turn gray while bar15..bar6 stay lit; index
        // 15 gives k = 0 and grays nothing. For 0..15 each bar gets exactly one background.
        switch (barCount - index) {
            case 15:
                bar15.setBackground(grayBackground);
            case 14:
                bar14.setBackground(grayBackground);
            case 13:
                bar13.setBackground(grayBackground);
            case 12:
                bar12.setBackground(grayBackground);
            case 11:
                bar11.setBackground(grayBackground);
            case 10:
                bar10.setBackground(grayBackground);
            case 9:
                bar9.setBackground(grayBackground);
            case 8:
                bar8.setBackground(grayBackground);
            case 7:
                bar7.setBackground(grayBackground);
            case 6:
                bar6.setBackground(grayBackground);
            case 5:
                bar5.setBackground(grayBackground);
            case 4:
                bar4.setBackground(grayBackground);
            case 3:
                bar3.setBackground(grayBackground);
            case 2:
                bar2.setBackground(grayBackground);
            case 1:
                bar1.setBackground(grayBackground);
                break;
        }
    }


    private void bindViews(Context context) {
        this.context = context;
        // Inflates with this view as the parent, so findViewById below finds the 15 segments.
        View.inflate(context, R.layout.view_vertical_volume, this);

        bar1 = findViewById(R.id.view1);
        bar2 = findViewById(R.id.view2);
        bar3 = findViewById(R.id.view3);
        bar4 = findViewById(R.id.view4);
        bar5 = findViewById(R.id.view5);
        bar6 = findViewById(R.id.view6);
        bar7 = findViewById(R.id.view7);
        bar8 = findViewById(R.id.view8);
        bar9 = findViewById(R.id.view9);
        bar10 = findViewById(R.id.view10);
        bar11 = findViewById(R.id.view11);
        bar12 = findViewById(R.id.view12);
        bar13 = findViewById(R.id.view13);
        bar14 = findViewById(R.id.view14);
        bar15 = findViewById(R.id.view15);
    }

    public void setCurrentVolume(double currentVolume) {
        int volumeGUI = 0;

        // Below 20 no segments are lit, and above 75 all 15 are.
        if (currentVolume < minVolume) {
            volumeGUI = 0;
        } else if (currentVolume > maxVolume) {
            volumeGUI = barCount;
        } else {
            // Truncates toward zero. Example: 50 gives 30/3.667 ≈ 8.18, so 8 segments, which
            // lights bar15..bar8, all green.
            volumeGUI = (int) ((currentVolume - minVolume) / volumeStep);
        }
        updateBars(volumeGUI);
    }
}
