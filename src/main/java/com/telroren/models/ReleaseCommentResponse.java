/*
 * Plain public fields for a posted comment, including the quoted content and the members of both
 * the comment and the quote. The class has no logic of its own.
 */
package com.telroren.models;

/**
 * description ：发布评论
 */
public class ReleaseCommentResponse {
    public int id;
    public int repeatId;
    public String content;
    public boolean isZan;
    public String quoteContent;
    public int zan;
    public String commentTime;
    public CommentMemberModel commentMember;
    public CommentMemberModel quoteMember;
    public int top;
    public boolean noTaskPrize;
    public boolean isGood;
    public int type;


}
