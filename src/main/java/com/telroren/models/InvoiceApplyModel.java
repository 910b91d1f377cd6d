/*
 * Holds one invoice application record; getStateString turns its status code into a display label.
 */
package com.telroren.models;

public class InvoiceApplyModel {
    //订单信息
    public String comment;
    //开票金额
    public int amount;
    //开票申请时间
    public long createTime;

    //邮箱
    public String email;
    //发票抬头名称
    public String headerName;
    //发票抬头类型
    public int headerType;
    //商品名称
    public String itemName;
    //开票状态，0,待开票，1,开票成功，2,开票失败
    public int status;
    //公司税号
    public String orgCode;

    public String getStateString() {
        // Only 1 and 2 are checked, so 0 or any other code shows as pending.
        return status == 1? "开票成功" : (status == 2? "开票失败" : "待开票");
    }
}
