/*
 * One page of score review items, with comment counts, per-label counts and paging info.
 */
package com.telroren.models;

import java.util.List;

public class CreatorCustomCommentResponse {
    public QuCommentCount outCommentCountDto;
    public PagebarModel pagebar;
    public List<QuCommentLabel> labelCount;
    public List<CreatorCustomCommentItem> list;
}
