package com.telroren.models;

/**
 * 充值记录model
 */
public class RechargeModel {
    //流水id
    public long id;
    //金额
    public long amount;
    //币数
    public long coins;
    //创建时间
    public long createTime;
    //支付方式
    public int payMethod;
    //退款金额（单位分）
    public long refundAmountFen;
}
