/*
 * Overlay on the video that shows either a text tip or a one-time gesture guide for brightness,
 * progress and volume. It starts hidden. showTip and showGestureGuideIfNeeded each make their
 * child and the overlay visible, and hide collapses everything. Tapping the guide hides it and
 * stores a preference flag that showGestureGuideIfNeeded checks, so the guide keeps appearing
 * until the user dismisses it once.
 */
package com.telroren.widgets.video.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;

// 提示信息
public class TipsNoteView extends FrameLayout {
    private final View gestureGuideLayout;
    private final TextView tipsText;

    public TipsNoteView(@NonNull Context context) {
        this(context, null);
    }

    public TipsNoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsNoteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.video_tips_note_view, this, true);

        // 提示
        tipsText = findViewById(R.id.tv_note_tips);

        // 手势引导
        gestureGuideLayout = findViewById(R.id.gesture_guide_layout);

        // 调节提示标识颜色
        ((TextView) findViewById(R.id.gesture_guide_brightness)).setText(new SpanUtils()
                .append("亮度 ")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_52CC72))
                .append("调节")
                .create());
        ((TextView) findViewById(R.id.gesture_guide_schedule)).setText(new SpanUtils()
                .append("进度 ")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_52CC72))
                .append("调节")
                .create());
        ((TextView) findViewById(R.id.gesture_guide_volume)).setText(new SpanUtils()
                .append("声音 ")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_52CC72))
                .append("调节")
                .create());

        // 手势引导布局点击事件
        gestureGuideLayout.setOnClickListener(this::onGuideClick);

        // Starts hidden so nothing covers the video until a show method is called.
        hide();
    }

    private void onGuideClick(View view) {
        // Hides the overlay, then records the guide as seen so later showGestureGuideIfNeeded
        // calls skip it.
        hide();

        // 设置不再显示手势引导
        OtherPrefs.getInstance().putEntries(new KeyValue("AliYunGestureGuideShow", true));
    }

    /**
     * Collapses both children as well as the overlay, so a later show call reveals only its own
     * child.
     */
    public void hide() {
        tipsText.setVisibility(GONE);
        gestureGuideLayout.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Leaves the guide's visibility unchanged, so a tip shown while the guide is up appears
     * alongside it.
     */
    public void showTip(String tip) {
        tipsText.setText(tip);
        tipsText.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public void showGestureGuideIfNeeded() {
        // 显示手势引导布局
        boolean showGestureGuide = OtherPrefs.getInstance().getBoolean("AliYunGestureGuideShow", false);
        // The flag defaults to false, so on first use the guide shows. Once onGuideClick stores
        // true, the guide stays hidden on later calls.
        if (!showGestureGuide) {
            gestureGuideLayout.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }
}
