package com.telroren.models;

/**
 * 自由交易 地图地址行政地址
 */
public class SecondDeliveryDistrict {
    /**
     * An unset id reads as 0, like any int field.
     */
    public int districtId;// 行政地址id
    public String name;
    public int level;//级别
}
