/*
 * Groups a main comment with one page of its replies and a PagebarModel.
 */
package com.telroren.models;

import java.util.List;

public class CourseCommentDetailModel {
    public CourseCommentModel commonCommentMainDto;
    public List<CourseSubCommentModel> list;
    public PagebarModel pagebar;
}
