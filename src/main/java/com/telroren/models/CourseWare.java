/*
 * Pairs a course material's name with its url.
 */
package com.telroren.models;

/**
 * 课件相关：实体类
 */
public class CourseWare {
    public String name;
    public String url;
}
