/*
 * Holds the price breakdown for buying a product, in integer hundredths of the currency unit, and
 * turns it into display strings prefixed with ¥. Instalment text is read by position from
 * instalmentFeeList; a null list or an out-of-range position gives an empty string.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import java.util.List;

/**
 * 商品支付信息
 */
public class ProductPayDetails {

    // 商品id
    public long productId;

    // 商品售价
    public int productPrice;

    // 运费
    public int expressPrice;

    // 总价
    public int payPrice;

    // 购买数量
    public int buyNum;

    // 分期信息
    public List<AntInstalmentFee> instalmentFeeList;

    public String getPriceString(int price) {
        return "¥" + NumberFormatUtils.formatDecimal(price / 100f, 2);
    }

    public String getExpressPriceItem() {
        // Shows the per-item share of shipping using integer division, e.g. expressPrice 1000 with
        // buyNum 3 gives 333, shown as ¥3.33/件. Zero shipping shows the bare label.
        return expressPrice == 0 ? "运费" : "运费  " + getPriceString(expressPrice / buyNum) + "/件";
    }

    public String getExpressPriceString() {
        return expressPrice == 0 ? "免运费" : getPriceString(expressPrice);
    }

    public int getInstalmentSize() {
        return instalmentFeeList == null ? 0 : instalmentFeeList.size();
    }

    // 构造分期总价文本
    public String getInstalmentTotal(int position) {
        if (instalmentFeeList == null || instalmentFeeList.size() <= position) {
            return "";
        }
        AntInstalmentFee fee = instalmentFeeList.get(position);
        // e.g. total 12345 and number 6 give ¥ 123.45×6期.
        return "¥ " + NumberFormatUtils.formatDecimal(fee.total / 100f, 2) + "×" + fee.number + "期";
    }

    // 构造分期手续费文本
    public String getInstalmentExtra(int position) {
        if (instalmentFeeList == null || instalmentFeeList.size() <= position) {
            return "";
        }
        return "含手续费 ¥" + NumberFormatUtils.formatDecimal(instalmentFeeList.get(position).extra / 100f, 2) + "/期";
    }
}
