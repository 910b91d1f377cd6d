/*
 * Holds two ratios: the coupon giveaway scale and the obtainable points scale.
 */
package com.telroren.models;

public class PuBoughtGiveConfig {
    //打印优惠券赠送比例
    public double printBindingCouponScale;

    //可获取积分比例
    public double pointsScale;
}
