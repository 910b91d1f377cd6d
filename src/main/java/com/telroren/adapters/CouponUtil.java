/*
 * Final holder class for a static helper taking a coupon listener and a coupon.
 */
package com.telroren.adapters;

import com.telroren.models.GuitarCoupon;

public final class CouponUtil {

    public static void handle(CouponAdapter.CouponActionListener listener, GuitarCoupon item){
    }
}
