/*
 * Holds a course with its order amount, order count and income totals, overall and per platform.
 */
package com.telroren.models;

public class CourseSalesModel {
    public CourseModel outSeriesDetailDto;
    public int orderAmount;
    public int orderNum;
    public int incomeAll;
    public int incomeIos;
    public int incomeAndroid;
    public int incomeWeb;
    public int inComeOthers;
}
