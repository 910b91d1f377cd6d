package com.telroren.models;

/**
 * Data holder for a comment in the message list. isZan is a flag, while zan holds the like count.
 * The quote fields describe the quoted comment.
 */
public class MessageCommentData {
    public boolean isZan;
    public boolean isGood;
    public int id;
    public int repeatId;
    public int parentId;
    public int type;
    // The number of likes for the comment.
    public int zan;
    public int top;
    // The date and time when the comment was created.
    public String commentTime;
    // The content of the comment.
    public String content;
    // The quoted content from another comment (if any).
    public String quoteContent;
    public long deleteTime;
    public String field1;
    // The member who made the comment.
    public CommentMemberModel commentMember;
    // The member who was quoted in the comment (if any).
    public CommentMemberModel quoteMember;

}
