/*
 * Pairs a course id with the price the page intends to pay for it.
 */
package com.telroren.models;

/**
 * 页面预支付课程信息
 */
public class ShoppingCarPreCheckCourse
{
    public int courseId;
    public int payPrice;
}
