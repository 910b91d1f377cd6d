/*
 * Presents fifteen answer buttons for an ear-training question, each labelled with the mode name
 * at the same index and enabled only where the setting bean's pitchScaleList flag is true. A click
 * passes its zero-based index and the bean's faultTolerant value to the inherited listener, which
 * decides correctness. A correct answer marks that button and disables all fifteen, and a wrong
 * one marks and disables only that button. initData needs initView to have bound the views and
 * setSettingBean to have supplied the bean. updateAnswerStates re-applies the flag-based
 * backgrounds and enabled states.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.view.View;
import android.widget.TextView;

import com.telroren.guitarworld.R;
import com.telroren.models.TrainEar3SettingBean;

import java.util.List;

import music.theory.ChineseModeNames;

public class TrainEar3AnswerFragment extends TrainEarAnswerFragment {
    /**
     * Buttons 1 to 15 map to answer indexes 0 to 14 and to the same positions in correctFlags and
     * the mode-name list.
     */
    private TextView answerButton1;
    private TextView answerButton2;
    private TextView answerButton3;
    private TextView answerButton4;
    private TextView answerButton5;
    private TextView answerButton6;
    private TextView answerButton7;
    private TextView answerButton8;
    private TextView answerButton9;
    private TextView answerButton10;
    private TextView answerButton11;
    private TextView answerButton12;
    private TextView answerButton13;
    private TextView answerButton14;
    private TextView answerButton15;
    /**
     * Never given a click listener; bindAnswerTexts styles it as disabled and switches it off.
     */
    private TextView nullAnswerButton;

    private TrainEar3SettingBean settingBean;
    /**
     * Refers to the bean's pitchScaleList itself rather than a copy; true at index i means answer
     * i is offered. Every refresh reads indexes 0 to 14, so the list needs at least fifteen
     * entries.
     */
    private List<Boolean> correctFlags;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_ear_3_answer;
    }

    protected void bindViews(View view) {
        // Returns with no views bound when the fragment has no root view; the text and style steps
        // in initData expect these fields to be set.
        if (view == null){
            return;
        }

        answerButton1 = view.findViewById(R.id.answer1);
        answerButton1.setOnClickListener(this::onAnswer1Click);

        answerButton2 = view.findViewById(R.id.answer2);
        answerButton2.setOnClickListener(this::onAnswer2Click);

        answerButton3 = view.findViewById(R.id.answer3);
        answerButton3.setOnClickListener(this::onAnswer3Click);

        answerButton4 = view.findViewById(R.id.answer4);
        answerButton4.setOnClickListener(this::onAnswer4Click);

        answerButton5 = view.findViewById(R.id.answer5);
        answerButton5.setOnClickListener(this::onAnswer5Click);

        answerButton6 = view.findViewById(R.id.answer6);
        answerButton6.setOnClickListener(this::onAnswer6Click);

        answerButton7 = view.findViewById(R.id.answer7);
        answerButton7.setOnClickListener(this::onAnswer7Click);

        answerButton8 = view.findViewById(R.id.answer8);
        answerButton8.setOnClickListener(this::onAnswer8Click);

        answerButton9 = view.findViewById(R.id.answer9);
        answerButton9.setOnClickListener(this::onAnswer9Click);

        answerButton10 = view.findViewById(R.id.answer10);
        answerButton10.setOnClickListener(this::onAnswer10Click);

        answerButton11 = view.findViewById(R.id.answer11);
        answerButton11.setOnClickListener(this::onAnswer11Click);

        answerButton12 = view.findViewById(R.id.answer12);
        answerButton12.setOnClickListener(this::onAnswer12Click);

        answerButton13 = view.findViewById(R.id.answer13);
        answerButton13.setOnClickListener(this::onAnswer13Click);

        answerButton14 = view.findViewById(R.id.answer14);
        answerButton14.setOnClickListener(this::onAnswer14Click);

        answerButton15 = view.findViewById(R.id.answer15);
        answerButton15.setOnClickListener(this::onAnswer15Click);

        nullAnswerButton = view.findViewById(R.id.answerNull1);
    }

    @Override
    protected void initView() {
        // getView() is null until the fragment's view has been created, in which case bindViews
        // binds nothing.
        bindViews(this.getView());
    }

    @Override
    protected void initData() {
        // Must come before bindAnswerTexts and refreshAnswerViews, which both read correctFlags;
        // setSettingBean must have been called first, or settingBean is null here.
        correctFlags = settingBean.pitchScaleList;
        bindAnswerTexts();
        refreshAnswerViews();
    }

    public void setSettingBean(TrainEar3SettingBean param) {
        this.settingBean = param;
    }

    /**
     * Each handler passes the clicked view's id, used to find which button to restyle, and its
     * fixed zero-based index, used as the answer; button 1 is index 0 and button 15 is index 14.
     */
    private void onAnswer1Click(View view) {
        handleAnswerClick(view.getId(), 0);
    }

    private void onAnswer2Click(View view) {
        handleAnswerClick(view.getId(), 1);
    }

    private void onAnswer3Click(View view) {
        handleAnswerClick(view.getId(), 2);
    }

    private void onAnswer4Click(View view) {
        handleAnswerClick(view.getId(), 3);
    }

    private void onAnswer5Click(View view) {
        handleAnswerClick(view.getId(), 4);
    }

    private void onAnswer6Click(View view) {
        handleAnswerClick(view.getId(), 5);
    }

    private void onAnswer7Click(View view) {
        handleAnswerClick(view.getId(), 6);
    }

    private void onAnswer8Click(View view) {
        handleAnswerClick(view.getId(), 7);
    }

    private void onAnswer9Click(View view) {
        handleAnswerClick(view.getId(), 8);
    }

    private void onAnswer10Click(View view) {
        handleAnswerClick(view.getId(), 9);
    }

    private void onAnswer11Click(View view) {
        handleAnswerClick(view.getId(), 10);
    }

    private void onAnswer12Click(View view) {
        handleAnswerClick(view.getId(), 11);
    }

    private void onAnswer13Click(View view) {
        handleAnswerClick(view.getId(), 12);
    }

    private void onAnswer14Click(View view) {
        handleAnswerClick(view.getId(), 13);
    }

    private void onAnswer15Click(View view) {
        handleAnswerClick(view.getId(), 14);
    }

    private void handleAnswerClick(int answerViewId, int answerIndex) {
        // 检查是否可以点击
        if (!listener.canAnswer()) {
            return;
        }

        // The listener judges the answer from the index and the bean's faultTolerant value; this
        // fragment only shows the verdict.
        boolean isCorrect = listener.onAnswer(settingBean.faultTolerant, answerIndex);

        applyAnswerById(answerViewId, isCorrect);
    }

    /**
     * Maps the id back to its field by comparing it with each answer id in turn; an id that
     * matches none of the fifteen changes nothing.
     */
    private void applyAnswerById(int answerViewId, boolean isCorrect) {
        if (answerViewId == R.id.answer1) {
            applyAnswerStyle(answerButton1, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer2) {
            applyAnswerStyle(answerButton2, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer3) {
            applyAnswerStyle(answerButton3, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer4) {
            applyAnswerStyle(answerButton4, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer5) {
            applyAnswerStyle(answerButton5, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer6) {
            applyAnswerStyle(answerButton6, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer7) {
            applyAnswerStyle(answerButton7, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer8) {
            applyAnswerStyle(answerButton8, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer9) {
            applyAnswerStyle(answerButton9, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer10) {
            applyAnswerStyle(answerButton10, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer11) {
            applyAnswerStyle(answerButton11, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer12) {
            applyAnswerStyle(answerButton12, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer13) {
            applyAnswerStyle(answerButton13, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer14) {
            applyAnswerStyle(answerButton14, isCorrect);
            return;
        }
        if (answerViewId == R.id.answer15) {
            applyAnswerStyle(answerButton15, isCorrect);
        }
    }

    private void applyAnswerStyle(TextView answerView, boolean isCorrect) {
        // Example: if index 2 is correct, all fifteen buttons are disabled and then button 3 gets
        // the true background; if it is wrong, only button 3 gets the false background and is
        // disabled, so the other enabled buttons can still be tried.
        if (isCorrect) {
            disableAllAnswers();
            answerView.setBackgroundResource(R.drawable.bg_train_ear_answer_type_true);
        } else {
            answerView.setBackgroundResource(R.drawable.bg_train_ear_answer_type_false);
            answerView.setEnabled(false);
        }
    }

    private void disableAllAnswers() {
        answerButton1.setEnabled(false);
        answerButton2.setEnabled(false);
        answerButton3.setEnabled(false);
        answerButton4.setEnabled(false);
        answerButton5.setEnabled(false);
        answerButton6.setEnabled(false);
        answerButton7.setEnabled(false);
        answerButton8.setEnabled(false);
        answerButton9.setEnabled(false);
        answerButton10.setEnabled(false);
        answerButton11.setEnabled(false);
        answerButton12.setEnabled(false);
        answerButton13.setEnabled(false);
        answerButton14.setEnabled(false);
        answerButton15.setEnabled(false);
    }

    @Override
    public void updateAnswerStates() {
        refreshAnswerViews();
    }

    private String getAnswerText(int index) {
        // Indexes outside 0 to 14, and answers whose flag is false, get an empty label.
        if (index < 0 || index >= 15) {
            return "";
        }
        if (!correctFlags.get(index)) {
            return "";
        }

        // The name comes from the shared ChineseModeNames list at the same index, so that list
        // must hold an entry for every enabled index up to 14.
        List<String> chineseModeNames = ChineseModeNames.CHINESE_MODE_NAMES;

        return chineseModeNames.get(index);
    }

    private int getAnswerBackground(int index) {
        // Returns 0 outside 0 to 14; passing resource id 0 to setBackgroundResource removes the
        // background.
        if (index < 0 || index >= 15) {
            return 0;
        }
        // Enabled answers get the normal background and disabled ones the disable background,
        // which matches the enabled state set in refreshAnswerViews.
        return correctFlags.get(index) ? R.drawable.bg_train_ear_answer_type_normal :
                R.drawable.bg_train_ear_answer_type_disable;
    }

    private void bindAnswerTexts() {
        // Labels are set only here, from the flags; refreshAnswerViews, which updateAnswerStates
        // also reaches, does not change the text.
        answerButton1.setText(getAnswerText(0));
        answerButton2.setText(getAnswerText(1));
        answerButton3.setText(getAnswerText(2));
        answerButton4.setText(getAnswerText(3));
        answerButton5.setText(getAnswerText(4));
        answerButton6.setText(getAnswerText(5));
        answerButton7.setText(getAnswerText(6));
        answerButton8.setText(getAnswerText(7));
        answerButton9.setText(getAnswerText(8));
        answerButton10.setText(getAnswerText(9));
        answerButton11.setText(getAnswerText(10));
        answerButton12.setText(getAnswerText(11));
        answerButton13.setText(getAnswerText(12));
        answerButton14.setText(getAnswerText(13));
        answerButton15.setText(getAnswerText(14));

        // The null-answer placeholder is always styled as disabled and switched off here, whatever
        // the flags say.
        nullAnswerButton.setBackgroundResource(R.drawable.bg_train_ear_answer_type_disable);
        nullAnswerButton.setEnabled(false);
    }

    private void refreshAnswerViews() {
        // Resets every button to its flag-based background, which also clears any true or false
        // mark left by an earlier answer.
        answerButton1.setBackgroundResource(getAnswerBackground(0));
        answerButton2.setBackgroundResource(getAnswerBackground(1));
        answerButton3.setBackgroundResource(getAnswerBackground(2));
        answerButton4.setBackgroundResource(getAnswerBackground(3));
        answerButton5.setBackgroundResource(getAnswerBackground(4));
        answerButton6.setBackgroundResource(getAnswerBackground(5));
        answerButton7.setBackgroundResource(getAnswerBackground(6));
        answerButton8.setBackgroundResource(getAnswerBackground(7));
        answerButton9.setBackgroundResource(getAnswerBackground(8));
        answerButton10.setBackgroundResource(getAnswerBackground(9));
        answerButton11.setBackgroundResource(getAnswerBackground(10));
        answerButton12.setBackgroundResource(getAnswerBackground(11));
        answerButton13.setBackgroundResource(getAnswerBackground(12));
        answerButton14.setBackgroundResource(getAnswerBackground(13));
        answerButton15.setBackgroundResource(getAnswerBackground(14));

        // The enabled state follows correctFlags directly, so a button disabled by an earlier
        // answer becomes clickable again if its flag is true.
        answerButton1.setEnabled(correctFlags.get(0));
        answerButton2.setEnabled(correctFlags.get(1));
        answerButton3.setEnabled(correctFlags.get(2));
        answerButton4.setEnabled(correctFlags.get(3));
        answerButton5.setEnabled(correctFlags.get(4));
        answerButton6.setEnabled(correctFlags.get(5));
        answerButton7.setEnabled(correctFlags.get(6));
        answerButton8.setEnabled(correctFlags.get(7));
        answerButton9.setEnabled(correctFlags.get(8));
        answerButton10.setEnabled(correctFlags.get(9));
        answerButton11.setEnabled(correctFlags.get(10));
        answerButton12.setEnabled(correctFlags.get(11));
        answerButton13.setEnabled(correctFlags.get(12));
        answerButton14.setEnabled(correctFlags.get(13));
        answerButton15.setEnabled(correctFlags.get(14));
    }
}
