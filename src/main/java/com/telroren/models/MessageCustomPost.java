/*
 * Decodes a social-post message: the payload JSON gives a MessageCustom envelope, and its content
 * is parsed as a PostModel. The post's type chooses the view-holder layout. The preview extra is
 * the message title or, when the title is empty, a localized default, and replies are quoted with
 * MessageReplyPostQuote.
 */
package com.telroren.models;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 文章帖子动态
 */
public class MessageCustomPost extends MessageInfo {

    public String type;
    public String title;
    public PostModel postModel;//帖子

    public MessageCustomPost() {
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
                this.postModel = JsonUtils.fromJson(customBean.content,PostModel.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Only post types 1 and 2 map to a layout. A null postModel or any other type means this
        // method sets no view-holder type.
        if (postModel != null){
            if (postModel.type == 1){//文件类型(1.图文，2.视频几种)
                setViewHolderType(129);
            }else if (postModel.type == 2){
                setViewHolderType(130);
            }
        }

        if (TextUtils.isEmpty(this.title)){
            this.setExtra(ResourceUtils.getString(R.string.post_extra));
        }else {
            this.setExtra(this.title);
        }

    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return MessageReplyPostQuote.class;
    }
}
