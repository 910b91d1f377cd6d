/*
 * One account ledger entry with amounts in hundredths of the currency unit, formatted to two
 * decimals for display.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.NumberFormatUtils;

/**
 * 账户明细
 */
public class ProductAccountDetails {

    public int uid;

    // 变动金额
    public int amount;

    // 最新的结余余额
    public int remain;

    // 描述
    public String remark;

    // 更新时间
    public String time;

    public String getAmountString() {
        if (amount != 0) {
            // Positive amounts get an explicit plus, e.g. 250 gives +2.50, while negative amounts
            // get no sign added.
            return amount < 0 ? NumberFormatUtils.formatDecimal(amount / 100f, 2) : "+" + NumberFormatUtils.formatDecimal(amount / 100f, 2);
        } else {
            return "0.00";
        }
    }

    public String getRemainString() {
        // A zero or negative remain shows as 0.00.
        return remain > 0 ? NumberFormatUtils.formatDecimal(remain / 100f, 2) : "0.00";
    }
}
