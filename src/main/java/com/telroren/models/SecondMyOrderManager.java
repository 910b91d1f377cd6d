/*
 * Carries one seller's second-hand consignment order as public fields and turns its numeric
 * orderStatus into display text and styled spans for order screens. Most getters switch on
 * orderStatus (0 to 12, with 13 and 14 appearing only in the free-trade getters) and combine it
 * with isFast, action.express, prices stored in fen and timestamps stored in seconds. Prices
 * become yuan by dividing by 100: as a float passed to NumberFormatUtils with 2, or as integer
 * division that drops the fen. getContentString and getOrderStatusString read action.express for
 * some statuses, so action must be set before they run, and getDeliveryDistrict reorders
 * deliveryDistrictList in place.
 */
package com.telroren.models;

import android.graphics.Color;
import android.text.TextUtils;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.AppConfig;

import java.util.Collections;
import java.util.List;

/**
 * 说明：二手我的订单信息管理类
 */
public class SecondMyOrderManager {

    public long brandId;

    public int categoryId;

    public SecondConfiguration configurationInfo;

    public String cover;

    /**
     * Seconds since the epoch; getWarmString multiplies it by 1000 before comparing it with
     * System.currentTimeMillis.
     */
    public long deliveryEndTime;

    public List<Integer> labels;

    /**
     * Seconds since the epoch, turned into a countdown by getWarmString for status 6.
     */
    public long onSaleEndTime;

    public String orderNo;

    /**
     * Drives every display getter. Values 0 to 12 have built-in labels, while 13 and 14 are
     * handled only by getFreeTradeContent and getFreeTradePriceInfo.
     */
    public int orderStatus;

    public String orderStatusTxt;

    public long productId;

    public int quality;

    /**
     * Shown after a fixed prefix for status 1 by both getFreeTradeContent and getWarmString.
     */
    public String reviewFailedReason;

    // 估价最小值(单位为分)
    public int estimateMin;

    // 估价最大值(单位为分)
    public int estimateMax;

    // 期望价格(单位为分)
    public int expectPrice;

    // 实际售价(单位为分)
    public int price;

    // 数量
    public int stock;

    // 取回 (s)
    public long retrieveTime;

    // 召回 (s)
    public long recallTime;

    // 估价反馈
    public String estimateNote;

    // 下架原因
    public String offSaleReason;

    // 上架时间(s)
    public long confirmTime;

    // 交易关闭的原因
    public String closedReason;

    // 是否快速通道
    public boolean isFast;

    public int newPrice;

    // 物流信息--卖家
    public SecondExpress sellerExpress;

    // 物流信息--退回
    public SecondExpress returnExpress;

    // 品牌信息
    public SecondBrand brand;

    // 型号信息
    public SecondModel model;

    // 节点动作
    public SecondMyOrderAction action;

    // 图片
    public String pic;

    // 标题
    public String name;

    // 交易完成时间(s)
    public long finishTime;

    public SecondExtraInfo extraInfo;

    public Integer deliveryDistrict;

    // 配送地址
    public List<SecondDeliveryDistrict> deliveryDistrictList;

    // 平台服务费信息
    public SecondServiceCharge serviceCharge;

    // 快递费用(单位为分)
    public Integer expressPrice;

    // 质检未通过原因
    public String quanlityFailedReason;

    // 照片信息
    public SecondPhotoInfo photoInfo;

    // 购买信息
    public SecondPurchaseInfo purchaseInfo;

    public SecondUsedInfo usedInfo;

    /**
     * 默认的订单状态
     */
    private String getDefaultOrderStatus() {
        // Fallback used by getOrderStatusString only when AppConfig supplies no text. Statuses
        // outside 0 to 12, such as 13 or 14, give the empty string.
        String str = "";
        switch (orderStatus) {
            case 0:
                str = "审核中";
                break;
            case 1:
                str = "审核失败";
                break;
            case 2:
                str = "待发货";
                break;
            case 3:
                str = "已发货";
                break;
            case 4:
                str = "商品质检中";
                break;
            case 5:
                str = "质检未通过";
                break;
            case 6:
                str = "待确认";
                break;
            case 7:
                str = "出售中";
                break;
            case 8:
                str = "交易关闭";
                break;
            case 9:
                str = "交易完成";
                break;
            case 10:
                str = "取回中";
                break;
            case 11:
                str = "待上架";
                break;
            case 12:
                str = "召回中";
                break;
        }
        return str;
    }

