/*
 * Models one buyer-side free-trade order and turns its status codes and cent amounts into display
 * text. Price helpers divide cents by 100 and, for several items, by buyNum. Text helpers switch
 * on status, and on serviceStatus while status is 4. Countdowns multiply a seconds deadline by
 * 1000 and subtract the current clock, so every call gives a fresh remaining time.
 */
package com.telroren.models;

import android.graphics.Color;
import android.text.TextUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.utils.AppConfig;

import java.util.List;

/**
 * 自由交易 - 买方 - 购买订单
 */
public class SecondBuyOrder {
    public long buyOrderId;    // 买方订单Id
    public String closedReason;        // 订单关闭原因
    public String refundTime;        // 买家退款时间
    public String payTime;        // 支付时间
    /**
     * Besides the listed codes, 7 is handled too: getPayState treats it as platform-protected, and
     * getFreeTradeContentString groups it with 2.
     */
    public int status;           // 交易状态，0未付款 1待发货 2已发货 3已收货 4退款中 5已退款 6已关闭
    /**
     * Deadline of the current stage in seconds; getFreeTradeContentString turns it into
     * milliseconds for its countdown.
     */
    public long stateEndTime;
    public long productId;      // 商品Id
    public String cover;  // 商品封面
    public String name;// 商品名称
    public int buyNum;   // 购买数量
    /**
     * Holds the total for all buyNum items, so getItemProductPrice divides it to show a unit
     * price.
     */
    public int productPrice;   // 商品总价(分)
    public int payPrice;       // 订单支付总价(分)
    public int refundPrice;
    /**
     * getContentString only checks this for null, so an empty list still counts as evaluated.
     */
    public List<ProductEvaluationInfo> buyerEvaluationInfo;
    public CommentMemberModel buyerInfo;
    public String groupId;        // 咨询群聊
    public int productStatus;
    public boolean isEvaluated;
    public SecondExpress express;
    public SecondBuyOrderAction action;
    public String buyOrderNo;
    public String payMethod;
    public String statusTxt;
    /**
     * Total freight in cents; zero or less shows the bare freight label.
     */
    public int expressPrice;//运费
    public String createTime;        // 下单时间
    public int productType;
    /**
     * Refund sub-state, read only while status is 4.
     */
    public int serviceStatus;
    public List<ProductEvaluationInfo> sellerEvaluationInfo;
    public CommentMemberModel sellerInfo;
    public long payEndTime;

    public String getOrderStatusString() {
        return AppConfig.getBuyOrderStatus(this.status);
    }

    /**
     * Builds 实付款 plus a suffix chosen from status; status 6 reads as unpaid when payTime is empty
     * and as refunded otherwise. A code with no case gets no suffix, and the gray size 12 style
     * then falls on 实付款 itself.
     */
    public CharSequence getPayState() {
        SpanUtils ssbPayState = new SpanUtils();
        ssbPayState.append("实付款");
        switch (status) {
            case 1:
                ssbPayState.append("(平台保障中)");
                break;
            case 0:
                ssbPayState.append("(未支付)");
                break;
            case 2:
                ssbPayState.append("(平台保障中)");
                break;
            case 3:
                ssbPayState.append("(已转到卖家账户)");
                break;
            case 4:
                ssbPayState.append("(平台保障中)");
                break;
            case 6:
                ssbPayState.append(TextUtils.isEmpty(this.payTime) ? "(未支付)" : "(已退回至原账户)");
                break;
            case 5:
                ssbPayState.append("(已退回至原账户)");
                break;
            case 7:
                ssbPayState.append("(平台保障中)");
                break;
        }
        ssbPayState.setFontSize(12, true).setForegroundColor(Color.parseColor("#999999"));
        return ssbPayState.create();
    }

    /**
     * price is in cents: 12345 becomes 123.45 after the float division and is shown at size 14
     * behind a size 9 currency sign.
     */
    public CharSequence getPriceStringInfo(int price) {
        SpanUtils ssbPrice = new SpanUtils();
        ssbPrice.append("¥ ").setFontSize(9, true).append(NumberFormatUtils.formatDecimal(price / 100.0f, 2)).setFontSize(14, true);
        return ssbPrice.create();
    }

    public String getItemProductPrice() {
        StringBuilder sbPrice = new StringBuilder("¥ ");
        // A buyNum of zero or less falls to the else branch, so no division by zero occurs.
        if (buyNum > 1) {
            // Integer division happens in cents before the float conversion, so 1000 over 3 items
            // gives 333 and shows 3.33 ×3.
            sbPrice.append(NumberFormatUtils.formatDecimal(productPrice / buyNum / 100.0f, 2)).append("×").append(buyNum);
        } else {
            sbPrice.append(NumberFormatUtils.formatDecimal(productPrice / 100.0f, 2));
        }
        return sbPrice.toString();
    }

