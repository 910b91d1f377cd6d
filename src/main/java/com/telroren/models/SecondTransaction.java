package com.telroren.models;

import java.util.Set;

/**
 * 二手交易-商品信息
 */
public class SecondTransaction
{
    public String cover; // 封面图
    public Integer deliveryDistrict; // 卖家归属地区域码
    /**
     * These price fields are boxed and may be null, unlike stock, quality and secondPartType.
     */
    public Integer price; // 卖家定价
    public Integer newPrice; // 全新价
    public Integer expressPrice; // 快递费用
    public int stock; // 库存
    public int quality; // 成色
    public int secondPartType; // 部件类型

    public Set<Integer> labels; // 商品标签
    public SecondPhotoInfo photoInfo; // 商品图片等信息
    public SecondExtraInfo extraInfo; // 商品额外信息
    public SecondUsedInfo usedInfo; // 二手部分使用信息
    public SecondPurchaseInfo purchaseInfo; // 商品购买信息

    public SecondModel selectModel;
}
