package com.telroren.models;

import java.util.List;

/**
 * 评论详情
 */
public class ProductCommentDetailModel {
    //主评论对象
    public CourseCommentModel commonCommentMainDto;

    //子评论列表
    public List<CourseSubCommentModel> list;

    //分页条
    public PagebarModel pagebar;
}
