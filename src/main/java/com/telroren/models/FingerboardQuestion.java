/*
 * Holds one fingerboard question point: a chord number and a fret position fixed at construction,
 * plus a mutable answer type, MIDI key, play flag and optional list of other points.
 */
package com.telroren.models;

import java.util.List;

/**
 * 指板手势题实体
 */
public class FingerboardQuestion {
    private final int chord;//和弦
    private final int grade;//品位
    private int answerType = 0;//答案类型
    private int midiKey;//Midi的键值
    private boolean midiPlay = false;//midi是否正在播放
    private List<FingerboardQuestion> otherPoint;//其他点

    public FingerboardQuestion(int chord, int grade) {
        this.chord = chord;
        this.grade = grade;
    }

    public int getAnswerType() {
        return answerType;
    }

    public int getChord() {
        return chord;
    }

    public int getChordIndex() {
        // The chord is stored one-based and returned zero-based here, so chord 1 maps to index 0.
        // The grade is returned unchanged.
        return chord - 1;
    }

    public int getGradeIndex() {
        return grade;
    }

    public int getMidiKey() {
        return midiKey;
    }

    public List<FingerboardQuestion> getOtherPoint() {
        return otherPoint;
    }

    public boolean isMidiPlay() {
        return midiPlay;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public void setMidiKey(int midiKey) {
        this.midiKey = midiKey;
    }

    public void setMidiPlay(boolean midiPlay) {
        this.midiPlay = midiPlay;
    }

    public void setOtherPoint(List<FingerboardQuestion> otherPoint) {
        this.otherPoint = otherPoint;
    }
}
