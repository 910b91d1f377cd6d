/*
 * One sight-singing question: a name and the MIDI key list to be sung. A cursor over that list is
 * moved by getFirstAnswerKey and getNextAnswerKey. setResultRight records each attempt's score and
 * keeps the best one, and the score string stays empty until the first attempt ends. initialize
 * clears the scores and moves the cursor back to the first key.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;

import java.util.List;

public class TrainSingQuestion extends BaseObservable {
    private final String questionName;          //题目名称
    private final List<Integer> midiQuestion;   //题目列表
    private final Integer questionKey;          //题目的第一个key

    private int resultRight;             //结果正确数据
    private int resultRightMax;          //结果正确数据最大值
    private boolean haveTrainEnd;       //是否完成
    private Integer answerKey;          //当前答题的key
    private Integer answerKeyIndex;     //当前答题的index

    public TrainSingQuestion(String questionName, List<Integer> midiQuestion) {
        this.questionName = questionName;
        this.midiQuestion = midiQuestion;
        // The key list must not be empty, because get(0) would throw here.
        this.questionKey = midiQuestion.get(0);

        initialize();
    }

    public Integer getAnswerKey() {
        return answerKey;
    }

    public Integer getFirstAnswerKey() {
        this.answerKeyIndex = 0;
        this.answerKey = midiQuestion.get(this.answerKeyIndex);
        return answerKey;
    }

    public List<Integer> getMidiQuestion() {
        return midiQuestion;
    }

    public Integer getNextAnswerKey() {
        // At the last key this returns null and leaves the cursor and answerKey unchanged.
        if (this.answerKeyIndex < midiQuestion.size() - 1) {
            this.answerKeyIndex++;
            this.answerKey = midiQuestion.get(this.answerKeyIndex);
            return answerKey;
        } else {
            return null;
        }
    }

    public Integer getQuestionKey() {
        return questionKey;
    }

    public String getQuestionName() {
        return questionName;
    }

    public int getResultRightMax() {
        return resultRightMax;
    }

    @Bindable
    public CharSequence getResultRightString() {
        if (haveTrainEnd) {
            // resultRight uses integer division by 100. For example, 8750 shows "87". The font
            // size call follows the "%" append, so it applies to that segment.
            return new SpanUtils()
                    .append(String.valueOf(resultRight / 100)).append("%")
                    .setFontSize(12, true).create();
        } else {
            return "";
        }
    }

    public void initialize() {
        haveTrainEnd = false;
        resultRight = 0;
        resultRightMax = 0;

        this.answerKeyIndex = 0;
        this.answerKey = midiQuestion.get(this.answerKeyIndex);
    }

    public boolean isHaveTrainEnd() {
        return haveTrainEnd;
    }

    public void setResultRight(int resultRight) {
        this.resultRight = resultRight;
        // The best score persists across attempts until initialize sets it back to 0.
        this.resultRightMax = Math.max(this.resultRightMax, resultRight);

        this.haveTrainEnd = true;
        notifyPropertyChanged(BR.resultRightString);
    }

}
