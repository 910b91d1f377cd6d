/*
 * Groups a score id with an optional course id and points amount, set through the constructors or
 * setters. The class has no getters.
 */
package com.telroren.models;

public class QupuPackage {
    private int qupuId;
    private int courseId;
    private long points;

    public QupuPackage(int qupuId) {
        this.qupuId = qupuId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public QupuPackage(int qupuId, int courseId) {
        this.qupuId = qupuId;
        this.courseId = courseId;
    }

    /**
     * points arrives as an int and widens to the long field.
     */
    public QupuPackage(int qupuId, int courseId, int points) {
        this.qupuId = qupuId;
        this.courseId = courseId;
        this.points = points;
    }
}
