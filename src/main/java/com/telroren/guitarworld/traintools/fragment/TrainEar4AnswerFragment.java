/*
 * Shows sixteen answer buttons for an ear-training exercise, each labelled and enabled from the
 * Boolean list in the setting. A tap maps to its 0-based index and goes, with the setting's
 * fault-tolerance flag, to listener.onAnswer. The result colours that button through
 * applyAnswerResult and markAnswer. initData needs both a prior setSetting call and views already
 * bound by bindAnswerListeners. updateAnswerStates restores every button's background and enabled
 * flag from the list, undoing marks left by earlier taps.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.view.View;
import android.widget.TextView;

import com.telroren.guitarworld.R;
import com.telroren.models.TrainEar4SettingBean;

import music.theory.ChineseStringNames;

import java.util.List;

public class TrainEar4AnswerFragment extends TrainEarAnswerFragment {
    /**
     * Button N is found by id answerN and shows the label and state of list index N-1.
     */
    private TextView answerView1;
    private TextView answerView2;
    private TextView answerView3;
    private TextView answerView4;
    private TextView answerView5;
    private TextView answerView6;
    private TextView answerView7;
    private TextView answerView8;
    private TextView answerView9;
    private TextView answerView10;
    private TextView answerView11;
    private TextView answerView12;
    private TextView answerView13;
    private TextView answerView14;
    private TextView answerView15;
    private TextView answerView16;

    /**
     * Entry i decides whether answer i is offered; refreshAnswerViews reads indexes 0 to 15
     * directly, so the list needs at least 16 entries.
     */
    private List<Boolean> pitchChordStates;
    /**
     * Supplies the answer list and the fault-tolerance flag passed on every answer.
     */
    private TrainEar4SettingBean setting;

    @Override
    public void updateAnswerStates() {
        refreshAnswerViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_ear_4_answer;
    }

    @Override
    protected void initData() {
        // Reads from setting, so setSetting must have been called before this point.
        pitchChordStates = setting.pitchChordList;

        // Labels are written once here, while backgrounds and enabled flags can be refreshed again
        // later through updateAnswerStates.
        refreshAnswerTexts();
        refreshAnswerViews();
    }

    @Override
    protected void initView() {
        View view = getView();
        // getView can be null here, in which case bindAnswerListeners returns and the answer
        // fields stay unset.
        bindAnswerListeners(view);
    }

    /**
     * Must be called before initData, which reads pitchChordList from this object.
     */
    public void setSetting(TrainEar4SettingBean setting) {
        this.setting = setting;
    }

    /**
     * Each handler passes a fixed 0-based index, one less than the button number; for example,
     * answer5 sends index 4.
     */
    private void onAnswer1Click(View v) {
        checkAnswer(v.getId(), 0);
    }

    private void onAnswer2Click(View v) {
        checkAnswer(v.getId(), 1);
    }

    private void onAnswer3Click(View v) {
        checkAnswer(v.getId(), 2);
    }

    private void onAnswer4Click(View v) {
        checkAnswer(v.getId(), 3);
    }

    private void onAnswer5Click(View v) {
        checkAnswer(v.getId(), 4);
    }

    private void onAnswer6Click(View v) {
        checkAnswer(v.getId(), 5);
    }

    private void onAnswer7Click(View v) {
        checkAnswer(v.getId(), 6);
    }

    private void onAnswer8Click(View v) {
        checkAnswer(v.getId(), 7);
    }

    private void onAnswer9Click(View v) {
        checkAnswer(v.getId(), 8);
    }

    private void onAnswer10Click(View v) {
        checkAnswer(v.getId(), 9);
    }

    private void onAnswer11Click(View v) {
        checkAnswer(v.getId(), 10);
    }

    private void onAnswer12Click(View v) {
        checkAnswer(v.getId(), 11);
    }

    private void onAnswer13Click(View v) {
        checkAnswer(v.getId(), 12);
    }

    private void onAnswer14Click(View v) {
        checkAnswer(v.getId(), 13);
    }

    private void onAnswer15Click(View v) {
        checkAnswer(v.getId(), 14);
    }

    private void onAnswer16Click(View v) {
        checkAnswer(v.getId(), 15);
    }

    /**
     * Labels come from getAnswerText, so switched-off slots show no text.
     */
    private void refreshAnswerTexts() {
        answerView1.setText(getAnswerText(0));
        answerView2.setText(getAnswerText(1));
        answerView3.setText(getAnswerText(2));
        answerView4.setText(getAnswerText(3));
        answerView5.setText(getAnswerText(4));
        answerView6.setText(getAnswerText(5));
        answerView7.setText(getAnswerText(6));
        answerView8.setText(getAnswerText(7));
        answerView9.setText(getAnswerText(8));
        answerView10.setText(getAnswerText(9));
        answerView11.setText(getAnswerText(10));
        answerView12.setText(getAnswerText(11));
        answerView13.setText(getAnswerText(12));
        answerView14.setText(getAnswerText(13));
        answerView15.setText(getAnswerText(14));
        answerView16.setText(getAnswerText(15));
    }

    /**
     * Maps the clicked view's id back to its field; an id outside answer1 to answer16 changes
     * nothing.
     */
    private void applyAnswerResult(int answerId, boolean correct) {
        if (answerId == R.id.answer1) {
            markAnswer(answerView1, correct);
        } else if (answerId == R.id.answer2) {
            markAnswer(answerView2, correct);
        } else if (answerId == R.id.answer3) {
            markAnswer(answerView3, correct);
        } else if (answerId == R.id.answer4) {
            markAnswer(answerView4, correct);
        } else if (answerId == R.id.answer5) {
            markAnswer(answerView5, correct);
        } else if (answerId == R.id.answer6) {
            markAnswer(answerView6, correct);
        } else if (answerId == R.id.answer7) {
            markAnswer(answerView7, correct);
        } else if (answerId == R.id.answer8) {
            markAnswer(answerView8, correct);
        } else if (answerId == R.id.answer9) {
            markAnswer(answerView9, correct);
        } else if (answerId == R.id.answer10) {
            markAnswer(answerView10, correct);
        } else if (answerId == R.id.answer11) {
            markAnswer(answerView11, correct);
        } else if (answerId == R.id.answer12) {
            markAnswer(answerView12, correct);
        } else if (answerId == R.id.answer13) {
            markAnswer(answerView13, correct);
        } else if (answerId == R.id.answer14) {
            markAnswer(answerView14, correct);
        } else if (answerId == R.id.answer15) {
            markAnswer(answerView15, correct);
        } else if (answerId == R.id.answer16) {
            markAnswer(answerView16, correct);
        }
    }

    /**
     * A correct answer locks the whole panel. A wrong one disables only that button, so the user
     * can try the others. Marks stay until updateAnswerStates resets them.
     */
    private void markAnswer(TextView answerView, boolean correct) {
        if (correct) {
            disableAllAnswers();
            answerView.setBackgroundResource(R.drawable.bg_train_ear_answer_type_true);
            return;
        }

        answerView.setBackgroundResource(R.drawable.bg_train_ear_answer_type_false);
        answerView.setEnabled(false);
    }

    private void checkAnswer(int answerId, int answerIndex) {
        // When the listener refuses answers, the tap is ignored and no button is marked.
        if (!listener.canAnswer()) {
            return;
        }

        // The listener decides correctness; the fault-tolerance flag is passed along, and how it
        // is used is up to the listener.
        boolean correct = listener.onAnswer(setting.faultTolerant, answerIndex);
        applyAnswerResult(answerId, correct);
    }

    /**
     * Called only on a correct answer; buttons become tappable again through refreshAnswerViews.
     */
    private void disableAllAnswers() {
        answerView1.setEnabled(false);
        answerView2.setEnabled(false);
        answerView3.setEnabled(false);
        answerView4.setEnabled(false);
        answerView5.setEnabled(false);
        answerView6.setEnabled(false);
        answerView7.setEnabled(false);
        answerView8.setEnabled(false);
        answerView9.setEnabled(false);
        answerView10.setEnabled(false);
        answerView11.setEnabled(false);
        answerView12.setEnabled(false);
        answerView13.setEnabled(false);
        answerView14.setEnabled(false);
        answerView15.setEnabled(false);
        answerView16.setEnabled(false);
    }

    /**
     * Enabled slots get the normal background and switched-off slots the disabled one; outside 0
     * to 15 it returns 0, which setBackgroundResource treats as removing the background.
     */
    private int getAnswerBackground(int index) {
        if (index >= 0 && index < 16) {
            return pitchChordStates.get(index)
                    ? R.drawable.bg_train_ear_answer_type_normal
                    : R.drawable.bg_train_ear_answer_type_disable;
        }
        return 0;
    }

    /**
     * The label comes from CHINESE_STRING_NAMES at the same index. A switched-off or out-of-range
     * slot gets blank text; for example, a false entry at index 3 leaves button 4 blank.
     */
    private String getAnswerText(int index) {
        if (index >= 0 && index < 16 && pitchChordStates.get(index)) {
            return ChineseStringNames.CHINESE_STRING_NAMES.get(index);
        }

        return "";
    }

    /**
     * The first pass restores backgrounds, replacing any true or false mark from markAnswer.
     */
    private void refreshAnswerViews() {
        answerView1.setBackgroundResource(getAnswerBackground(0));
        answerView2.setBackgroundResource(getAnswerBackground(1));
        answerView3.setBackgroundResource(getAnswerBackground(2));
        answerView4.setBackgroundResource(getAnswerBackground(3));
        answerView5.setBackgroundResource(getAnswerBackground(4));
        answerView6.setBackgroundResource(getAnswerBackground(5));
        answerView7.setBackgroundResource(getAnswerBackground(6));
        answerView8.setBackgroundResource(getAnswerBackground(7));
        answerView9.setBackgroundResource(getAnswerBackground(8));
        answerView10.setBackgroundResource(getAnswerBackground(9));
        answerView11.setBackgroundResource(getAnswerBackground(10));
        answerView12.setBackgroundResource(getAnswerBackground(11));
        answerView13.setBackgroundResource(getAnswerBackground(12));
        answerView14.setBackgroundResource(getAnswerBackground(13));
        answerView15.setBackgroundResource(getAnswerBackground(14));
        answerView16.setBackgroundResource(getAnswerBackground(15));

        // The second pass re-enables buttons that markAnswer disabled, but only where the list
        // entry is true, so switched-off slots can never be tapped.
        answerView1.setEnabled(pitchChordStates.get(0));
        answerView2.setEnabled(pitchChordStates.get(1));
        answerView3.setEnabled(pitchChordStates.get(2));
        answerView4.setEnabled(pitchChordStates.get(3));
        answerView5.setEnabled(pitchChordStates.get(4));
        answerView6.setEnabled(pitchChordStates.get(5));
        answerView7.setEnabled(pitchChordStates.get(6));
        answerView8.setEnabled(pitchChordStates.get(7));
        answerView9.setEnabled(pitchChordStates.get(8));
        answerView10.setEnabled(pitchChordStates.get(9));
        answerView11.setEnabled(pitchChordStates.get(10));
        answerView12.setEnabled(pitchChordStates.get(11));
        answerView13.setEnabled(pitchChordStates.get(12));
        answerView14.setEnabled(pitchChordStates.get(13));
        answerView15.setEnabled(pitchChordStates.get(14));
        answerView16.setEnabled(pitchChordStates.get(15));
    }

    /**
     * Must run before initData and the refresh methods, which use these fields. On a null view it
     * returns early and leaves every field unset. Each lambda forwards the clicked view, so its id
     * reaches applyAnswerResult.
     */
    protected void bindAnswerListeners(View view) {
        if (view == null) {
            return;
        }

        answerView1 = view.findViewById(R.id.answer1);
        answerView1.setOnClickListener(answerView -> onAnswer1Click(answerView));

        answerView2 = view.findViewById(R.id.answer2);
        answerView2.setOnClickListener(answerView -> onAnswer2Click(answerView));

        answerView3 = view.findViewById(R.id.answer3);
        answerView3.setOnClickListener(answerView -> onAnswer3Click(answerView));

        answerView4 = view.findViewById(R.id.answer4);
        answerView4.setOnClickListener(answerView -> onAnswer4Click(answerView));

        answerView5 = view.findViewById(R.id.answer5);
        answerView5.setOnClickListener(answerView -> onAnswer5Click(answerView));

        answerView6 = view.findViewById(R.id.answer6);
        answerView6.setOnClickListener(answerView -> onAnswer6Click(answerView));

        answerView7 = view.findViewById(R.id.answer7);
        answerView7.setOnClickListener(answerView -> onAnswer7Click(answerView));

        answerView8 = view.findViewById(R.id.answer8);
        answerView8.setOnClickListener(answerView -> onAnswer8Click(answerView));

        answerView9 = view.findViewById(R.id.answer9);
        answerView9.setOnClickListener(answerView -> onAnswer9Click(answerView));

        answerView10 = view.findViewById(R.id.answer10);
        answerView10.setOnClickListener(answerView -> onAnswer10Click(answerView));

        answerView11 = view.findViewById(R.id.answer11);
        answerView11.setOnClickListener(answerView -> onAnswer11Click(answerView));

        answerView12 = view.findViewById(R.id.answer12);
        answerView12.setOnClickListener(answerView -> onAnswer12Click(answerView));

        answerView13 = view.findViewById(R.id.answer13);
        answerView13.setOnClickListener(answerView -> onAnswer13Click(answerView));

        answerView14 = view.findViewById(R.id.answer14);
        answerView14.setOnClickListener(answerView -> onAnswer14Click(answerView));

        answerView15 = view.findViewById(R.id.answer15);
        answerView15.setOnClickListener(answerView -> onAnswer15Click(answerView));

        answerView16 = view.findViewById(R.id.answer16);
        answerView16.setOnClickListener(answerView -> onAnswer16Click(answerView));
    }
}
