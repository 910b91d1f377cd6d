/*
 * Carries a tap on the fingerboard view: chord and fret indexes and the MIDI key, all fixed at
 * construction, plus an answer type that starts at 0 and may be set later.
 */
package com.telroren.models;

/**
 * 指板手势题视图界面交互点击响应回调参数
 */
public class FingerboardViewClickParam {
    private final int chordIndex;//和弦
    private final int gradeIndex;//品位
    private int answerType = 0;//答案类型
    private final int midiKey;//Midi的键值

    public FingerboardViewClickParam(int chordIndex, int gradeIndex, int midiKey) {
        this.chordIndex = chordIndex;
        this.gradeIndex = gradeIndex;
        this.midiKey = midiKey;
    }

    public int getAnswerType() {
        return answerType;
    }

    public int getChordIndex() {
        return chordIndex;
    }

    public int getGradeIndex() {
        return gradeIndex;
    }

    public int getMidiKey() {
        return midiKey;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }
}
