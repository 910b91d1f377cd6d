/*
 * Bundles three third-party account records with the resulting login record.
 */
package com.telroren.models;

public class ThreadLoginModel {

    public WechatAccountModel wechatAccountDto;
    public QQAccountModel qqAccountDto;
    public LoginModel loginDto;
    public SinaAccountModel weiboAccountDto;
}
