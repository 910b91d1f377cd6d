/*
 * Issuing authority and validity period text from the card back.
 */
package com.telroren.models;

public class AliyunOcrIdCardDataBack {
    public String issueAuthority;//签发机关
    public String validPeriod;//有效期
}
