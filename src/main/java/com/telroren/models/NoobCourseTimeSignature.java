/*
 * A parsed MIDI time signature with its start tick and measures.
 */
package com.telroren.models;

import java.util.List;

/**
 *
 * 吉他新手训练营-课程MIDI解析中的拍信息
 */
public class NoobCourseTimeSignature {
    public List<Integer> timeSignature;
    public int ticks;
    public int measures;
}