    /**
     * 加千分位的以分为单位的价格
     *
     * @param price 分为单位的价格
     */
    public CharSequence getCommaPrice(int price) {
        // Takes fen regardless of the price field, e.g. 123456 becomes 1234.56f and is passed to
        // formatDecimal with 2. The result is prefixed with "¥ ", and the font size applies to
        // that whole appended text.
        return new SpanUtils()
                .append("¥ " + NumberFormatUtils.formatDecimal(price / 100f, 2))
                .setFontSize(9, true)
                .create();
    }

    /**
     * 获取内容
     */
    public String getContentString() {
        String value = "";

        // Statuses 5, 10 and 12 read action.express, so a null action throws NullPointerException
        // there. Status 8 returns closedReason as is, so it can be null. Statuses 13, 14 and any
        // other value fall through to "".
        switch (orderStatus) {
            case 0:
                value = "平台正在审核你的商品资料，1-2个工作日内会通知审核结果";
                break;
            case 1:
                value = "你的商品信息未能通过平台审核，请重新编辑";
                break;
            case 2:
                // Fast-channel orders get empty text at status 2; regular orders get the
                // estimate-range explanation.
                if (isFast) {
                    value = "";
                } else {
                    value = "你的商品信息已审核通过，平台会在此估价区间内，根据实物的质检结果确定商品的最高售价，并以此价格直接上架商品";
                }
                break;
            case 3:
                value = "你已成功发货，等待平台签收";
                break;
            case 4:
                value = "平台已收货，商品正在质检中，通过后我们将立刻通知你并上架商品";
                break;
            case 5:
                // The return-shipment notice appears only once action.express is set; until then
                // the text is blank.
                if (action.express) {
                    value = "你的商品未通过平台质检，平台会到付退回，请注意物流信息";
                } else {
                    value = "";
                }
                break;
            case 6:
                value = "商品质检通过，平台已给出估价区间，接受估价后以最高估价上架；卖家可在不高于平台估价的范围内适当的调整价格";
                break;
            case 7:
                value = "商品质检通过，平台已按照最终估价的最高价格上架商品";
                break;
            case 8:
                value = closedReason;
                break;
            case 9:
                value = "有买家购买了你的寄售商品，交易已完成，你的货款已存入余额，你可在【我的-资金账户】中进行提现";
                break;
            case 10:
                if (action.express) {
                    value = "申请取回的商品，平台已到付退回，请注意签收";
                } else {
                    value = "";
                }
                break;
            case 11:
                value = "待平台上架商品";
                break;
            case 12:
                if (action.express) {
                    value = "申请取回的商品，平台已到付退回，请注意签收";
                } else {
                    value = "";
                }
                break;
        }
        return value;
    }

    /**
     * 获取配送区域
     */
    public String getDeliveryDistrict() {
        StringBuilder deliveryDistrict = new StringBuilder();

        // A null or empty list returns "" without sorting.
        if (deliveryDistrictList == null || deliveryDistrictList.isEmpty()) {
            return deliveryDistrict.toString();
        }

        // Sorts the field's own list in place by ascending level, so later readers see the new
        // order. Names are joined with no separator, e.g. levels 2 and 1 named "B" and "A" give
        // "AB".
        Collections.sort(deliveryDistrictList, (d1, d2) -> d1.level - d2.level);

        for (SecondDeliveryDistrict district : deliveryDistrictList) {
            deliveryDistrict.append(district.name);
        }

        return deliveryDistrict.toString();
    }

    /**
     * 获取物流开销
     */
    public String getExpressPriceString() {
        // -1 and 0 are sentinel values; anything else is fen per item. For example, 1250 becomes
        // 12.5, which formatDecimal receives with 2, wrapped as "运费…元/件".
        if (expressPrice == -1) {
            return "运费按距离估算";
        } else if (expressPrice == 0) {
            return "包邮";
        }

        return "运费" + NumberFormatUtils.formatDecimal(expressPrice / 100f, 2) + "元/件";
    }

