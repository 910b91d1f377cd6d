/*
 * Turns the server's response to a newly released comment into the list model for a top-level
 * comment or for a reply. Both models get the same ten fields, and only the reply model also gets
 * the quoted content and member. A null response yields a new model with default field values
 * rather than null, so callers need no null check.
 */
package com.telroren.guitarworld.community.utils;

import com.telroren.models.PostCommentModel;
import com.telroren.models.PostCommentSubModel;
import com.telroren.models.ReleaseCommentResponse;

/**
 * 发布评论类适配器
 */
public class CommentModelConverter {
    public static PostCommentModel toPostComment(ReleaseCommentResponse data) {
        PostCommentModel commentModel = new PostCommentModel();
        if (data == null) {
            return commentModel;
        }
        commentModel.commentMember = data.commentMember;
        commentModel.commentTime = data.commentTime;
        commentModel.content = data.content;
        commentModel.id = data.id;
        commentModel.isGood = data.isGood;
        commentModel.isZan = data.isZan;
        commentModel.repeatId = data.repeatId;
        commentModel.top = data.top;
        commentModel.type = data.type;
        commentModel.zan = data.zan;
        return commentModel;
    }

    public static PostCommentSubModel toPostCommentSub(ReleaseCommentResponse data) {
        PostCommentSubModel commentModel = new PostCommentSubModel();
        if (data == null) {
            return commentModel;
        }
        commentModel.commentMember = data.commentMember;
        commentModel.commentTime = data.commentTime;
        commentModel.content = data.content;
        commentModel.id = data.id;
        commentModel.isGood = data.isGood;
        commentModel.isZan = data.isZan;
        commentModel.repeatId = data.repeatId;
        commentModel.top = data.top;
        commentModel.type = data.type;
        commentModel.zan = data.zan;
        // Reply models also carry what the reply quotes; top-level comment models have no quote
        // fields.
        commentModel.quoteContent = data.quoteContent;
        commentModel.quoteMember = data.quoteMember;
        return commentModel;
    }
}
