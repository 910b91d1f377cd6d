/*
 * Pairs a course id with a points value; the one-argument constructor leaves points at 0 until
 * setPoints is called.
 */
package com.telroren.models;

public class CoursePackage {
    private int courseId;
    private long points; // 积分

    public void setPoints(long points) {
        this.points = points;
    }

    public CoursePackage(int courseId) {
        this.courseId = courseId;
    }

    public CoursePackage(int courseId, int points) {
        this.courseId = courseId;
        this.points = points;
    }
}
