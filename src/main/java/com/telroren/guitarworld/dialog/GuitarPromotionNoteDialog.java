/*
 * Builds a bottom sheet that explains purchase rewards, with text chosen from the bought-give
 * settings returned by AppConfig.getPuConfig(). onCreateView inflates the layout and composes
 * styled text with SpanUtils, drawing the reward percentage in a highlight colour. It also wires
 * the button to dismiss the sheet.
 */
package com.telroren.guitarworld.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;

public class GuitarPromotionNoteDialog extends BaseBottomDialog<GuitarPromotionNoteDialog> {
    public GuitarPromotionNoteDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_guitar_promotion_note, null);
        TextView noteText = rootView.findViewById(R.id.guitar_promotion_note);

        // 22dp in pixels, passed as the rest-line indent of each numbered item so that wrapped
        // lines sit under the item's text rather than under its number.
        int firstLeadingMargin = ScreenUtils.dp2px(context, 22.0F);

        SpannableStringBuilder ordinalText1;

        // With no config or no bought-give block, neither branch runs and the note view keeps the
        // text its layout gives it.
        if (AppConfig.getPuConfig() != null && AppConfig.getPuConfig().boughtGiveConfig != null) {

            double givingScale = AppConfig.getPuConfig().boughtGiveConfig.pointsScale;
            double operationCouponScale = AppConfig.getPuConfig().boughtGiveConfig.printBindingCouponScale;

            // Both scales positive gives the two-item list, and points alone gives a single
            // sentence. If pointsScale is zero or negative, nothing is set, whatever the coupon
            // scale is.
            if (givingScale > 0 && operationCouponScale > 0) {    // 开启了积分返还和打印装订券

                // The scale is rounded to a whole number and used as a percentage as it stands:
                // 12.6 becomes "13%" and 5.4 becomes "5%".
                String giveScale = Math.round(givingScale) + "%";

                // setForegroundColor styles only the span appended just before it, so only the
                // percentage is coloured.
                ordinalText1 = new SpanUtils()
                        .append("1、即日起，购买曲谱均可获赠其价值")
                        .append(giveScale)
                        .setForegroundColor(ResourceUtils.getColor(R.color.color_FEAE30))
                        .append("的积分，积分可在购买曲谱时抵扣吉他币。（抵扣的曲谱不再返积分）\n\n")
                        .create();

                // Each setLeadingMargin likewise applies to the preceding append, giving both
                // numbered items the same hanging indent while the heading stays flush left.
                SpanUtils.with(noteText)
                        .append("购买曲谱：\n\n")
                        .append(ordinalText1)
                        .setLeadingMargin(0, firstLeadingMargin)
                        .append("2、赠送打印装订券，可以为您将电子版曲谱打印装订成实体书，在“我的主页-更多-曲谱打印”页面操作。")
                        .setLeadingMargin(0, firstLeadingMargin)
                        .create();
            } else if (givingScale > 0) {    // 仅开启了积分返还

                String giveScale = Math.round(givingScale) + "%";

                SpannableStringBuilder spanBuilder = new SpanUtils()
                        .append("购买曲谱均可获赠其价值")
                        .append(giveScale)
                        .setForegroundColor(ResourceUtils.getColor(R.color.color_FEAE30))
                        .append("的积分，积分可在购买曲谱时抵扣吉他币。（抵扣的曲谱不再返积分）")
                        .create();

                noteText.setText(spanBuilder);
            }
        }

        ViewBindingAdapters.setClickListener(rootView.findViewById(R.id.guitar_promotion_button), this::dismiss);

        return rootView;
    }

    @Override
    public void setUiBeforeShow() {

    }
}
