/*
 * Holds a points account with available, soon-expiring and newly gained points, plus string forms
 * of the first two.
 */
package com.telroren.models;

public class IntegralAccountInfoModel {
    /**
     * 可用积分
     */
    public int points;
    /**
     * 7天内即将过期积分
     */
    public int expireIn7Days;
    /**
     * 新获得积分
     */
    public int pointsNew;

    public String pointsString(){
        return String.valueOf(this.points);
    }

    public String expireIn7DaysString(){
        return String.valueOf(this.expireIn7Days);
    }
}
