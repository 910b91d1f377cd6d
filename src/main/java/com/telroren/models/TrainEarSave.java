/*
 * A saved tally for one run of a listening exercise, covering problems, time used, answers and
 * correct answers. There is one storage key string for each of exercises 1 to 4.
 */
package com.telroren.models;

public class TrainEarSave {
    public final static String KEY_SAVE_TRAIN_EAR_1 = "KEY_SAVE_TRAIN_EAR_1";
    public final static String KEY_SAVE_TRAIN_EAR_2 = "KEY_SAVE_TRAIN_EAR_2";
    public final static String KEY_SAVE_TRAIN_EAR_3 = "KEY_SAVE_TRAIN_EAR_3";
    public final static String KEY_SAVE_TRAIN_EAR_4 = "KEY_SAVE_TRAIN_EAR_4";

    public int problemNum;  //题目数
    public long usedTime;   //所用时间
    public int answerNum;   //答题数
    public int correctNum;  //正确数
}
