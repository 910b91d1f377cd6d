/*
 * Pairs the current run's result with the best stored result and records whether the current run
 * set a new record.
 */
package com.telroren.models;

public class TrainResultData {
    public TrainResult currentResult;   /* 当前结果 */
    public TrainResult bestResult;      /* 最好纪录 */
    public boolean breaking;            /* 是否破纪录了 */
}
