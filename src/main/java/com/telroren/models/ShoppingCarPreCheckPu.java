/*
 * A pre-check entry for one qupuId, with its pay price and a nested course entry.
 */
package com.telroren.models;

/**
 * 页面预支付曲谱商品信息
 */
public class ShoppingCarPreCheckPu
{
    public int qupuId;
    public int payPrice;
    public ShoppingCarPreCheckCourse course;
}
