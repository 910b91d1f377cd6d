/*
 * Bindable view model for one order entry, together with its member and its evaluation. It turns
 * raw fields into display values: a colored member name with a marker, an order status label, and
 * checks for media and text that still work when parts are missing. Only the comment count, the
 * like count and the like flag notify bindings when set. The other setters change their fields
 * silently, so views bound to those values need the data in place before binding.
 */
package com.telroren.models;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.BR;
import com.telroren.utils.AppConfig;

public class SecondProductOrderInfo extends BaseObservable {
    private int buyOrderId;
    private int buyOrderStatus;
    private CommentMemberModel memberInfo;
    private ProductEvaluationInfo evaluationInfo;
    private int commentNum;
    private int zanNum;
    private boolean isZan;

    /**
     * True when the evaluation has a non-empty video or at least one image; a missing evaluation
     * gives false instead of failing.
     */
    public boolean evaluationHaveMedia() {
        if (evaluationInfo == null) {
            return false;
        }

        if (!TextUtils.isEmpty(evaluationInfo.getVideo())) {
            return true;
        }

        if (evaluationInfo.getImages() != null && !evaluationInfo.getImages().isEmpty()) {
            return true;
        }

        return false;
    }

    public int getBuyOrderId() {
        return buyOrderId;
    }

    public int getBuyOrderStatus() {
        return buyOrderStatus;
    }

    @Bindable
    public int getCommentNum() {
        return commentNum;
    }

    public String getEvaluationContent() {
        if (evaluationInfo != null) {
            return evaluationInfo.getText();
        }

        return "";
    }

    public ProductEvaluationInfo getEvaluationInfo() {
        return evaluationInfo;
    }

    public String getEvaluationTime() {
        if (evaluationInfo != null) {
            return evaluationInfo.getTime();
        }

        return "";
    }

    public CommentMemberModel getMemberInfo() {
        return memberInfo;
    }

    public CharSequence getMemberName() {
        if (memberInfo != null) {
            // The marker is 【我】 when the member's uid equals the uid stored in prefs under uidKey,
            // and 【买家】 otherwise; the name and the marker get the same color.
            String flag = memberInfo.getUid() == YangPrefs.getInstance().getInt(com.telroren.commonmodule.utils.AppConfig.uidKey) ? "【我】" : "【买家】";
            return new SpanUtils().append(memberInfo.username)
                    .setForegroundColor(Color.parseColor("#FB4C28"))
                    .append(flag)
                    .setForegroundColor(Color.parseColor("#FB4C28"))
                    .create();
        }

        // Without member info an empty string is returned, so bindings never get null here.
        return "";
    }

    public String getOrderStatusString() {
        // The configured label wins, and the local table is used only when it is empty. For
        // example, status 3 with no configured label gives 交易完成, and an unknown status gives an
        // empty string.
        String statusStr = AppConfig.getBuyOrderStatus(buyOrderStatus);
        if (TextUtils.isEmpty(statusStr)) {
            statusStr = getDefaultOrderStatus();
        }

        return statusStr;
    }

    private String getDefaultOrderStatus() {
        switch (buyOrderStatus) {
            case 0:
                return "待付款";

            case 1:
                return "待发货";

            case 2:
                return "待收货";

            case 3:
                return "交易完成";

            case 4:
                return "退款中";

            case 5:
                return "已退款";

            case 6:
                return "交易关闭";

            default:
                return "";
        }
    }

    @Bindable
    public int getZanNum() {
        return zanNum;
    }

    @Bindable
    public boolean isZan() {
        return isZan;
    }

    public void setBuyOrderId(int buyOrderId) {
        this.buyOrderId = buyOrderId;
    }

    public void setBuyOrderStatus(int buyOrderStatus) {
        this.buyOrderStatus = buyOrderStatus;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
        notifyPropertyChanged(BR.commentNum);
    }

    public void setEvaluationInfo(ProductEvaluationInfo evaluationInfo) {
        this.evaluationInfo = evaluationInfo;
    }

    public void setMemberInfo(CommentMemberModel memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setZan(boolean zan) {
        isZan = zan;
        // The property id is BR.zan because data binding takes the name from the isZan getter and
        // drops the is prefix.
        notifyPropertyChanged(BR.zan);
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
        notifyPropertyChanged(BR.zanNum);
    }
}
