/*
 * Decodes a prompt or tip message whose content stays a plain string instead of a nested model.
 * The payload is parsed with a new Gson instance, and the title becomes the preview extra.
 */
package com.telroren.models;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 提示文案，五角星文案
 */
public class MessageCustomTip extends MessageInfo {
    public String type;
    public String title;
    public String content;

    public MessageCustomTip() {
        super();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            Gson gson = new Gson();
            MessageCustom customBean = gson.fromJson(json, MessageCustom.class);
            if (customBean != null) {
                this.type = customBean.type;
                this.title = customBean.title;
                this.content = customBean.content;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        setViewHolderType(128);
        // If parsing failed or the payload had no title, the extra is set to null.
        setExtra(title);
    }
}
