/*
 * Holds one income entry for a day: order, amounts, note, discount and the buyer.
 */
package com.telroren.models;

public class DayIncomeInfoModel {
    public String createTime;
    public int orderAmount;
    public int orderId;
    public int amount;
    public String remark;
    public String discount;
    public MemberModel buyerInfo;
}
