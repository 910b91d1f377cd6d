/*
 * One parsed MIDI track: notes, channel and end tick, with the remaining data kept as untyped
 * Object values.
 */
package com.telroren.models;

import java.util.List;

/**
 *
 * 吉他新手训练营-课程MIDI解析中的音频通道信息
 */
public class NoobCourseMIDITrack {
    public List<NoobCourseMIDINote> notes;
    public int channel;
    public List<Object> pitchBends;
    public Object instrument;
    public int endOfTrackTicks;
    public Object controlChanges;
}