    public String getItemExpressPrice() {
        if (this.expressPrice <= 0) {
            return "运费";
        }
        StringBuilder sbPrice = new StringBuilder("运费  ¥");
        if (buyNum > 1) {
            // Freight is shown per item: 1000 cents for 4 items passes 2.5 to formatDecimal, and
            // the /件 suffix follows in both branches.
            sbPrice.append(NumberFormatUtils.formatDecimal(expressPrice / buyNum / 100.0f, 2));
        } else {
            sbPrice.append(NumberFormatUtils.formatDecimal(expressPrice / 100.0f, 2));
        }
        sbPrice.append("/件");
        return sbPrice.toString();
    }

    /**
     * Order time for codes 0 to 3 and 6, refund time for 4 and 5, and an empty string for any
     * other code, including 7.
     */
    public CharSequence getNote1String() {
        switch (status) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
                return "下单时间：" + createTime;
            case 4:
            case 5:
                return "买家退款：" + refundTime;
            default:
                return "";
        }
    }

    /**
     * Only codes 1 to 3 get a purchase-time line; every other code yields an empty string.
     */
    public String getNote2String() {
        switch (status) {
            case 1:
            case 2:
                return "购买时间：" + payTime;
            case 3:
                return "购买时间：" + payTime;
            default:
                return "";
        }
    }

    public CharSequence getContentString() {
        switch (status) {
            case 0:
                // payEndTime seconds become milliseconds before now is subtracted, and the orange
                // color applies only to the countdown segment.
                return new SpanUtils().append("请在").append(TimeUtils.formatCountdown(payEndTime * 1000L - System.currentTimeMillis())).setForegroundColor(Color.parseColor("#FF6A39")).append("内完成支付，超时将关闭订单").create();
            case 1:
                return "等待平台发货";
            case 2:
                return "平台已发货，请注意快递信息";
            case 3:
                String contentString = "留下你的评价，有机会获得吉他币哦 ";
                if (buyerEvaluationInfo != null) {
                    contentString = "已评价，快去查看吧";
                }
                return contentString;
            case 4:
                return "退款中";
            case 5:
                return "已退款";
            case 6:
                return "已取消订单";
            default:
                return "";
        }
    }

    public CharSequence getFreeTradeContentString() {
        // Computed once for every countdown branch: stateEndTime in seconds times 1000, minus the
        // current millisecond clock, so the value passed on is a millisecond difference.
        long countdownSeconds = stateEndTime * 1000L - System.currentTimeMillis();
        switch (status) {
            case 0:
                // 0未付款
                return new SpanUtils().append(TimeUtils.formatCountdown(countdownSeconds)).setForegroundColor(Color.parseColor("#FB4C28")).append("后，买家仍未付款，交易自动关闭。").create();
            case 1:
                return "您已付款，等待卖家发货。";
            case 7:
            case 2:
                // Code 7 shares this branch with 2; the countdown is appended last, so the red
                // color applies to it alone.
                return new SpanUtils().append("如您超时未确认收货，系统将自动确认，钱款会打到卖家的资金账户中，剩余时间").append(TimeUtils.formatCountdown(countdownSeconds)).setForegroundColor(Color.parseColor("#FB4C28")).create();
            case 5:
                return "预计1-2个工作日内退回至原支付账户";
            case 6:
                // 6已取消订单
                return "关闭原因：" + closedReason;
            case 4:
                // While refunding, serviceStatus 1 to 4 selects the stage text with a countdown;
                // any other value falls back to plain 退款中.
                switch (this.serviceStatus) {
                    case 1:
                        return new SpanUtils().append("您已发起退款申请，请耐心等待卖家处理。\n卖家同意/超时未处理，系统将自动退款给您，剩余时间").append(TimeUtils.formatCountdown(countdownSeconds)).setForegroundColor(Color.parseColor("#FB4C28")).create();
                    case 2:
                        return new SpanUtils().append("卖家已拒绝退款申请\n可修改申请后再次发起退款\n如超时未处理，退款申请将自动关闭，剩余时间").append(TimeUtils.formatCountdown(countdownSeconds)).setForegroundColor(Color.parseColor("#FB4C28")).create();
                    case 3:
                        return new SpanUtils().append("卖家已同意退款申请，请及时退货并上传快递单号。\n未与卖家协商一致，请勿使用到付或平邮。\n请填写真实的物流信息，如超时未处理，退款申请将自动关闭，剩余时间").append(TimeUtils.formatCountdown(countdownSeconds)).setForegroundColor(Color.parseColor("#FB4C28")).create();
                    case 4:
                        return new SpanUtils().append("请等待卖家收货并退款。\n" + "如卖家拒绝退款，您需修改退货申请。\n" + "如卖家超时未处理，将自动退款给您，剩余时间").append(TimeUtils.formatCountdown(countdownSeconds)).setForegroundColor(Color.parseColor("#FB4C28")).create();
                    default:
                        return "退款中";
                }
            case 3:
                //双方互评才能看到对方给你的评价哦
                return "双方互评才能看到对方给你的评价哦";
            default:
                return "";
        }
    }
}
