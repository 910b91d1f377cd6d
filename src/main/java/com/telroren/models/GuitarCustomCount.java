/*
 * Turns a custom-sheet maker's raw statistics (service total, satisfaction rate as a fraction,
 * time in seconds) into display strings, including a styled line that highlights the rate and the
 * service name.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.util.Locale;

public class GuitarCustomCount {
    private int serviceTotal;
    private float goodRate;
    private long time;

    public int getServiceTotal() {
        return serviceTotal;
    }

    public String getGoodRate() {
        // goodRate is a fraction scaled to a percent and truncated, not rounded: 0.956 becomes
        // 95.6, then 95, shown as "95%".
        return ((int) (goodRate * 100)) + "%";
    }

    public String getTimeHour() {
        // time is seconds divided by 3600 and formatted with one decimal: 5400 seconds gives 1.5.
        return NumberFormatUtils.formatDecimal(time / (float) (60 * 60), 1) + "小时";
    }

    /**
     * Each setForegroundColor and setBold call styles the segment appended just before it, so only
     * the rate text and the service name are highlighted.
     */
    public CharSequence getGoodRateNote() {
        return new SpanUtils()
                .append("推荐你")
                .append(String.format(Locale.getDefault(), "平均满意度%s", getGoodRate())).setForegroundColor(ResourceUtils.getColor(R.color.color_FEAE30)).setBold()
                .append("的")
                .append("私人订制").setForegroundColor(ResourceUtils.getColor(R.color.color_FEAE30)).setBold()
                .append("曲谱服务")
                .create();
    }
}
