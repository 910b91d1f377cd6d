/*
 * Holds one interaction message with its creator, content and the replies to it. getReplayContent
 * turns the reply list into one styled text block with SpanUtils, and returns an empty string when
 * there are no replies.
 */
package com.telroren.models;

import android.graphics.Color;

import com.telroren.commonmodule.utils.blankj.SpanUtils;

import java.util.List;

public class MsgInteractionModel {

    public int id;
    public int creatorId;
    public String creatorAvatar;
    public String content;
    public String createTime;
    public String creatorName;
    public String note;
    public boolean allowReply;
    public List<ReplyMessageListBean> replyMessageList;

    public CharSequence getReplayContent(){
        if (replyMessageList == null || replyMessageList.isEmpty()){
            return "";
        }
        SpanUtils spanUtils = new SpanUtils();
        for (int i = 0; i < replyMessageList.size(); i++) {
            ReplyMessageListBean item = replyMessageList.get(i);
            // Each reply becomes a grey 12-size label line followed by the reply body in darker
            // 14-size text.
            spanUtils.append("您的回复 ：\n").setForegroundColor(Color.parseColor("#666666")).setFontSize(12,true)
                    .append(item.content).setForegroundColor(Color.parseColor("#333333")).setFontSize(14, true);
            // A newline goes between replies but not after the last, so two replies get exactly
            // one separator.
            if (i < replyMessageList.size() - 1) {
                spanUtils.append("\n");
            }
        }
        return spanUtils.create();
    }
}
