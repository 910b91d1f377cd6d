/*
 * Builds a launch-ad model from a JSON string; if the JSON is malformed, the error is printed and
 * img and url stay null.
 */
package com.telroren.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动广告
 */
public class AdModel {
    public String img;//图片地址
    public String url;//点击跳转网页链接

    public AdModel(String AdGuid) {
        try {
            JSONObject jsonObject = new JSONObject(AdGuid);
            // A missing key gives an empty string rather than null.
            this.img = jsonObject.optString("img");
            this.url = jsonObject.optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
