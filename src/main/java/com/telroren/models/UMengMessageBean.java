/*
 * Builds id and page from a JSON string; if the JSON is malformed, the exception is printed and
 * both fields stay null.
 */
package com.telroren.models;

import org.json.JSONException;
import org.json.JSONObject;

public class UMengMessageBean {

    public String id;
    public String page;

    public UMengMessageBean(String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            // optString gives an empty string for a missing key, not null.
            id = jsonObject.optString("id");
            page = jsonObject.optString("page");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
