/*
 * Holds a top-level comment on a post along with a preloaded slice of its replies. It adds display
 * helpers for the like count and reply count, plus index-based access to those replies. Building a
 * reply's text is handed off to the PostCommentSubModel at that index.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import java.util.List;

/**朋友圈 评论实体*/
public class PostCommentModel {
    /*评论人*/
    public CommentMemberModel commentMember;
    /*评论时间*/
    public String commentTime;
    /*二级评论*/
    public List<PostCommentSubModel> commentSubDtoList;
    /*评论内容*/
    public String content;
    /*评论id*/
    public int id;
    /*用户是否点赞*/
    public boolean isZan;
    /*评论被回复的条数*/
    public int joinReplyNum;
    /*是否需要提醒*/
    public boolean needTip;
    /*被评论对象的id*/
    public int repeatId;
    /*是否置顶*/
    public int top;
    /*类型*/
    public int type;
    /*点赞数*/
    public int zan;

    public boolean isGood;

    public CharSequence getFormatZanNum(){
        return NumberFormatUtils.formatWanCompact(zan);
    }

    public String getReplyCommentNum(){
        // For example, a joinReplyNum of 12 gives "共12条回复 >".
        return String.format("共%s条回复 >", joinReplyNum);
    }

    /**
     * Returns null when no preloaded reply exists at the given position. Otherwise it returns that
     * reply's styled text.
     */
    public CharSequence getReplyContent(int position, boolean isAutherReply){
        PostCommentSubModel subModel = getReplyModel(position);
        if(subModel == null){
            return null;
        }

        return subModel.getReplyContent(isAutherReply);
    }

    public PostCommentSubModel getReplyModel(int position){
        PostCommentSubModel subModel = null;
        // Only the upper bound is checked, so position must be zero or more. With two replies
        // loaded, position 2 returns null instead of throwing.
        if(commentSubDtoList != null && commentSubDtoList.size() > position){
            subModel = commentSubDtoList.get(position);
        }

        return subModel;
    }
}
