/*
 * Groups a cart's contents as three lists: ShoppingCarItem entries, courses and course coupons.
 */
package com.telroren.models;

import java.util.List;

public class ShoppingCar
{
    public List<ShoppingCarItem> guitarList;
    public List<CourseModel> courseList;
    public List<GuitarCoupon> courseCoupon;
}
