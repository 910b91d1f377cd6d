package com.telroren.models;

import android.graphics.Color;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.utils.AppConfig;

public class GuitarMyRewardModel {

    public int id;
    public String name;
    public String singer;
    public String createTime;
    public int difficulty;
    public int state;
    public int makerUid;
    public String makerUsername;
    public String refuseReason;
    public int coins;
    public int tune;
    public int styleId;
    public int categoryId;
    public String note;
    //下面为前端字段
    public boolean showDetails;

    /**
     * Only states 2 and 7 color the state name. The "状态：" prefix keeps the default color. Both
     * branches take the name from AppConfig.
     */
    public CharSequence getState() {
        if (state == 2 || state == 7) {
            return new SpanUtils()
                    .append("状态：")
                    .append(AppConfig.getRewardOptionName(state))
                    .setForegroundColor(Color.parseColor("#4979E9"))
                    .create();
        } else {
            return "状态：" + AppConfig.getRewardOptionName(state);
        }
    }

}
