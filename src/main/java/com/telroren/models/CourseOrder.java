/*
 * Holds one purchased course order with its address and ids; getCreateTimeString turns createTime
 * seconds into milliseconds and formats them as yyyy-MM-dd HH:mm.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.TimeUtils;

public class CourseOrder {
    public int courseId;
    public String cover;
    public String subTitle;
    public String title;
    public int payCoins;
    public int orderState;
    public AddressModel address;
    // 单位秒
    public long createTime;
    public long orderId;
    public long expressId;

    public String getCreateTimeString() {
        return TimeUtils.formatTime(createTime * 1000, "yyyy-MM-dd HH:mm");
    }
}
