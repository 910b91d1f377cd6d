/*
 * Describes one points change record and formats its time, signed amount, color and remaining
 * balance through time and resource helpers.
 */
package com.telroren.models;

import androidx.annotation.ColorInt;

import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;

public class IntegralDetailModel {
    public long createTime;
    public int points;
    public int remainPoints;
    public String remark;

    public String getTimeFormat() {
        // Multiplies createTime by 1000 in long arithmetic before formatting, so 1,700,000,000
        // becomes 1,700,000,000,000 without int overflow.
        return TimeUtils.formatTime(createTime * 1000);
    }

    public String getPointsString() {
        // Zero and gains get an explicit plus sign, so 5 gives "+5" and 0 gives "+0"; losses keep
        // the minus from valueOf, so -5 gives "-5".
        if (points >= 0)
            return "+" + this.points;
        else
            return String.valueOf(this.points);
    }

    @ColorInt
    public int getPointsColor() {
        // Zero counts as a gain here, matching the plus sign in getPointsString.
        if (points >= 0)
            return ResourceUtils.getColor(R.color.color_FEAE30);
        else
            return ResourceUtils.getColor(R.color.color_33);
    }

    public String getRemainFormat() {
        // Fills the integralRemainFormat string resource with the remaining balance.
        return ResourceUtils.getString(R.string.integralRemainFormat, this.remainPoints);
    }
}
