/*
 * Title bar built in code: a back icon at the start, a single-line title centred in the bar, and a
 * text button and an icon button sharing the end position. Attributes set the initial title, right
 * text, back icon and right icon; an empty right text or an absent right icon hides that view.
 * showRightText and showRightIcon switch which end view is visible, and setRightClickListener
 * attaches one action to both.
 */
package com.telroren.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.commonmodule.utils.ScreenUtils;

/**
 * 顶部标题栏：左侧返回按钮（关闭所在Activity），居中标题，右侧文字或图标按钮
 */
public class TopTitleLayout extends RelativeLayout {

    private final ImageView backImage;
    private final TextView titleText;
    private final TextView rightText;
    private final ImageView rightImage;

    public TopTitleLayout(Context context) {
        this(context, null);
    }

    public TopTitleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTitleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 15 dp horizontal padding widens the touch area of the back and right buttons beyond
        // their icon or text.
        int padding = ScreenUtils.dp2px(context, 15);

        backImage = new ImageView(context);
        backImage.setPadding(padding, 0, padding, 0);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Full height so the whole height of the bar is tappable.
        backParams.addRule(ALIGN_PARENT_START);
        addView(backImage, backParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTextColor(Color.BLACK);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        // Capped at 220 dp and ellipsized at the end, so a long title is cut with an ellipsis
        // instead of growing without limit.
        titleText.setMaxWidth(ScreenUtils.dp2px(context, 220));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setTextColor(Color.BLACK);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightText, rightParams);

        rightImage = new ImageView(context);
        rightImage.setPadding(padding, 0, padding, 0);
        // The copied params give the icon the same end alignment and full height as the text, so
        // the two occupy the same spot.
        addView(rightImage, new LayoutParams(rightParams));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopTitleLayout);
        titleText.setText(a.getString(R.styleable.TopTitleLayout_title_text));
        // Goes through the setter so a missing right_text hides the text view from the start.
        setRight_text(a.getString(R.styleable.TopTitleLayout_right_text));
        // Falls back to ic_back when back_image is not set.
        backImage.setImageResource(a.getResourceId(R.styleable.TopTitleLayout_back_image, R.drawable.ic_back));
        int rightRes = a.getResourceId(R.styleable.TopTitleLayout_right_image, 0);
        a.recycle();
        if (rightRes != 0) {
            rightImage.setImageResource(rightRes);
        } else {
            rightImage.setVisibility(GONE);
        }

        backImage.setOnClickListener(v -> {
            // Only an Activity context gets closed; with any other context, such as a wrapper, the
            // tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setTitle_text(CharSequence title) {
        titleText.setText(title);
    }

    /**
     * 右侧文字，空文字时隐藏
     */
    public void setRight_text(CharSequence text) {
        rightText.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so either hides the view.
        rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightTextSize(float sp) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setBack_image(@DrawableRes int resId) {
        backImage.setImageResource(resId);
    }

    /**
     * These two make the text and the icon mutually exclusive, whatever the attributes set at
     * inflation.
     */
    public void showRightText() {
        rightText.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
    }

    public void showRightIcon() {
        rightImage.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
    }

    /**
     * 右侧文字和图标的点击
     */
    public void setRightClickListener(ClickAction action) {
        // One action for both views, so it fires for whichever one is visible.
        ViewBindingAdapters.setClickListener(action, rightText, rightImage);
    }
}
