/*
 * Pre-payment check result for the cart. It holds current coin and point balances, the amounts to
 * pay and to give back, and per-entry price lists for qupu items and courses.
 */
package com.telroren.models;

import java.util.List;

/**
 * 购物车商品支付前预检
 */
public class ShoppingCarPreCheckResponse
{
    public int coinsBalance;
    public long pointsBalance;
    public int payPrice;    // 支付乐币
    public int payCoins;    // 支付金币
    public int returnGivePrice; // 返赠乐币
    public List<ShoppingCarPreCheckPu> puList;
    public List<ShoppingCarPreCheckCourse> courseList;
}
