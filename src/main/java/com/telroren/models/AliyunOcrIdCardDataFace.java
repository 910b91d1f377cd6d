/*
 * Personal fields read from the card face, each kept as a raw string.
 */
package com.telroren.models;

/**
 * 阿里id卡ocr识别信息返回类
 */
public class AliyunOcrIdCardDataFace {
    public String name;
    public String sex;
    public String ethnicity;//民族
    public String birthDate;//生日
    public String address;
    public String idNumber;//身份证号
}