    /**
     * 自由寄卖专用--获取原因或反馈说明
     */
    public CharSequence getFreeTradeContent() {
        // Free-trade statuses use their own mapping: 1 shows the review failure reason, 13 a fixed
        // waiting notice, 14 the estimate note and 11 the off-sale reason. The highlighted ones
        // are in #FB4C28, and an empty note or reason gives "".
        if (orderStatus == 1) {
            return new SpanUtils()
                    .append("未通过原因：" + reviewFailedReason)
                    .setForegroundColor(Color.parseColor("#FB4C28"))
                    .create();
        } else if (orderStatus == 13) {
            return "平台将在1-2个工作日内反馈估价结果";
        } else if (orderStatus == 14) {
            if (!TextUtils.isEmpty(estimateNote)) {
                return new SpanUtils()
                        .append("估价反馈：" + estimateNote)
                        .setForegroundColor(Color.parseColor("#FB4C28"))
                        .create();
            } else {
                return "";
            }
        } else if (orderStatus == 11) {
            if (!TextUtils.isEmpty(offSaleReason)) {
                return new SpanUtils()
                        .append("下架原因：" + offSaleReason)
                        .setForegroundColor(Color.parseColor("#FB4C28"))
                        .create();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * 自由寄卖专用--平台估价或者寄售价
     */
    public CharSequence getFreeTradePriceInfo() {
        // Status 14 shows the estimate range in grey, e.g. estimateMin 150000 and estimateMax
        // 180000 pass 1500.0 and 1800.0 to formatDecimal. Status 13 shows nothing, and every other
        // status shows the plain price string.
        if (orderStatus == 14) {
            return new SpanUtils()
                    .append("平台估价¥" + NumberFormatUtils.formatDecimal(estimateMin / 100f, 2) + "-" + NumberFormatUtils.formatDecimal(estimateMax / 100f, 2))
                    .setForegroundColor(Color.parseColor("#999999"))
                    .create();
        } else if (orderStatus == 13) {
            return "";
        } else {
            return "¥ " + NumberFormatUtils.formatDecimal(price / 100f, 2);
        }
    }

    /**
     * 获取说明1
     */
    public CharSequence getNote1String() {
        // Status 5 shows the return waybill number followed by a copy icon, but only when
        // returnExpress exists. Statuses 7, 9, 10 and 12 show one or two formatted timestamps, and
        // others give "".
        if (orderStatus == 5) {
            if (returnExpress != null) {
                return new SpanUtils()
                        .append("退回商品运单号：")
                        .append(returnExpress.number)
                        .appendImage(R.drawable.icon_copy_text, 2)
                        .create();
            } else {
                return "";
            }
        } else if (orderStatus == 7) {
            // confirmTime is in seconds; multiplying by 1000L converts it to milliseconds in long
            // arithmetic for TimeUtils.formatTime.
            return "上架时间：" + TimeUtils.formatTime(confirmTime * 1000L, TimeUtils.DATE_TIME_PATTERN);
        } else if (orderStatus == 9) {
            return "上架时间：" + TimeUtils.formatTime(confirmTime * 1000L, TimeUtils.DATE_TIME_PATTERN) + "\n" +
                    "成交时间：" + TimeUtils.formatTime(finishTime * 1000L, TimeUtils.DATE_TIME_PATTERN);
        } else if (orderStatus == 10) {
            return "申请时间：" + TimeUtils.formatTime(retrieveTime * 1000L, TimeUtils.DATE_TIME_PATTERN);
        } else if (orderStatus == 12) {
            return "上架时间：" + TimeUtils.formatTime(confirmTime * 1000L, TimeUtils.DATE_TIME_PATTERN) + "\n" +
                    "申请时间：" + TimeUtils.formatTime(recallTime * 1000L, TimeUtils.DATE_TIME_PATTERN);
        } else {
            return "";
        }
    }

    /**
     * 获取订单状态
     */
    public String getOrderStatusString() {
        // Text from AppConfig wins, and the hard-coded labels apply only when it is empty.
        // Suffixes are added afterwards, and statuses 10 and 12 read action.express, so action
        // must be set.
        String value = AppConfig.getProductOrderStatus(orderStatus);
        if (TextUtils.isEmpty(value)) {
            value = getDefaultOrderStatus();
        }

        if ((orderStatus == 6 || orderStatus == 11) && isFast) {
            value += "·快速通道";
        }

        // For example, status 12 with action.express false gives the configured or default label
        // followed by "·待平台发货".
        if ((orderStatus == 10 || orderStatus == 12) && !action.express) {
            value += "·待平台发货";
        }
        return value;
    }

    /**
     * 获取价格信息
     */
    public CharSequence getPriceInfo() {
        // Each setFontSize and setForegroundColor call styles the span appended just before it.
        // Amounts here use integer division, so expectPrice 12999 is shown as "129" and the fen
        // are dropped.
        SpanUtils priceInfo = new SpanUtils();
        switch (orderStatus) {
            case 0:
            case 1:
            case 8:
                priceInfo.append("期望价格 ").setFontSize(13, true).setForegroundColor(Color.parseColor("#898989"))
                        .append("¥ ").setFontSize(9, true).setForegroundColor(Color.parseColor("#898989"))
                        .append(String.valueOf(expectPrice / 100)).setFontSize(14, true).setForegroundColor(Color.parseColor("#898989"));
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                // In statuses 2 to 5, fast-channel orders show the expected price, while others
                // show the platform estimate range.
                if (isFast) {
                    priceInfo.append("期望价格 ").setFontSize(13, true).setForegroundColor(Color.parseColor("#898989"))
                            .append("¥ ").setFontSize(9, true).setForegroundColor(Color.parseColor("#898989"))
                            .append(String.valueOf(expectPrice / 100)).setFontSize(14, true).setForegroundColor(Color.parseColor("#898989"));
                } else {
                    priceInfo.append("平台估价 ").setFontSize(13, true).setForegroundColor(Color.parseColor("#898989"))
                            .append("¥ ").setFontSize(9, true).setForegroundColor(Color.parseColor("#898989"))
                            .append(estimateMin / 100 + " - " + estimateMax / 100).setFontSize(14, true).setForegroundColor(Color.parseColor("#898989"));
                }
                break;
            case 6:
            case 10:
            case 11:
                priceInfo.append("平台估价 ").setFontSize(13, true).setForegroundColor(Color.parseColor("#898989"))
                        .append("¥ ").setFontSize(9, true).setForegroundColor(Color.parseColor("#898989"))
                        .append(estimateMin / 100 + " - " + estimateMax / 100).setFontSize(14, true).setForegroundColor(Color.parseColor("#898989"));
                break;
            case 7:
            case 12:
                // The sale price in #FB4C28 is followed by the grey estimate range, e.g. price
                // 88800 with estimates 80000 and 90000 reads "¥ 888 平台估价 ¥ 800 - 900".
                priceInfo.append("¥ ").setFontSize(9, true).setForegroundColor(Color.parseColor("#FB4C28"))
                        .append(price / 100 + " ").setFontSize(14, true).setForegroundColor(Color.parseColor("#FB4C28"))
                        .append("平台估价 ").setFontSize(13, true).setForegroundColor(Color.parseColor("#898989"))
                        .append("¥ ").setFontSize(9, true).setForegroundColor(Color.parseColor("#898989"))
                        .append(estimateMin / 100 + " - " + estimateMax / 100).setFontSize(14, true).setForegroundColor(Color.parseColor("#898989"));
                break;
            case 9:
                priceInfo.append("¥ ").setFontSize(9, true).setForegroundColor(Color.parseColor("#FB4C28"))
                        .append(price / 100 + " ").setFontSize(14, true).setForegroundColor(Color.parseColor("#FB4C28"));
                break;
        }

        // Statuses with no case, such as 13 or 14, produce an empty span.
        return priceInfo.create();
    }

    /**
     * 获取平台服务费价格
     */
    public CharSequence getServiceChargePrice() {
        // A null serviceCharge gives "". Status 9 shows serviceCharge.income in #FB4C28, and any
        // other status shows serviceCharge.total in #1B1B1B, both as fen converted to yuan.
        if (serviceCharge == null) {
            return "";
        } else {
            SpanUtils price = new SpanUtils();

            if (orderStatus == 9) {
                price
                        .append("¥ ").setFontSize(9, true).setForegroundColor(Color.parseColor("#FB4C28"))
                        .append(NumberFormatUtils.formatDecimal(serviceCharge.income / 100f, 2)).setFontSize(9, true).setForegroundColor(Color.parseColor("#FB4C28"));
            } else {
                price
                        .append("¥ ").setFontSize(9, true).setForegroundColor(Color.parseColor("#1B1B1B"))
                        .append(NumberFormatUtils.formatDecimal(serviceCharge.total / 100f, 2)).setFontSize(9, true).setForegroundColor(Color.parseColor("#1B1B1B"));
            }

            return price.create();
        }
    }

    /**
     * 获取平台服务费clean
     */
    public CharSequence getServiceCleanPrice() {
        if (serviceCharge == null) {
            return "";
        } else {
            SpanUtils price = new SpanUtils();

            // At status 9 the clean fee is struck through; otherwise it is shown plainly.
            if (orderStatus == 9) {
                price
                        .append("¥ ").setFontSize(9, true).setStrikethrough()
                        .append(NumberFormatUtils.formatDecimal(serviceCharge.clean / 100f, 2)).setFontSize(9, true).setStrikethrough();
            } else {
                price
                        .append("¥ ").setFontSize(9, true)
                        .append(NumberFormatUtils.formatDecimal(serviceCharge.clean / 100f, 2)).setFontSize(9, true);
            }

            return price.create();
        }
    }

    /**
     * 获取平台服务费
     */
    public CharSequence getServiceManagementPrice() {
        // Shows serviceCharge.management converted from fen to yuan, with the same styling for
        // every status.
        if (serviceCharge == null) {
            return "";
        } else {
            SpanUtils price = new SpanUtils();

            price
                    .append("¥ ").setFontSize(9, true)
                    .append(NumberFormatUtils.formatDecimal(serviceCharge.management / 100f, 2)).setFontSize(9, true);

            return price.create();
        }
    }

    /**
     * 获取温馨提示
     */
    public String getWarmString() {
        String value = "";

        // Statuses 1 and 5 build their text by string concatenation, so a null reason appears as
        // "null". Statuses 2 and 6 show countdowns, status 7 a fixed hint, and any other status
        // "".
        switch (orderStatus) {
            case 1:
                value = "未通过原因：" + reviewFailedReason;
                break;
            case 2:
                // deliveryEndTime is a long in seconds, so multiplying by 1000 and subtracting the
                // current time gives the remaining milliseconds. For example, a deadline 3600 s
                // away yields 3600000, and a passed deadline yields a negative value.
                long deliveryTime = deliveryEndTime * 1000 - System.currentTimeMillis();
                if (isFast) {
                    value = "请在" + TimeUtils.formatCountdown(deliveryTime) + "内完成发货并填写运单号，超时订单将关闭";
                } else {
                    value = "如你接受此定价规则，请在" + TimeUtils.formatCountdown(deliveryTime) + "内完成发货并填写运单号，超时订单将关闭";
                }
                break;
            case 5:
                value = "未通过原因：" + quanlityFailedReason;
                break;
            case 6:
                // Same seconds-to-milliseconds countdown as status 2, measured against
                // onSaleEndTime.
                long onSaleTime = onSaleEndTime * 1000 - System.currentTimeMillis();
                value = "如你接受此定价规则，请在" + TimeUtils.formatCountdown(onSaleTime) + "内确定是否同意，超时平台将默认你同意此规则并直接以最高估价上架商品";
                break;
            case 7:
                value = "卖家可在不高于平台估价的范围内适当的调整价格";
                break;
        }

        return value;
    }
}
