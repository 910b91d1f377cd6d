package com.telroren.models;

/**朋友圈 - 评论详情 - 回复列表*/
public class PostCommentDetailResponse extends BaseListResponse<PostCommentSubModel> {
    /*当前评论对象*/
    public PostCommentModel commonCommentMainDto;
    /*朋友圈信息*/
    public PostModel post;
}
