package com.telroren.models;

/**
 *
 * 我的收益应用解析类
 *
 */
public class MyIncomeDetails {

    /**
     *
     * 总收益
     */
    public int allIncome;

    /**
     *
     * 账户余额
     */
    public int balance;

    /**
     *
     * 已结算金额
     */
    public int allSettled;

    /**
     *
     * 上次提现时间
     */
    public long allowQueryFromTime;
}
