/*
 * Refund record with its current status, its deadline and its process history, turned into display
 * text for both sides of a trade. Statuses 1 to 4 map to fixed messages and a countdown title.
 * Statuses 5 and 6 take their text and time from the history entry whose status matches the
 * current one; that entry is looked up once and cached in currentService. lastRefundType chooses
 * between message variants, and amounts and times are scaled from hundredths and from seconds.
 */
package com.telroren.models;

import android.graphics.Color;
import android.text.TextUtils;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.TimeUtils;

import java.util.List;

public class SecondRefundDetails {
    /**
     * 退款状态
     */
    public int serviceStatus;
    /**
     * 退款状态文本
     */
    public String serviceStatusTxt;
    /**
     * 退款操作
     */
    public SecondRefundAction action;
    /**
     * 退款订单
     */
    public long buyOrderId;
    /**
     * 是否存在快递单号
     */
    public boolean haveExpress;
    /**
     * 快递费用
     */
    public int expressPrice;
    /**
     * 退款金额
     */
    public int refundAmount;
    /**
     * 已选退款方式
     */
    public Integer lastRefundType;
    /**
     * 退货退款已填的快递单号
     */
    public Long expressId;
    /**
     * 退货信息
     */
    public AddressModel returnAddress;
    /**
     * 下个状态的截止时间
     */
    public long statusEndTime;
    /**
     * 流程列表
     */
    public List<SecondRefundService> serviceList;

    /**
     * Filled lazily by getCurrentStatusService and never cleared, so changing serviceStatus or
     * serviceList after the first lookup does not change which entry is used.
     */
    private SecondRefundService currentService;

    public String getContentString() {
        if (serviceStatus == 1) {
            // Only lastRefundType 2 selects the message about returning goods; null or any other
            // value gives the automatic-refund message.
            return lastRefundType == null || lastRefundType != 2
                    ? "您已成功发起退款申请，请耐心等待卖家处理\n卖家同意/超时未处理，系统将自动退款给您"
                    : "您已成功发起退款申请，请耐心等待卖家处理\n卖家同意/超时未处理，请按照给出的退货地址退货并上传快递单号";
        } else if (serviceStatus == 2) {
            return "卖家已拒绝退款申请\n您可修改后再次发起，卖家会重新处理\n如超时未处理，退款申请将自动关闭";
        } else if (serviceStatus == 3) {
            return "卖家已同意退款申请，请及时退货并上传快递单号\n未与卖家协商一致，请勿使用到付或平邮\n如超时未处理，退款申请将自动关闭";
        } else if (serviceStatus == 4) {
            return "请等待卖家收货并退款\n如卖家拒绝退款，您需修改退货申请\n如卖家超时未处理，将自动退款给您";
        } else if (serviceStatus == 5 || serviceStatus == 6) {
            // For finished refunds the entry's remark is shown, with its action as a fallback. The
            // result is an empty string when both are empty or when no entry matches.
            SecondRefundService service = getCurrentStatusService();

            if (service != null) {
                if (!TextUtils.isEmpty(service.remark)) {
                    return service.remark;
                }

                if (!TextUtils.isEmpty(service.action)) {
                    return service.action;
                }
            }
        }

        return "";
    }

    public String getCreteTime() {
        if (serviceStatus == 5 || serviceStatus == 6) {
            SecondRefundService service = getCurrentStatusService();
            if (service != null) {
                // createTime is in seconds, so it is scaled to milliseconds before being formatted
                // as yyyy-MM-dd HH:mm.
                return TimeUtils.formatTime(service.createTime * 1000L, "yyyy-MM-dd HH:mm");
            }
        }

        return "";
    }

    public String getFreeTradeOrderContentString() {
        if (serviceStatus == 1) {
            if (haveExpress) {
                // Here the test is against 1: lastRefundType 1 gives the direct-refund text, and
                // null or any other value gives the return-address text. Without haveExpress, one
                // fixed text is used.
                return lastRefundType == null || lastRefundType != 1
                        ? "如同意退款，请将退货地址给买家\n如拒绝，买家可联系客服帮助处理\n如超时未处理，系统会将当前交易的退货地址给买家"
                        : "如同意退款，将直接退款给买家\n如拒绝，买家可联系客服帮助处理\n如超时未处理，系统将自动退款给买家";
            } else {
                return "如未发货，请点击同意退款给买家\n如已发货，请与买家确认后上传快递单号\n超时将自动退款给买家";
            }
        } else if (serviceStatus == 2) {
            // Again only lastRefundType 1 picks the second variant; null falls to the first.
            return lastRefundType == null || lastRefundType != 1
                    ? "已拒绝退货退款申请，等待买家处理\n买家修改申请后，您需重新处理\n如买家超时未处理，退款申请将自动关闭"
                    : "已拒绝仅退款申请，等待买家处理\n买家修改申请后，您需重新处理\n如买家超时未处理，退款申请将自动关闭";
        } else if (serviceStatus == 3) {
            return "已同意退货，等待买家处理\n收到买家退货时，请验货后同意退款\n买家超时未退货，退款申请将自动关闭";
        } else if (serviceStatus == 4) {
            return "买家已退货，请验货后同意退款\n如超时未处理，将自动退款给买家";
        } else if (serviceStatus == 5 || serviceStatus == 6) {
            SecondRefundService service = getCurrentStatusService();

            if (service != null) {
                if (!TextUtils.isEmpty(service.remark)) {
                    return service.remark;
                }

                if (!TextUtils.isEmpty(service.action)) {
                    return service.action;
                }
            }
        }

        return "";
    }

    private SecondRefundService getCurrentStatusService() {
        if (this.currentService == null) {
            // A null result is not stored, so a missing entry is searched for again on every call.
            this.currentService = getRecentServiceByStatus(this.serviceStatus);
        }

        return this.currentService;
    }

    public String getPriceStringInfo(int amount) {
        // The amount is in hundredths, e.g. 1999 becomes 19.99 before it is formatted to two
        // decimals.
        return NumberFormatUtils.formatDecimal(amount * 1.0f / 100f, 2);
    }

    public SecondRefundService getRecentServiceByStatus(int status) {
        if (serviceList != null && !serviceList.isEmpty()) {
            for (SecondRefundService service : serviceList) {
                // Returns the first match in list order, so which entry counts as recent depends
                // on how serviceList is ordered. The result is null when the list is null or empty
                // or has no match.
                if (service.serviceStatus == status) {
                    return service;
                }
            }
        }

        return null;
    }

    public CharSequence getTitleString() {
        // statusEndTime is in seconds. For example, a deadline 90 seconds away gives a delay of
        // 90000 ms, and a deadline that has passed gives a negative delay.
        long delay = (statusEndTime * 1000) - System.currentTimeMillis();

        if (serviceStatus == 1
                || serviceStatus == 2
                || serviceStatus == 3
                || serviceStatus == 4) {
            return new SpanUtils().append("剩余时间  ")
                    .append(TimeUtils.formatCountdown(delay))
                    .setForegroundColor(Color.parseColor("#FB4C28"))
                    .create();
        } else if (serviceStatus == 5) {
            return "退款成功";
        } else if (serviceStatus == 6) {
            return "退款已关闭";
        }

        return "";
    }
}
