package com.telroren.models;

/**
 * type：
 * 课程  course
 * 谱子  pu
 */
public class PasswordParse {
    public String type;
    /**
     * Follows type: course is filled for "course" and pu for "pu".
     */
    public CourseModel course;
    public GuitarChordItem pu;
}
