/*
 * Shared settings for the listening exercises: problem count, time limit, key range, speed and
 * fault tolerance, with defaults filled in by the constructor. Subclasses change only the range
 * start, by overriding getMusicRangeStartDefault.
 */
package com.telroren.models;

import music.theory.PianoKeyConstants;

/**
 * @描述 练习配置抽象
 */
public abstract class TrainEarSettingBean {
    public int problemNum;          //设置的题目数
    public int totalTime;           //设置的时间
    public int musicRangeStart;     //音乐范围开始
    public int musicRangeEnd;       //音乐范围结束
    public int speed;               //速度
    public boolean faultTolerant;   //是否开启容错模式

    public TrainEarSettingBean() {
        problemNum = 100;
        totalTime = 30;

        // This calls an overridable method during construction, so an override runs before the
        // subclass's own fields are initialized.
        musicRangeStart = getMusicRangeStartDefault();
        musicRangeEnd = 36;
        speed = 3;
        faultTolerant = true;
    }

    protected int getMusicRangeStartDefault() {
        return PianoKeyConstants.PIANO_KEY_NAMES.indexOf("C₄");
    }

    // 是否限制答题数量
    public boolean isLimitProblem() {
        // Zero or a negative value means no limit on problem count. isLimitTime applies the same
        // rule to totalTime.
        return problemNum > 0;
    }

    // 是否限制时间
    public boolean isLimitTime() {
        return totalTime > 0;
    }
}
