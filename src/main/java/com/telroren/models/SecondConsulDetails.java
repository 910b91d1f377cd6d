/*
 * Groups a buy order, a sale order and a product in one object.
 */
package com.telroren.models;

public class SecondConsulDetails {
    public SecondBuyOrder buyOrder;
    public FreeTradeSoldOrder saleOrder;
    public SecondProduct product;
}
