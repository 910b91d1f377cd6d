/*
 * Carries a main comment, a page of comment items and the paging data.
 */
package com.telroren.models;

import java.util.List;

public class NewCommentDetailResponse {
    public NewsCommonItem outNewsCommentMainDto;
    public List<NewsCommonItem> list;
    public PagebarModel pagebar;
}
