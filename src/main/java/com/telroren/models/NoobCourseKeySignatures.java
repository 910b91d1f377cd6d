/*
 * One parsed MIDI key signature: start tick, key and scale.
 */
package com.telroren.models;

/**
 *
 * 吉他新手训练营-课程MIDI解析中的调号信息
 */
public class NoobCourseKeySignatures {
    public int ticks;
    public String key;
    public String scale;
}
