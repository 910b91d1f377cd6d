/*
 * Plain holder that pairs a buy order id with a CommentMemberModel and a ProductEvaluationInfo. It
 * is used only through getters and setters and does no checks, so each field keeps its default of
 * 0 or null until it is set.
 */
package com.telroren.models;

public class SecondProductOrder {
    private long buyOrderId;
    private CommentMemberModel memberInfo;
    private ProductEvaluationInfo evaluationInfo;

    public long getBuyOrderId() {
        return buyOrderId;
    }

    public CommentMemberModel getMemberInfo() {
        return memberInfo;
    }

    public ProductEvaluationInfo getEvaluationInfo() {
        return evaluationInfo;
    }

    public void setBuyOrderId(long buyOrderId) {
        this.buyOrderId = buyOrderId;
    }

    public void setMemberInfo(CommentMemberModel memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setEvaluationInfo(ProductEvaluationInfo evaluationInfo) {
        this.evaluationInfo = evaluationInfo;
    }
}
