package com.telroren.models;

import java.math.BigDecimal;

/**
 *
 * 吉他新手训练营-课程MIDI解析中的音符信息
 */
public class NoobCourseMIDINote {
    // 音符名称
    public String name;
    // 音符和弦名称
    public String chord;
    // 音符颜色key
    public String colorKey;
    // 音符和弦颜色标题
    public String colorTitle;
    // 音符是从6弦数起
    public int strings;
    // 音符是吉他弦上的第几个品
    public int pin;
    // 时间：单位秒
    public BigDecimal time;
    // 力度
    public BigDecimal velocity;
    // 音符所在小节
    public int bar;
    // 音符所在拍中
    public float beat;
    /**
     * bar, beat and bars place the note in the score. ticks and durationTicks are measured against
     * the header's ppq.
     */
    public float bars;
    // 非谱子中的时间
    public int ticks;
    public int midi;
    public int duration;
    // 音符时长
    public int durationTicks;
}
