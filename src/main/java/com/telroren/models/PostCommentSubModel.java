/*
 * Holds one second-level reply and builds its display line as styled text. The line has an
 * optional commenter name, an optional "回复" plus the quoted member's name, a full-width colon when
 * either of those is present, and then the content expanded by SpanTextUtils.
 */
package com.telroren.models;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.utils.SpanTextUtils;
import com.telroren.utils.ResourceUtils;

public class PostCommentSubModel {
    /*评论人*/
    public CommentMemberModel commentMember;
    /*被回复的评论人*/
    public CommentMemberModel quoteMember;
    /*评论内容*/
    public String content;
    /*评论时间*/
    public String commentTime;
    /*评论id*/
    public int id;
    /*是否需要提醒*/
    public boolean needTip;
    /*被评论对象的id*/
    public int repeatId;
    /*被回复的评论内容*/
    public String quoteContent;
    /*是否置顶*/
    public int top;
    /*类型*/
    public int type;
    /*点赞数*/
    public int zan;
    /*用户是否点赞*/
    public boolean isZan;

    public boolean isGood;

    public CharSequence getFormatZanNum(){
        return NumberFormatUtils.formatWanCompact(zan);
    }

    /**构建回复内容*/
    public CharSequence getReplyContent(boolean isAutherReply){
        // Worked example: with isAutherReply true, commenter "A", quoted member "B" and content
        // "hi", the result is "A回复B：hi", with only A and B colored. With isAutherReply false and
        // no quoteMember, only the content is returned, with no colon.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean markColon = false;
        if(isAutherReply){
            // commentMember must be non-null whenever isAutherReply is true.
            builder.append(commentMember.username);
            // The builder is still empty at this point, so the span from 0 to length covers
            // exactly the commenter name.
            builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_99)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 标记需要拼接冒号
            markColon = true;
        }

        if(quoteMember != null){
            // 标记需要拼接冒号
            markColon = true;
            builder.append("回复");
            // start is taken after "回复" is appended, so only the quoted name is colored and the
            // word itself is not.
            int start = builder.length();
            builder.append(quoteMember.username);
            builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_99)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if(markColon){
            builder.append("：");
        }

        // 构建评论内容文本
        builder.append(SpanTextUtils.buildSpannable(content));

        return builder;
    }
}
