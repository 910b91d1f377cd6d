/*
 * Describes one published version and formats its time with a purchased or updated suffix chosen
 * by boughtPublish.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.TimeUtils;

public class GuitarPublish {
    /**
     * 版本号
     */
    public long id;
    /**
     * 版本发布时间
     */
    public long createTime;
    /**
     * 是否是选择的发布版本
     */
    public boolean selectPublish;
    /**
     * 是否是购买版
     */
    public boolean boughtPublish;

    public String getCreateTime() {
        // createTime is a long, so multiplying it by 1000 is done in long arithmetic before the
        // value reaches TimeUtils.formatTime.
        return TimeUtils.formatTime(createTime * 1000) + (boughtPublish ? " 购买版" : " 更新版");
    }
}
