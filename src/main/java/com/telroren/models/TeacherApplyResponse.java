/*
 * Server response for a teacher application: contact and payment details, review state, refusal
 * reason, and today's and total sales figures.
 */
package com.telroren.models;

public class TeacherApplyResponse {
    public String mobile;
    public String title;
    public String wechat;
    public String introduction;
    public String alipay;
    public String refuseReason;
    public String publishOnExternal;
    public Integer state;
    public int incomeToday;
    public int soldToday;
    public int incomeAll;
}
