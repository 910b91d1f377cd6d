/*
 * Holds one FAQ entry, a question and its answer, plus whether it is expanded. Data binding
 * watches only the expanded flag.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

public class FAQQuestonModel extends BaseObservable {
    private String question; //问题
    private String answer; //回答
    private boolean expand; //是否展开

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        // 数据绑定生成的 expand 属性 id
        notifyPropertyChanged(BR.expand);
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
