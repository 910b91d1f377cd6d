/*
 * Dialog that builds its own layout in code: a rounded, translucent dark panel holding a
 * ProgressBar above an optional line of white text, on a transparent, undimmed window. The text
 * can be set before or after the dialog is created. setText always stores the value, and onCreate
 * applies the stored value once the TextView exists.
 */
package com.telroren.commonmodule.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈和一行可选文字
 */
public class LoadingDialog extends Dialog {
    private TextView textView;
    /**
     * Kept so that text set before onCreate can be applied later.
     */
    private CharSequence text;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        // 16 dp converted to pixels; for example, density 3 gives 48 px.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // The colour is an ARGB value: translucent black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        root.addView(new ProgressBar(getContext()));
        textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        // Half the padding above the text separates it from the spinner.
        textView.setPadding(0, padding / 2, 0, 0);
        root.addView(textView);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of 0 leaves the screen behind undimmed.
            window.setDimAmount(0f);
        }
        // Applies any text stored before creation, which also hides the line when that text is
        // empty.
        setText(text);
    }

    /**
     * 空文字时不显示文字行
     */
    public void setText(CharSequence text) {
        this.text = text;
        // Before onCreate, textView is null and the value waits in text.
        if (textView != null) {
            textView.setText(text);
            textView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
