package com.telroren.models;

/**
 * 购买结果
 */
public class PayResultModel {
    /**
     * 支付后的吉他币余额
     */
    public int coins;
}
