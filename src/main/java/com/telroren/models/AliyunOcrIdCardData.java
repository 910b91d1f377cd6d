/*
 * Groups the face and back results of an ID card OCR.
 */
package com.telroren.models;

public class AliyunOcrIdCardData {
    public AliyunOcrIdCardDataFace face;
    public AliyunOcrIdCardDataBack back;
}
