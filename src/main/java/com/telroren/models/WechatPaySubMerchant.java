/*
 * Plain holder for a sub-merchant's organization type and merchant id.
 */
package com.telroren.models;

/**
 * 微信支付申请-二级商户完整信息
 */

public class WechatPaySubMerchant {

    public String organizationType;//主体类型
    public String merchantId;//二级商户号
}
