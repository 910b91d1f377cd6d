/*
 * Holds a post topic and formats its counters for display. Values of 10000 or more are scaled by
 * ten thousand, kept to one decimal place and suffixed with 万. Smaller values are shown as they
 * are.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

/**动态话题*/
public class PostTopicModel {
    /**话题名称*/
    public String name;
    /**介绍*/
    public String intro;
    /**封面*/
    public String coverUrl;
    /**页面浏览量*/
    public long pv;
    /**话题动态数*/
    public long postTotal;

    /**获取格式化后的话题浏览量*/
    public String getFormatPvNum(){
        String unit = "";
        // For example, 123456 is divided into 12.3456 before the one-decimal formatting is
        // applied. A negative pv is shown as "0".
        if(pv >= 10000){
            unit = "万";
        }
        String num;
        if(pv >= 10000){
            num = NumberFormatUtils.truncateToBigDecimal(1, pv / 10000.0) + unit;
        }else if(pv >= 0){
            num = String.valueOf(pv);
        }else{
            num = "0";
        }

        return ResourceUtils.getString(R.string.pvNum, num);
    }

    /**获取格式化后的话题动态数*/
    public String getFormatPostNum(){
        String num = null;
        // A negative postTotal returns "新话题" directly and skips the clubPostNum string resource.
        // Zero still counts as a number.
        if(postTotal >= 10000){
            num = NumberFormatUtils.truncateToBigDecimal(1, postTotal / 10000.0) + "万";
        }else if(postTotal >= 0){
            num = String.valueOf(postTotal);
        }else{
            return "新话题";
        }

        return ResourceUtils.getString(R.string.clubPostNum, num);
    }

    /**获取前后加上#的名称*/
    public String getTopicNameWithRegular(){
        return "#" + name + "#";
    }
}
