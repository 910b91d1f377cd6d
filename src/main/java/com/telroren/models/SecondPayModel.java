package com.telroren.models;

/**
 * 说明：支付信息的model
 */
public class SecondPayModel {

    // 微信支付信息
    public WeChatPayModel wxPayDto;

    // 支付宝支付信息
    public String alipayUrl;
}
