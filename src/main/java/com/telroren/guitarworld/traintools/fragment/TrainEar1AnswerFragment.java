/*
 * Shows twelve note-name answer buttons and grades the user's taps through the AnswerCallback
 * inherited from TrainEarAnswerFragment. setSettingBean must be called before initData. initData
 * takes the per-option enabled flags and one of four note-name lists from the settings, writes the
 * labels, and resets every button's background and enabled state. Each tap becomes an option index
 * from 0 to 11, which is passed to the callback together with the fault-tolerant flag; the
 * callback's boolean result then colours the tapped button. updateAnswerStates lets the owner
 * reset the grid for the next question by reapplying the enabled flags.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.view.View;
import android.widget.TextView;

import com.telroren.guitarworld.R;
import com.telroren.models.TrainEar1SettingBean;

import java.util.List;

import music.theory.NotationNames;

public class TrainEar1AnswerFragment extends TrainEarAnswerFragment {
    /**
     * First group of answer buttons, for options 0 to 4. nullView1 is a filler cell that never
     * gets a click listener.
     */
    private TextView answerView1, answerView2, answerView3, answerView4, answerView5, nullView1;
    /**
     * Second group of answer buttons, for options 5 to 11, plus the filler cell nullView2.
     */
    private TextView answerView6, answerView7, answerView8, answerView9, answerView10, answerView11, answerView12, nullView2;
    private TrainEar1SettingBean settingBean;
    /**
     * Labels indexed by option 0 to 11, chosen in initData from the musicSoundName setting.
     */
    private List<String> optionTexts;
    /**
     * Per-option flags. False means the button shows no text, uses the disable background and
     * cannot be tapped. The list must hold at least twelve entries, because refreshAnswerViews
     * reads indexes 0 to 11.
     */
    private List<Boolean> optionEnabled;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_ear_1_answer;
    }

    protected void bindViews(View root) {
        // Returns early when there is no root view; every other method assumes the buttons have
        // been bound.
        if (root == null) return;

        answerView1 = root.findViewById(R.id.answer1);
        // Each button gets its own handler that fixes the option index, so answer1 maps to 0 and
        // answer12 maps to 11.
        answerView1.setOnClickListener(this::onOption0Clicked);
        answerView2 = root.findViewById(R.id.answer2);
        answerView2.setOnClickListener(this::onOption1Clicked);
        answerView3 = root.findViewById(R.id.answer3);
        answerView3.setOnClickListener(this::onOption2Clicked);
        answerView4 = root.findViewById(R.id.answer4);
        answerView4.setOnClickListener(this::onOption3Clicked);
        answerView5 = root.findViewById(R.id.answer5);
        answerView5.setOnClickListener(this::onOption4Clicked);
        nullView1 = root.findViewById(R.id.answerNull1);

        answerView6 = root.findViewById(R.id.answer6);
        answerView6.setOnClickListener(this::onOption5Clicked);
        answerView7 = root.findViewById(R.id.answer7);
        answerView7.setOnClickListener(this::onOption6Clicked);
        answerView8 = root.findViewById(R.id.answer8);
        answerView8.setOnClickListener(this::onOption7Clicked);
        answerView9 = root.findViewById(R.id.answer9);
        answerView9.setOnClickListener(this::onOption8Clicked);
        answerView10 = root.findViewById(R.id.answer10);
        answerView10.setOnClickListener(this::onOption9Clicked);
        answerView11 = root.findViewById(R.id.answer11);
        answerView11.setOnClickListener(this::onOption10Clicked);
        answerView12 = root.findViewById(R.id.answer12);
        answerView12.setOnClickListener(this::onOption11Clicked);
        nullView2 = root.findViewById(R.id.answerNull2);
    }

    @Override
    protected void initData() {
        // The field refers to the same list object as the bean, so changes to pitchList show up on
        // the next refreshAnswerViews.
        optionEnabled = settingBean.pitchList;
        // Values 1 to 4 each pick one NotationNames list. The labels must be chosen before
        // bindOptionTexts reads them.
        switch (settingBean.musicSoundName) {
            case 1:
                optionTexts = NotationNames.NOTE_NAMES_LETTER;
                break;
            case 2:
                optionTexts = NotationNames.NOTE_NAMES_SOLFEGE;
                break;
            case 3:
                optionTexts = NotationNames.NOTE_NAMES_NUMBERED;
                break;
            case 4:
                optionTexts = NotationNames.NOTE_NAMES_MOVABLE_SOLFEGE;
                break;
        }
        // Texts are written first, then backgrounds and enabled states, so a fresh grid starts
        // with every usable option active.
        bindOptionTexts();
        refreshAnswerViews();
    }

    @Override
    protected void initView() {
        View view = getView();
        bindViews(view);
    }

    public void setSettingBean(TrainEar1SettingBean bean) {
        settingBean = bean;
    }

    /**
     * Maps the tapped view's id back to its field so the right button is restyled; ids other than
     * the twelve answers are ignored.
     */
    private void setAnswerResult(int id, boolean val) {
        switch (id) {
            case R.id.answer1: styleAnswerView(answerView1, val); break;
            case R.id.answer2: styleAnswerView(answerView2, val); break;
            case R.id.answer3: styleAnswerView(answerView3, val); break;
            case R.id.answer4: styleAnswerView(answerView4, val); break;
            case R.id.answer5: styleAnswerView(answerView5, val); break;
            case R.id.answer6: styleAnswerView(answerView6, val); break;
            case R.id.answer7: styleAnswerView(answerView7, val); break;
            case R.id.answer8: styleAnswerView(answerView8, val); break;
            case R.id.answer9: styleAnswerView(answerView9, val); break;
            case R.id.answer10: styleAnswerView(answerView10, val); break;
            case R.id.answer11: styleAnswerView(answerView11, val); break;
            case R.id.answer12: styleAnswerView(answerView12, val); break;
        }
    }

    /**
     * A correct answer ends the question: every button is disabled, then the tapped one gets the
     * true background. A wrong answer disables only the tapped button, so the user can keep trying
     * the others until refreshAnswerViews resets them.
     */
    private void styleAnswerView(TextView view, boolean correct) {
        if (correct) {
            disableAllAnswers();
            view.setBackgroundResource(R.drawable.bg_train_ear_answer_type_true);
        } else {
            view.setBackgroundResource(R.drawable.bg_train_ear_answer_type_false);
            view.setEnabled(false);
        }
    }

    private void handleAnswerClick(int id, int option) {
        // Taps are ignored while the owner says answering is not allowed, so no result is recorded
        // or shown.
        if (!listener.canAnswer()) return;
        // The owner decides correctness; faultTolerant is forwarded unchanged for it to apply.
        boolean result = listener.onAnswer(settingBean.faultTolerant, option);
        setAnswerResult(id, result);
    }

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
    }

    /**
     * Indexes outside 0 to 11 give 0, which setBackgroundResource treats as removing the
     * background. For example, if optionEnabled.get(2) is false, answer3 gets the disable
     * drawable.
     */
    private int answerBackgroundRes(int index) {
        if (index < 0 || index >= 12) return 0;
        return optionEnabled.get(index)
                ? R.drawable.bg_train_ear_answer_type_normal
                : R.drawable.bg_train_ear_answer_type_disable;
    }

    private String optionText(int index) {
        // Disabled options get an empty label. For example, if index 5 is false, answer6 is blank
        // whatever optionTexts holds.
        if (index < 0 || index >= 12 || !optionEnabled.get(index)) return "";
        return optionTexts.get(index);
    }

    private void bindOptionTexts() {
        answerView1.setText(optionText(0));
        answerView2.setText(optionText(1));
        answerView3.setText(optionText(2));
        answerView4.setText(optionText(3));
        answerView5.setText(optionText(4));
        answerView6.setText(optionText(5));
        answerView7.setText(optionText(6));
        answerView8.setText(optionText(7));
        answerView9.setText(optionText(8));
        answerView10.setText(optionText(9));
        answerView11.setText(optionText(10));
        answerView12.setText(optionText(11));

        // The filler cells are switched off here, and refreshAnswerViews also gives them the
        // disable background.
        nullView1.setEnabled(false);
        nullView2.setEnabled(false);
    }

    /**
     * Restores the starting look of every button, undoing the true and false marks and the
     * disabling done by styleAnswerView.
     */
    private void refreshAnswerViews() {
        answerView1.setBackgroundResource(answerBackgroundRes(0));
        answerView2.setBackgroundResource(answerBackgroundRes(1));
        answerView3.setBackgroundResource(answerBackgroundRes(2));
        answerView4.setBackgroundResource(answerBackgroundRes(3));
        answerView5.setBackgroundResource(answerBackgroundRes(4));
        nullView1.setBackgroundResource(R.drawable.bg_train_ear_answer_type_disable);

        answerView6.setBackgroundResource(answerBackgroundRes(5));
        answerView7.setBackgroundResource(answerBackgroundRes(6));
        answerView8.setBackgroundResource(answerBackgroundRes(7));
        answerView9.setBackgroundResource(answerBackgroundRes(8));
        answerView10.setBackgroundResource(answerBackgroundRes(9));
        answerView11.setBackgroundResource(answerBackgroundRes(10));
        answerView12.setBackgroundResource(answerBackgroundRes(11));
        nullView2.setBackgroundResource(R.drawable.bg_train_ear_answer_type_disable);

        // Enabled states are reapplied after the backgrounds, so a button disabled by an earlier
        // answer becomes tappable again when its flag is true.
        answerView1.setEnabled(optionEnabled.get(0));
        answerView2.setEnabled(optionEnabled.get(1));
        answerView3.setEnabled(optionEnabled.get(2));
        answerView4.setEnabled(optionEnabled.get(3));
        answerView5.setEnabled(optionEnabled.get(4));
        answerView6.setEnabled(optionEnabled.get(5));
        answerView7.setEnabled(optionEnabled.get(6));
        answerView8.setEnabled(optionEnabled.get(7));
        answerView9.setEnabled(optionEnabled.get(8));
        answerView10.setEnabled(optionEnabled.get(9));
        answerView11.setEnabled(optionEnabled.get(10));
        answerView12.setEnabled(optionEnabled.get(11));
    }

    /**
     * The handlers are listed out of numeric order, but each passes the index that matches its
     * button; for example, onOption10Clicked is wired to answer11.
     */
    private void onOption0Clicked(View v) { handleAnswerClick(v.getId(), 0); }
    private void onOption1Clicked(View v) { handleAnswerClick(v.getId(), 1); }
    private void onOption10Clicked(View v){ handleAnswerClick(v.getId(), 10); }
    private void onOption11Clicked(View v){ handleAnswerClick(v.getId(), 11); }
    private void onOption2Clicked(View v) { handleAnswerClick(v.getId(), 2); }
    private void onOption3Clicked(View v) { handleAnswerClick(v.getId(), 3); }
    private void onOption4Clicked(View v) { handleAnswerClick(v.getId(), 4); }
    private void onOption5Clicked(View v) { handleAnswerClick(v.getId(), 5); }
    private void onOption6Clicked(View v) { handleAnswerClick(v.getId(), 6); }
    private void onOption7Clicked(View v) { handleAnswerClick(v.getId(), 7); }
    private void onOption8Clicked(View v) { handleAnswerClick(v.getId(), 8); }
    private void onOption9Clicked(View v) { handleAnswerClick(v.getId(), 9); }

    @Override
    public void updateAnswerStates() {
        refreshAnswerViews();
    }
}
