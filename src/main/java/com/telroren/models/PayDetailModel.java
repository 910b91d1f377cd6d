/*
 * One balance-change record. getRemark renders the remark in bold and colors any text between
 * <blue> and </blue> with color_52CC72.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

public class PayDetailModel {

    /**
     * dateline : 收支时间
     * amount : 变更金额  收入就会返回相加的金额  以及支出减除的金额
     * remark : 备注
     * routeDto : 路由
     * remainAmount : 变动后余额
     */
    public String datelinne;
    public int amount;
    private String remark;
    private RouteDtoModel routeDto;
    public int remainAmount;

    /**
     * 用户id
     */
    public int uid;

    public CharSequence getRemark() {
        if (remark.contains("<blue>") && remark.contains("</blue>")) {
            // Uses the first <blue> and the first </blue>. The offsets 6 and 7 are the tag
            // lengths. For "a<blue>b</blue>c", start is 1 and end is 8, giving bold "a", colored
            // "b" and bold "c".
            int start = remark.indexOf("<blue>");
            int end = remark.indexOf("</blue>");
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(remark.substring(0, start)).setBold();
            spanUtils.append(remark.substring(start + 6, end)).setForegroundColor(ResourceUtils.getColor(R.color.color_52CC72)).setBold();
            // Skips the tail when the closing tag ends the remark.
            if (end + 7 < remark.length()){
                spanUtils.append(remark.substring(end + 7)).setBold();
            }
            return spanUtils.create();
        }else {
            return new SpanUtils().append(remark).setBold().create();
        }
    }

    public RouteDtoModel getRouteDto() {
        return routeDto;
    }
}
