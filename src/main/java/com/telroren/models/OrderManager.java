/*
 * One order entry: type, creation time and three order payload fields.
 */
package com.telroren.models;

public class OrderManager {

    public int type;
    public long createTime;

    public CourseOrder dataCourse;
    public GuitarOrderModel dataPu;
    public SecondBuyOrder dataSecond;
}
