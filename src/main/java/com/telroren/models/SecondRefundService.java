/*
 * Holds one after-sales history entry and turns it into a display line. getNoteString picks the
 * wording by serviceStatus: status 1 uses type, receiveStatus and text, status 2 uses text, and
 * any other status uses remark or, failing that, action.
 */
package com.telroren.models;

import android.text.TextUtils;

/**
 * 二手交易-售后记录-申请记录-历史记录
 */
public class SecondRefundService
{
    public CommentMemberModel user;
    public Integer type;
    public long createTime;
    public int serviceStatus;
    public String text;
    public int receiveStatus;
    public String action;
    public String remark;
    public SecondRefundCredential credential;

    public String getNoteString(){
        StringBuilder builder = new StringBuilder();
        if (serviceStatus == 1){
            builder.append("买家修改了退货退款申请。货物状态：");
            // type is unboxed for this comparison, so it must be non-null when serviceStatus is 1.
            // The not-received wording is chosen when type is 1 or receiveStatus is 2, and the
            // received wording otherwise.
            builder.append(type == 1 || receiveStatus == 2 ? "未收到货":"已收到货");
            builder.append("。原因：");
            builder.append(text);
        }else if (serviceStatus == 2){
            builder.append("卖家拒绝了本次售后服务的申请。拒绝原因：");
            builder.append(text);
        }else {
            // remark takes priority over action. When both are null or empty, the result is an
            // empty string.
            if (!TextUtils.isEmpty(remark)){
                builder.append(remark);
            }else if (!TextUtils.isEmpty(action)){
                builder.append(action);
            }
        }
        return builder.toString();
    }
}
