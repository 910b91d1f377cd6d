/*
 * Pairs a course category number with how many courses it holds.
 */
package com.telroren.models;

public class CourseCategory {
    // 分类
    public int category;
    // 课程总数
    public int total;
}
