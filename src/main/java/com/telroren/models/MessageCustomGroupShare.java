/*
 * Decodes a shared social-group card. The custom payload is parsed into a MessageCustom envelope,
 * and its content is parsed into a SocialGroupModel exposed through getGroupModel. A fixed
 * view-holder type and a localized preview extra are set, and replies are quoted with
 * MessageReplyGroupShareQuote.
 */
package com.telroren.models;

import com.google.gson.JsonSyntaxException;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageCustomGroupShare extends MessageInfo {
    public String type;
    public String title;
    public SocialGroupModel groupModel;//群

    public MessageCustomGroupShare() {
        super();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // A JsonSyntaxException is only printed, and the extra and view type are still set. In
        // that case groupModel stays null, so callers of getGroupModel must handle null.
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            MessageCustom customBean = JsonUtils.fromJson(json,MessageCustom.class);
            if (customBean != null) {
                this.type = customBean.type;
                this.title = customBean.title;
                this.groupModel = JsonUtils.fromJson(customBean.content,SocialGroupModel.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        setExtra(ResourceUtils.getString(R.string.group_share_extra));

        setViewHolderType(131);
    }

    public SocialGroupModel getGroupModel() {
        return groupModel;
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return MessageReplyGroupShareQuote.class;
    }
}
