/*
 * Pairs a specified purchase count with the discount rate that goes with it.
 */
package com.telroren.models;

public class PuDiscountConfig {

    //指定购买数量
    public int buyNum;

    //折扣率，0.6表示6折
    public float discountRate;
}
