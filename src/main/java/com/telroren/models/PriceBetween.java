/*
 * Holds a price range as two int bounds, with no behavior of its own.
 */
package com.telroren.models;

public class PriceBetween {
    /**最高价*/
    public int max;
    /**最低价*/
    public int min;
}
