/*
 * Timing header of a parsed MIDI file: tempo, time-signature and key-signature lists, each entry
 * with its ticks, plus ppq.
 */
package com.telroren.models;

import java.util.List;

/**
 *
 * 吉他新手训练营-课程MIDI解析中的头信息
 */
public class NoobCourseMIDITrainHeader {
    public List<NoobCourseTempo> tempos;
    public List<NoobCourseTimeSignature> timeSignatures;
    public List<NoobCourseKeySignatures> keySignatures;
    public int ppq;
}
