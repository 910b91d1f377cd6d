/*
 * Holds a PayPal order id; the class exposes only a getter for it.
 */
package com.telroren.models;

/**
 * PayPal 订单
 */
public class PayPalModel {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
