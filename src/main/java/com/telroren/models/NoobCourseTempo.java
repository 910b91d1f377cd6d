/*
 * One parsed MIDI tempo entry: bpm and tick, both as BigDecimal.
 */
package com.telroren.models;

import java.math.BigDecimal;

/**
 *
 * 吉他新手训练营-课程MIDI解析中的速度信息
 */
public class NoobCourseTempo {
    public BigDecimal bpm;
    public BigDecimal ticks;
}
