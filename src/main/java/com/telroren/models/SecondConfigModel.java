/*
 * Plain data holder for free-trade settings with no behavior of its own. The configuration map is
 * a LinkedHashMap, so iterating it follows insertion order, and productConfigurationList holds the
 * same item type as a list.
 */
package com.telroren.models;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 自由交易的考些新配置信息
 */
public class SecondConfigModel {
    //商品状态下列表
    public HashMap<Integer, String> productStatusMap;
    //买方订单状态列表
    public HashMap<Integer, String> buyOrderStatusMap;
    //卖方订单状态列表
    public HashMap<Integer, String> productOrderStatusMap;
    //互评时的评价标签列表
    public HashMap<Integer, String> labels;

    // 配置字段(编码: 配置项)
    public LinkedHashMap<String, SecondConfigOptionItem> productConfigurationMap;
    public List<SecondConfigOptionItem> productConfigurationList;

    public String viewPageUrl;
    public String deliveryPhone;
    public String deliveryAddress;
    public String deliveryName;
}
