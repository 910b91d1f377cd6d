/*
 * Public-field purchase result: the remaining coin balance and any gifted coupons.
 */
package com.telroren.models;

import java.util.List;

/**
 * 购买结果
 */
public class PayResultModel {
    /**
     * 支付后的吉他币余额
     */
    public int coins;
    public List<GuitarCoupon> giftCouponList;
}
