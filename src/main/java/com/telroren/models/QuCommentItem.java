/*
 * One review of a score: its rating, tags, pictures, the author's comment and platform
 * explanations, which getReplyList merges into one list for display.
 */
package com.telroren.models;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：谱面评论
 */
public class QuCommentItem {
    private GuitarChordItem chordItem; //和弦
    public int trantype;//转调
    public int score;//满意度
    public int scoreLevel;//满意度等级 3：好评 2、1：中差评
    public QuCommentContent contentCollect;//用户评论
    public List<QuCommentContent> explainList;//平台解释
    private List<QuCommentContent> replyList;//回复及平台解释
    public List<String> labelList;//评论标签
    public List<String> picList;//评论图片


    public GuitarChordItem getChordItem() {
        return chordItem;
    }

    /**
     * Built on the first call, sub-comments first and then explanations, and cached after that.
     * Later changes to contentCollect or explainList are not picked up. If both are absent the
     * result is an empty list, never null.
     */
    public List<QuCommentContent> getReplyList() {
        if (replyList == null) {
            replyList = new ArrayList<>();
            if (contentCollect != null && contentCollect.commentSubDtoList != null) {
                replyList.addAll(contentCollect.commentSubDtoList);
            }

            if (explainList != null) {
                replyList.addAll(explainList);
            }
        }

        return replyList;
    }

    public void setChordItem(GuitarChordItem chordItem) {
        this.chordItem = chordItem;
    }
}
