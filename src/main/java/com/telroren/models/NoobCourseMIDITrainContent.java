/*
 * One melody exercise: the MIDI file location, its parsed result, a title and an accompaniment
 * audio URL.
 */
package com.telroren.models;

/**
 * 吉他新手训练营-课程`吉他入门-窗花旋律练习`数据
 */
public class NoobCourseMIDITrainContent {
    // 数据id
    public String id;
    // 资源MIDI地址
    public String midiFile;
    // MIDI解析结果
    public NoobCourseMIDIParsedResult parsedResult;
    // 创建时间
    public int createTime;
    public String title;
    // 音乐伴奏
    public String audioUrl;
}
