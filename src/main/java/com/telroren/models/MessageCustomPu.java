/*
 * Decodes a chord message. The custom payload's JSON is read into a MessageCustom envelope, and
 * its content string is read into a GuitarChordItem. A fixed view-holder type and a localized
 * preview extra are then set, and replies use the default quote class from MessageInfo.
 */
package com.telroren.models;

import com.google.gson.JsonSyntaxException;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 和弦消息
 */
public class MessageCustomPu extends MessageInfo {

    public String type;
    public String title;
    public GuitarChordItem guitarChordItem;//和弦

    public MessageCustomPu() {
        super();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // A JsonSyntaxException is only printed, which leaves guitarChordItem null while the view
        // type and extra are still applied.
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            MessageCustom customBean = JsonUtils.fromJson(json,MessageCustom.class);
            if (customBean != null) {
                this.type = customBean.type;
                this.title = customBean.title;
                this.guitarChordItem = JsonUtils.fromJson(customBean.content,GuitarChordItem.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        setViewHolderType(134);
        setExtra(ResourceUtils.getString(R.string.pu_extra));
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return super.getReplyQuoteClass();
    }
}
