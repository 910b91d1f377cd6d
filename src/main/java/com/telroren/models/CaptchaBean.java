/*
 * Holds the result of a captcha check, parsed from a JSON string in the constructor. Missing keys
 * take the optString and optLong defaults instead of throwing. Malformed JSON is only printed,
 * which leaves every field null or 0.
 */
package com.telroren.models;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaBean {
    public String scence;
    public String ticket;
    public String randstr;
    public long appId;

    public CaptchaBean(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            scence = jsonObject.optString("scence");
            ticket = jsonObject.optString("ticket");
            randstr = jsonObject.optString("randstr");
            appId = jsonObject.optLong("appId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
