/*
 * Pairs an applicant count with one group application; both are set at construction and can be
 * replaced through plain setters.
 */
package com.telroren.models;

public class SocialGroupApplyMessage {
    private int applyNumber;//申请人数

    private SocialGroupApplyInfo groupApplyInfo;

    /**
     * groupApplyInfo is stored as given, including null, and nothing checks that applyNumber
     * agrees with it.
     */
    public SocialGroupApplyMessage(int applyNumber, SocialGroupApplyInfo groupApplyInfo) {
        this.applyNumber = applyNumber;
        this.groupApplyInfo = groupApplyInfo;
    }

    public int getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(int applyNumber) {
        this.applyNumber = applyNumber;
    }

    public SocialGroupApplyInfo getGroupApplyInfo() {
        return groupApplyInfo;
    }

    public void setGroupApplyInfo(SocialGroupApplyInfo groupApplyInfo) {
        this.groupApplyInfo = groupApplyInfo;
    }
}
