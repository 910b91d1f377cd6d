/*
 * Pairs recognized ID card data with the uploaded image's media id.
 */
package com.telroren.models;

public class WeChatUploadIdCardResult {

    /**
     * 阿里云识别返回结果
     */
    public AliyunOcrIdCardData data;

    /**
     * 微信多媒体id
     */
    public String mediaId;
}
