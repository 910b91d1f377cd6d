/*
 * Shows thirteen interval answer buttons whose labels, backgrounds and enabled state follow one
 * flag per interval from the settings, and forwards taps to the listener. initView binds the
 * buttons, then initData takes the flags from the setting, writes the labels and applies the
 * states; updateAnswerStates applies the states again when asked. A tap is sent with its index
 * 0–12 and the fault-tolerance setting. A right answer locks every button, while a wrong one marks
 * and locks only the tapped button so other answers can still be tried. One extra button,
 * nullAnswerButton, is always shown disabled.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.view.View;
import android.widget.TextView;

import com.telroren.guitarworld.R;
import com.telroren.models.TrainEar2SettingBean;

import java.util.List;

import music.theory.ChineseIntervalNames;

public class TrainEar2AnswerFragment extends TrainEarAnswerFragment {

    /**
     * Buttons 1–13 map to indexes 0–12 in enabledFlags and in the interval name list, so each
     * field number is one higher than its index.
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
    /**
     * Bound between answer9 and answer10 but given no click listener; it is always disabled and
     * styled with the disable background.
     */
    private TextView nullAnswerButton;
    private TextView answerButton10;
    private TextView answerButton11;
    private TextView answerButton12;
    private TextView answerButton13;

    private TrainEar2SettingBean setting;
    /**
     * The setting's own list, not a copy; refreshButtonStates reads indexes 0 to 12 with get, so
     * it must hold at least 13 entries.
     */
    private List<Boolean> enabledFlags;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_ear_2_answer;
    }

    /**
     * Must be called before initData, which reads pitchIntervalList from it; onAnswerClicked later
     * reads faultTolerant from it.
     */
    public void setSetting(TrainEar2SettingBean setting) {
        this.setting = setting;
    }

    protected void bindViews(View view) {
        if (view == null) {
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

        // Bound only so it can be styled and disabled; it has no listener.
        nullAnswerButton = view.findViewById(R.id.answerNull1);

        answerButton10 = view.findViewById(R.id.answer10);
        answerButton10.setOnClickListener(this::onAnswer10Click);

        answerButton11 = view.findViewById(R.id.answer11);
        answerButton11.setOnClickListener(this::onAnswer11Click);

        answerButton12 = view.findViewById(R.id.answer12);
        answerButton12.setOnClickListener(this::onAnswer12Click);

        answerButton13 = view.findViewById(R.id.answer13);
        answerButton13.setOnClickListener(this::onAnswer13Click);
    }

    @Override
    protected void initData() {
        // Relies on initView having bound the buttons, since both calls below write to them.
        // Labels are written only here, while later refreshes touch state alone.
        enabledFlags = setting.pitchIntervalList;
        setAnswerTexts();
        refreshButtonStates();
    }

    @Override
    protected void initView() {
        bindViews(getView());
    }

    @Override
    public void updateAnswerStates() {
        // Restores backgrounds and enabled state from enabledFlags, which also clears the
        // right/wrong marks left by applyResult; labels are not rewritten.
        refreshButtonStates();
    }


    /**
     * On a right answer every answer is locked and the tapped one gets the correct background. On
     * a wrong answer only the tapped button is marked and locked, so the remaining enabled buttons
     * can still be tried.
     */
    private void applyResult(TextView button, boolean isRight) {
        if (isRight) {
            disableAllAnswers();
            button.setBackgroundResource(R.drawable.bg_train_ear_answer_type_true);
        } else {
            button.setBackgroundResource(R.drawable.bg_train_ear_answer_type_false);
            button.setEnabled(false);
        }
    }

    private void onAnswerClicked(int id, int index) {
        // When the listener refuses the tap, the button is left unmarked.
        if (!listener.canAnswer()) {
            return;
        }

        // The listener judges the answer from the index; faultTolerant is passed on from the
        // setting unchanged.
        boolean isRight = listener.onAnswer(setting.faultTolerant, index);

        applyResultById(id, isRight);
    }

    /**
     * Maps the clicked view id back to its field; any other id leaves every button unchanged.
     */
    private void applyResultById(int id, boolean isRight) {
        if (id == R.id.answer1) {
            applyResult(answerButton1, isRight);
        } else if (id == R.id.answer2) {
            applyResult(answerButton2, isRight);
        } else if (id == R.id.answer3) {
            applyResult(answerButton3, isRight);
        } else if (id == R.id.answer4) {
            applyResult(answerButton4, isRight);
        } else if (id == R.id.answer5) {
            applyResult(answerButton5, isRight);
        } else if (id == R.id.answer6) {
            applyResult(answerButton6, isRight);
        } else if (id == R.id.answer7) {
            applyResult(answerButton7, isRight);
        } else if (id == R.id.answer8) {
            applyResult(answerButton8, isRight);
        } else if (id == R.id.answer9) {
            applyResult(answerButton9, isRight);
        } else if (id == R.id.answer10) {
            applyResult(answerButton10, isRight);
        } else if (id == R.id.answer11) {
            applyResult(answerButton11, isRight);
        } else if (id == R.id.answer12) {
            applyResult(answerButton12, isRight);
        } else if (id == R.id.answer13) {
            applyResult(answerButton13, isRight);
        }
    }

    /**
     * 禁用所有答案
     */
    private void disableAllAnswers() {
        // nullAnswerButton is not included here because setAnswerTexts has already disabled it.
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
    }

    /**
     * An index outside 0–12 returns 0, which setBackgroundResource treats as removing the
     * background. For example, a true flag at index 4 gives the normal background and a false flag
     * gives the disable background.
     */
    private int getAnswerBackground(int index) {
        if (index < 0 || index >= 13) {
            return 0;
        }

        return enabledFlags.get(index) ? R.drawable.bg_train_ear_answer_type_normal : R.drawable.bg_train_ear_answer_type_disable;
    }

    /**
     * A disabled interval gets no text, so only enabled intervals show a name; for example, a true
     * flag at index 3 shows CHINESE_INTERVAL_NAMES.get(3).
     */
    private String getAnswerText(int index) {
        if (index < 0 || index >= 13) {
            return "";
        }

        boolean enabled = enabledFlags.get(index);
        return enabled ? ChineseIntervalNames.CHINESE_INTERVAL_NAMES.get(index) : "";
    }

    /**
     * Backgrounds are set first and enabled state second, both from the same flag per index. The
     * enabled part reads enabledFlags directly without the range check that getAnswerBackground
     * has.
     */
    private void refreshButtonStates() {
        answerButton1.setBackgroundResource(getAnswerBackground(0));
        answerButton2.setBackgroundResource(getAnswerBackground(1));
        answerButton3.setBackgroundResource(getAnswerBackground(2));
        answerButton4.setBackgroundResource(getAnswerBackground(3));
        answerButton5.setBackgroundResource(getAnswerBackground(4));
        answerButton6.setBackgroundResource(getAnswerBackground(5));
        answerButton7.setBackgroundResource(getAnswerBackground(6));
        answerButton8.setBackgroundResource(getAnswerBackground(7));
        answerButton9.setBackgroundResource(getAnswerBackground(8));
        nullAnswerButton.setBackgroundResource(R.drawable.bg_train_ear_answer_type_disable);
        answerButton10.setBackgroundResource(getAnswerBackground(9));
        answerButton11.setBackgroundResource(getAnswerBackground(10));
        answerButton12.setBackgroundResource(getAnswerBackground(11));
        answerButton13.setBackgroundResource(getAnswerBackground(12));

        answerButton1.setEnabled(enabledFlags.get(0));
        answerButton2.setEnabled(enabledFlags.get(1));
        answerButton3.setEnabled(enabledFlags.get(2));
        answerButton4.setEnabled(enabledFlags.get(3));
        answerButton5.setEnabled(enabledFlags.get(4));
        answerButton6.setEnabled(enabledFlags.get(5));
        answerButton7.setEnabled(enabledFlags.get(6));
        answerButton8.setEnabled(enabledFlags.get(7));
        answerButton9.setEnabled(enabledFlags.get(8));
        answerButton10.setEnabled(enabledFlags.get(9));
        answerButton11.setEnabled(enabledFlags.get(10));
        answerButton12.setEnabled(enabledFlags.get(11));
        answerButton13.setEnabled(enabledFlags.get(12));
    }

    /**
     * Each handler passes its view id, used to mark the button, and a fixed index, used to judge
     * the answer; button 1 is index 0.
     */
    private void onAnswer1Click(View v) {
        onAnswerClicked(v.getId(), 0);
    }

    private void onAnswer2Click(View v) {
        onAnswerClicked(v.getId(), 1);
    }

    private void onAnswer3Click(View v) {
        onAnswerClicked(v.getId(), 2);
    }

    private void onAnswer4Click(View v) {
        onAnswerClicked(v.getId(), 3);
    }

    private void onAnswer5Click(View v) {
        onAnswerClicked(v.getId(), 4);
    }

    private void onAnswer6Click(View v) {
        onAnswerClicked(v.getId(), 5);
    }

    private void onAnswer7Click(View v) {
        onAnswerClicked(v.getId(), 6);
    }

    private void onAnswer8Click(View v) {
        onAnswerClicked(v.getId(), 7);
    }

    private void onAnswer9Click(View v) {
        onAnswerClicked(v.getId(), 8);
    }

    private void onAnswer10Click(View v) {
        onAnswerClicked(v.getId(), 9);
    }

    private void onAnswer11Click(View v) {
        onAnswerClicked(v.getId(), 10);
    }

    private void onAnswer12Click(View v) {
        onAnswerClicked(v.getId(), 11);
    }

    private void onAnswer13Click(View v) {
        onAnswerClicked(v.getId(), 12);
    }

    /**
     * Runs once from initData. nullAnswerButton is disabled here, and refreshButtonStates gives it
     * its background.
     */
    private void setAnswerTexts() {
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
        nullAnswerButton.setEnabled(false);
    }
}
