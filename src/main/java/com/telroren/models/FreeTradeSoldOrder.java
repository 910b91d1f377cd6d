/*
 * Holds one sold order and turns its raw fields into display text. Prices are integers divided by
 * 100 and shown with two decimals. status, and for status 4 also serviceStatus, picks the payment
 * note and a hint with a countdown to statusEndTime. For statuses 0 and 6 the shipping contact's
 * name, mobile and address are masked. The allowed operations come from the nested action object.
 */
package com.telroren.models;

import android.graphics.Color;
import android.text.TextUtils;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.TimeUtils;

import java.util.List;

public class FreeTradeSoldOrder {
    public long buyOrderId;
    public long productId;
    public String productName;
    public String createTime;
    public int payPrice;
    public int productPrice;
    public int expressPrice;
    public int serviceStatus;
    public int buyNum;
    public String productCover;
    public int status;
    public String statusTxt;
    /**
     * Read as seconds: getFreeTradeContentString multiplies it by 1000 before comparing it with
     * the millisecond clock.
     */
    public long statusEndTime;
    public String payMethod;
    public String payTime;
    public String closedReason;
    public String buyOrderNo;
    public AddressModel returnAddress;// 退货地址
    public CommentMemberModel sellerInfo;// 卖家信息
    public CommentMemberModel buyerInfo;// 买家信息
    public SecondExpress express;
    public FreeTradeSoldOrderAction action;
    public List<ProductEvaluationInfo> buyerEvaluationInfo;
    public List<ProductEvaluationInfo> sellerEvaluationInfo;

    public String groupId;

    /**
     * 获取当前订单的支付状态字符信息
     */
    public CharSequence getPayState() {
        // The label always comes first, and the parenthetical chosen below is appended after it.
        SpanUtils spanUtils = new SpanUtils().append("实收款");
        // Statuses 1 to 4 and 7 share the guarantee note, and status 6 depends on payTime. Values
        // outside 0..7 add nothing.
        switch (status) {
            case 1: // 待发货
            case 2: // 待收货
            case 3: // 待评价
            case 4: // 退款处理
            case 7:
                spanUtils.append("(平台保障中)");
                break;
            case 5: // 退款成功
                spanUtils.append("(退还至买家账户)");
                break;
            case 6: // 订单关闭
                // A null or empty payTime means the closed order was never paid; otherwise the
                // money went back to the buyer.
                spanUtils.append(TextUtils.isEmpty(payTime) ? "(未支付)" : "(退还至买家账户)");
                break;
            case 0: // 待付款
                spanUtils.append("(未支付)");
                break;
        }

        // SpanUtils styles the most recently appended segment. The gray 12dp style therefore lands
        // on the parenthetical, or on the label when no case matched.
        spanUtils.setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#999999"));
        return spanUtils.create();
    }

    /**
     * 获取价格字符串信息
     */
    public String getPriceStringInfo(int price) {
        // Example: price 12345 becomes 123.45 and is passed with 2 to formatDecimal, giving a
        // two-place amount after the "¥ " prefix.
        return "¥ " + NumberFormatUtils.formatDecimal(price / 100f, 2);
    }

    /**
     * 开售单价
     */
    public String getItemProductPrice() {
        StringBuilder builder = new StringBuilder("¥ ");
        if (buyNum > 1) {
            // Integer division runs before the float division, so the unit price is truncated to
            // whole hundredths. productPrice 1000 with buyNum 3 gives 333, shown as 3.33 followed
            // by ×3.
            builder.append(NumberFormatUtils.formatDecimal(productPrice / buyNum / 100f, 2))
                    .append("×")
                    .append(buyNum);
        } else {
            builder.append(NumberFormatUtils.formatDecimal(productPrice / 100f, 2));
        }

        return builder.toString();
    }

    /**
     * 获取单个价格
     */
    public String getItemExpressPrice() {
        // Zero or negative freight yields only the label, with no amount.
        if (expressPrice <= 0) {
            return "运费";
        }

        StringBuilder builder = new StringBuilder("运费  ¥");
        if (buyNum > 1) {
            // Per-item freight uses the same truncating integer division as the unit price, and
            // both branches end with /件.
            builder.append(NumberFormatUtils.formatDecimal(expressPrice / buyNum / 100f, 2))
                    .append("/件");
        } else {
            builder.append(NumberFormatUtils.formatDecimal(expressPrice / 100f, 2))
                    .append("/件");
        }
        return builder.toString();
    }

