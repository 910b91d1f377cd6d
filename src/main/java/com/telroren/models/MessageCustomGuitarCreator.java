/*
 * Decodes a maker-customization message into a CreatorItemModel. The payload JSON gives a
 * MessageCustom envelope, and its content is parsed again only when it is present. A fixed
 * view-holder type and a localized preview extra are set whatever the parse result.
 */
package com.telroren.models;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 琴匠制作消息
 */
public class MessageCustomGuitarCreator extends MessageInfo {

    public String type;
    public String title;
    public CreatorItemModel creatorItemModel;//制作的琴匠信息

    public MessageCustomGuitarCreator() {
        super();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            MessageCustom customBean = JsonUtils.fromJson(json,MessageCustom.class);
            if (customBean != null) {
                this.type = customBean.type;
                this.title = customBean.title;

                // A null or empty content skips the second parse and leaves creatorItemModel null.
                // The sibling message classes parse content without this check.
                if (!TextUtils.isEmpty(customBean.content)){
                    this.creatorItemModel = JsonUtils.fromJson(customBean.content,CreatorItemModel.class);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        setViewHolderType(135);
        setExtra(ResourceUtils.getString(R.string.guitar_custom_extra));
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return super.getReplyQuoteClass();
    }
}
