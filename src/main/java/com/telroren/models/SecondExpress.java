package com.telroren.models;

import java.util.List;

/**
 * 自由交易 物流信息
 */
public class SecondExpress {
    /**
     * It is boxed so that a missing id stays null instead of reading as 0.
     */
    public Long expressId;// 查询不到的物流信息，需要记录一个申请记录id
    public String number;// 快递单号（无物流信息);
    public String company;// 物流公司
    public String deliveryStatus;// 物流状态
    public String mobile;// 寄货人的手机尾号
    public String address;//收货地址
    public String name;// 收货人名字
    public String signTime;// 签收时间
    public List<ExpressRecorded> list;// 物流详情

    public static class ExpressRecorded {
        public String time;
        public String status;
        public boolean firstItem;
    }
}
