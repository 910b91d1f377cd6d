/*
 * A tappable bordered box showing a month count and a total price. setPrice sets the months and
 * both texts, setCallback attaches the shared selection state, and updateSelection recolours the
 * border and texts with the selected colour when the callback reports this option selected, grey
 * otherwise. The view never learns on its own that another option was picked, so the owner must
 * call updateSelection on every option after onSelected changes the choice.
 */
package com.telroren.guitarworld.message.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;

import java.util.Locale;

/**
 * One option of the group pay sheet: a number of months and its price (months times the unit
 * price, in guitar coins). A tap selects it through the shared callback; the option draws itself
 * selected while the callback says so.
 */
public class GroupPayView extends LinearLayout {
    private final TextView monthText;
    private final TextView priceText;
    private PaySelectionCallback callback;
    /**
     * Zero until setPrice runs, so a tap before then reports 0 months.
     */
    private int months;

    public interface PaySelectionCallback {
        void onSelected(int months);

        boolean isSelected(int months);
    }

    public GroupPayView(Context context) {
        this(context, null);
    }

    public GroupPayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 10dp on every side, converted to pixels for the device's density.
        int padding = ScreenUtils.dp2px(context, 10);
        setPadding(padding, padding, padding, padding);
        monthText = addText(context, 14);
        priceText = addText(context, 12);
        setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelected(months);
            }
        });
        // No callback is set yet, so this draws the grey, unselected look.
        updateSelection();
    }

    private TextView addText(Context context, int sp) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setGravity(Gravity.CENTER);
        addView(text);
        return text;
    }

    public void setCallback(PaySelectionCallback callback) {
        this.callback = callback;
        updateSelection();
    }

    public void setPrice(int unitPrice, int months) {
        this.months = months;
        monthText.setText(String.format(Locale.getDefault(), "%d个月", months));
        // The total is multiplied in int before formatting, e.g. unitPrice 30 and months 3 pass 90
        // to formatOneDecimal; the unit price itself is not shown.
        priceText.setText(String.format(Locale.getDefault(), "%s吉他币", NumberFormatUtils.formatOneDecimal(unitPrice * months)));
        updateSelection();
    }

    public void updateSelection() {
        // Without a callback the option always shows as unselected.
        boolean selected = callback != null && callback.isSelected(months);
        setSelected(selected);
        int color = ContextCompat.getColor(getContext(), selected ? R.color.color_52CC72 : R.color.color_BCBCBC);
        // A new drawable is built on every call: an 8dp rounded rectangle with a 1dp stroke in the
        // chosen colour.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(ScreenUtils.dp2px(getContext(), 8));
        background.setStroke(ScreenUtils.dp2px(getContext(), 1), color);
        setBackground(background);
        monthText.setTextColor(color);
        priceText.setTextColor(color);
    }
}
