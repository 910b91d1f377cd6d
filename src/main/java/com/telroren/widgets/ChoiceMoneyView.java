/*
 * Shows one top-up option as two stacked, centred lines: a coin count and a price. Both values are
 * read once from the layout attributes and fixed after construction, so only the price line's text
 * changes later. reset() shows that price in yuan, and setUSDExchangeRate() shows it converted to
 * dollars. setCheck keeps the check flag and the selected state together, and both child views
 * copy that state so a selector on them follows it.
 */
package com.telroren.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

import java.util.Locale;

/**
 * 充值金额选项：吉他币数量和价格（人民币，或按美元汇率换算的美元），选中时为selected状态
 */
public class ChoiceMoneyView extends LinearLayout {

    private final TextView coinText;
    private final TextView priceText;
    private final int coinNumber;
    private final float money;
    private boolean check;

    public ChoiceMoneyView(Context context) {
        this(context, null);
    }

    public ChoiceMoneyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChoiceMoneyView);
        // Missing attributes fall back to 0, which gives "0吉他币" and a price of ¥0.
        coinNumber = a.getInt(R.styleable.ChoiceMoneyView_coin_number, 0);
        money = a.getFloat(R.styleable.ChoiceMoneyView_money, 0f);
        a.recycle();
        coinText = new TextView(context);
        coinText.setGravity(Gravity.CENTER);
        coinText.setDuplicateParentStateEnabled(true);
        coinText.setText(String.format(Locale.getDefault(), "%d吉他币", coinNumber));
        addView(coinText);
        priceText = new TextView(context);
        priceText.setGravity(Gravity.CENTER);
        priceText.setDuplicateParentStateEnabled(true);
        addView(priceText);
        reset();
    }

    public int getCoinNumber() {
        return coinNumber;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        setSelected(check);
    }

    /**
     * 显示美元价格，rate为1美元兑换的人民币
     */
    public void setUSDExchangeRate(float rate) {
        // Example: money 6 and rate 6.5 give 6 / 6.5 ≈ 0.923, shown as "$0.92"; Locale.US keeps
        // the decimal separator a dot.
        priceText.setText(String.format(Locale.US, "$%.2f", money / rate));
    }

    /**
     * 恢复显示人民币价格
     */
    public void reset() {
        // Whole amounts drop the fraction, so 6.0 shows as "¥6" while 6.5 shows as "¥6.5".
        priceText.setText(String.format(Locale.getDefault(), "¥%s", money == (int) money ? String.valueOf((int) money) : String.valueOf(money)));
    }
}
