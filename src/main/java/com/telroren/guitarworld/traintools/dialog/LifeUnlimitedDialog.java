/*
 * Shows a fixed explanation of the two ways to get unlimited life as a two-item numbered list,
 * with one button that closes the dialog; it holds no state, so setUiBeforeShow has nothing to do.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.widgets.CommonBaseDialog;
import com.telroren.guitarworld.R;

public class LifeUnlimitedDialog extends CommonBaseDialog<LifeUnlimitedDialog> {
    public LifeUnlimitedDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_fingerboard_life_unlimited, null);
        TextView contentView = root.findViewById(R.id.life_unlimited_content);

        // 20dp converted to pixels is used as the rest-line margin while the first line keeps 0,
        // so any wrapped line of a numbered item starts indented past its number.
        int width = ScreenUtils.dp2px(context, 20.0F);
        SpanUtils.with(contentView)
                .append("1. 购买过任意官方课程，可获无限体力；\n").setLeadingMargin(0,width)
                .append("2. 支付10吉他币，可获无限体力。").setLeadingMargin(0,width)
                .create();


        ViewBindingAdapters.setClickListener(root.findViewById(R.id.life_unlimited_button), this::dismiss);
        return root;
    }

    @Override
    public void setUiBeforeShow() {

    }
}
