/*
 * One page of reviews for a score: the overall counts, the review items, tag counts and paging
 * info.
 */
package com.telroren.models;

import java.util.List;

/**
 * description ：曲谱评论
 */
public class QuCommentResponse {

    /**
     * 谱面评论总评论数
     */
    public QuCommentCount outCommentCountDto;


    public List<QuCommentItem> list;


    public List<QuCommentLabel> labelCount;
    public PagebarModel pagebar;
}
