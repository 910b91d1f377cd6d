/*
 * Holds invite reward points and the total invite count, with string forms of each.
 */
package com.telroren.models;

public class IntegralInviteInfoModel {
    /**
     * 邀请好友获得积分
     */
    public long invitePoints;
    /**
     * 邀请总数
     */
    public int inviteTotal;

    public String invitePointsString(){
        return String.valueOf(this.invitePoints);
    }

    public String inviteTotalString(){
        return String.valueOf(this.inviteTotal);
    }
}
