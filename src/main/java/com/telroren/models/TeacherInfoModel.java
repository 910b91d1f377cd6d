/*
 * A teacher's application data and status, with contact and payment fields, refusal reason,
 * avatar, and daily and total sales and income.
 */
package com.telroren.models;

public class TeacherInfoModel {

    public String mobile;
    public String title;
    public String wechat;
    public String introduction;
    public String alipay;
    public String publishOnExternal;
    public int state;
    public String refuseReason;
    public int incomeToday;
    public int soldToday;
    public int soldAll;
    public int incomeAll;
    public String avatar;
}