    public String getExpressNameMobile() {
        if (express == null) {
            return "";
        }

        // Statuses 0 and 6 show the contact masked; every other status shows it in full.
        if (status == 0 || status == 6) {
            // The name keeps its first character and the rest becomes **, so ABC becomes A**. The
            // mobile keeps the first three and last four of a run of eleven digits, so 12345678901
            // becomes 123****8901; a string with no such run stays unchanged.
            return express.name.replaceAll("([\\d\\D])(.*)", "$1**") +
                    "  " +
                    express.mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            return express.name + "  " + express.mobile;
        }
    }

    public String getExpressAddress() {
        if (express == null) {
            return "";
        }
        if (status == 0 || status == 6) {
            // Keeps the first six characters and appends eight asterisks. An address shorter than
            // six characters does not match and is returned as is.
            return express.address.replaceAll("([\\d\\D]{6})(.*)", "$1********");
        } else {
            return express.address;
        }
    }

    public CharSequence getFreeTradeContentString() {
        // Milliseconds left until statusEndTime. The value goes negative once the deadline has
        // passed and is handed to formatCountdown unchanged.
        long diff = statusEndTime * 1000 - System.currentTimeMillis();
        switch (status) {
            case 0:
                // Only the countdown turns red, because the color call follows its append; the
                // closing sentence is appended afterwards in the default color.
                return new SpanUtils().append(TimeUtils.formatCountdown(diff))
                        .setForegroundColor(Color.parseColor("#FB4C28"))
                        .append("后，买家仍未付款，交易自动关闭。")
                        .create();
            case 1:
                // Here and in the refund cases below, the countdown is the last segment and takes
                // the red color.
                return new SpanUtils().append("请及时发货并上传快递单号，剩余时间")
                        .append(TimeUtils.formatCountdown(diff))
                        .setForegroundColor(Color.parseColor("#FB4C28"))
                        .create();
            case 2:
            // Status 7 shares the status 2 hint.
            case 7:
                return new SpanUtils().append("如买家超时未确认收货，系统将自动确认，钱款会打到卖家的资金账户中，剩余时间")
                        .append(TimeUtils.formatCountdown(diff))
                        .setForegroundColor(Color.parseColor("#FB4C28"))
                        .create();
            case 3:
                return "双方互评才能看到对方给你的评价哦";
            case 4:
                // Within status 4, serviceStatus selects the refund-stage hint. Any other value
                // breaks out, and the method returns an empty string.
                switch (serviceStatus) {
                    case 1://买家申请退款
                        return new SpanUtils().append("如未发货，请点击同意退款给买家。\n如已发货，请与买家确认后上传快递单号，超时将自动退款给买家，剩余时间")
                                .append(TimeUtils.formatCountdown(diff))
                                .setForegroundColor(Color.parseColor("#FB4C28"))
                                .create();
                    case 2://卖家拒绝
                        return new SpanUtils().append("已拒绝仅退款申请，等待买家处理。\n买家修改申请后，您需重新处理。\n如买家超时未处理，退款申请将自动关闭，剩余时间")
                                .append(TimeUtils.formatCountdown(diff))
                                .setForegroundColor(Color.parseColor("#FB4C28"))
                                .create();
                    case 3://买家退货
                        return new SpanUtils().append("收到买家退货时，请验货后同意退款\n买家超时未退货，退款申请将自动关闭，剩余时间")
                                .append(TimeUtils.formatCountdown(diff))
                                .setForegroundColor(Color.parseColor("#FB4C28"))
                                .create();
                    case 4://买家退货-卖家确认
                        return new SpanUtils().append("买家已退货，请确认收货\n如超时未处理，将自动退款给买家，剩余时间")
                                .append(TimeUtils.formatCountdown(diff))
                                .setForegroundColor(Color.parseColor("#FB4C28"))
                                .create();
                }
                break;
            // Status 5 has no hint text.
            case 5:
                break;
            case 6:
                return "关闭原因：" + closedReason;
        }
        // Reached for status 5, for unmatched serviceStatus values and for statuses outside 0..7.
        return "";
    }
}
