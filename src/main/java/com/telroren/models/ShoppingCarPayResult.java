/*
 * Holds the coin and point totals returned after a cart payment, plus a PayResultModel in pu.
 */
package com.telroren.models;

public class ShoppingCarPayResult
{
    public int coins;
    public long points;
    public int rewardPoints;
    public PayResultModel pu;
}
