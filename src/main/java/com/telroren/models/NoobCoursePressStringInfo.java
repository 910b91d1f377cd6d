/*
 * One press in a chord exercise: strings, pin, color key and a play flag.
 */
package com.telroren.models;

/**
 *
 * 吉他新手训练营-课程-和弦音色练习-学习内容-按弦信息
 */
public class NoobCoursePressStringInfo {
    public int strings;
    public int pin;
    public String colorKey;
    public boolean play;
}
