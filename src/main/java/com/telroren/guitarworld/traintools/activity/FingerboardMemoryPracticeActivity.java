/*
 * Runs a timed fingerboard quiz. startPractice builds one question for each string and fret pair
 * in the saved FingerboardSetting, then a three-step countdown on the ActivityHandler hands over
 * to a one-second clock, and checkAnswer grades each note-key tap against the question's MIDI key.
 * Counters live in the shared FingerboardMemory singleton, which is saved on pause and on every
 * restart, so an unfinished round carries over to the next visit. The round ends when the question
 * count or the time limit runs out; memory is then submitted through the view model, and the
 * observed result opens a finish dialog that either closes the page or clears memory and starts
 * again. A soundfont synthesizer plays a right answer one octave up.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityFingerboardMemoryPracticeBinding;
import com.telroren.guitarworld.traintools.dialog.TrainEarFinishBreakDialog;
import com.telroren.guitarworld.traintools.dialog.TrainEarFinishDialog;
import com.telroren.guitarworld.traintools.vm.TrainEarViewModel;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView;
import com.telroren.models.FingerboardMemory;
import com.telroren.models.FingerboardQuestion;
import com.telroren.models.FingerboardSetting;
import com.telroren.models.TrainResult;
import com.telroren.models.TrainResultData;
import com.telroren.utils.NoteNameUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

/**
 * 指板练习：按练习设置（弦、品、题数、限时、容错）出题，点音名键作答；
 * 成绩保存在 FingerboardMemory 中，题数或限时用完后提交并显示结果
 */
public class FingerboardMemoryPracticeActivity extends BaseViewModelActivity<TrainEarViewModel, ActivityFingerboardMemoryPracticeBinding> implements TrainEarFinishDialog.FinishListener {
    /**
     * The three message kinds on handler are countdown steps, the one-second practice clock and
     * the delayed switch to the next question; handleTimerMessage dispatches on them.
     */
    private static final int MSG_COUNTDOWN = 1;
    private static final int MSG_TICK = 2;
    private static final int MSG_NEXT_QUESTION = 3;

    private FingerboardMemory memory;
    /**
     * Rebuilt by startPractice from the setting; questions are drawn from it at random and may
     * repeat, though never twice in a row.
     */
    private final List<FingerboardQuestion> questions = new ArrayList<>();
    /**
     * Null before the first draw and after a restart, which checkAnswer treats as nothing to
     * answer.
     */
    private FingerboardQuestion currentQuestion;
    private final Random random = new Random();
    private ActivityHandler handler;
    private ActivityResultLauncher<Intent> settingLauncher;
    // 开始前的倒计时秒数
    private int countdown;
    // 计时中才接受作答
    private boolean running;
    private SoftSynthesizer synthesizer;
    /**
     * Stays null when the soundfont fails to load; sendNote checks it before every message.
     */
    private Receiver midiReceiver;

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerboard_memory_practice;
    }

    @Override
    protected TrainEarViewModel createViewModel() {
        return createViewModel(TrainEarViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);
        // Registered here because AndroidX requires result launchers to be registered before the
        // activity reaches the started state.
        settingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSettingResult);
        handler = new ActivityHandler(this, this::handleTimerMessage);
        loadSoundFont();

        memory = FingerboardMemory.getInstance();
        // A finished round starts over; an unfinished one goes on from the saved counters.
        if (memory.getTotal() >= memory.getSetting().getTotal()) {
            memory.init();
        }
        viewModel.observeMemoryTrainResult(this, this::showResult);
    }

    @Override
    protected void initViews() {
        binding.setMemory(memory);
        binding.fingerboardBack.setOnClickListener(v -> onBackPressed());
        // The binding names the fingerboard_setting icon fingerboardSetting.
        binding.fingerboardSetting.setOnClickListener(v -> openSetting());
        binding.fingerboardKeyLayout.setOnItemClick(this::checkAnswer);
        startPractice();
    }

    /**
     * Builds the questions from the setting and runs the 3-second countdown again.
     */
    private void startPractice() {
        running = false;
        currentQuestion = null;
        // Drops any pending countdown, tick or next-question message from an earlier round, so two
        // clocks never run at once after a restart.
        handler.removeCallbacksAndMessages(null);

        FingerboardSetting setting = memory.getSetting();
        questions.clear();
        int maxGrade = 0;
        // One question per pair: for example, 6 strings by 5 frets gives 30 questions.
        for (int chord : setting.getChordList()) {
            for (int grade : setting.getGradeList()) {
                FingerboardQuestion question = new FingerboardQuestion(chord, grade);
                // The key is computed once from the question's string and fret indexes and kept on
                // it; both grading and the sound read it from there.
                question.setMidiKey(NoteNameUtils.getMidiKey(question.getChordIndex(), question.getGradeIndex()));
                questions.add(question);
                maxGrade = Math.max(maxGrade, grade);
            }
        }
        // Frets above 12 need the 17-fret board.
        binding.fingerboardView.setFingerboardGradeType(maxGrade > 12 ? GuitarFingerboardView.H2 : GuitarFingerboardView.G2);
        binding.fingerboardView.setCurrentQuestion(null);
        binding.fingerboardKeyLayout.resetKeys();

        // Starts at 3 with the first step one second later; handleTimerMessage counts 3 → 2 → 1
        // and starts the quiz at 0.
        countdown = 3;
        binding.fingerboardCountdownLayout.setVisibility(View.VISIBLE);
        binding.fingerboardCountdownImage.setImageResource(R.drawable.ic_fingerboard_countdown_3);
        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
    }

    private void handleTimerMessage(Message msg) {
        switch (msg.what) {
            case MSG_COUNTDOWN:
                // Traced: after 1 s countdown is 2 and image 2 shows, after 2 s it is 1 and image
                // 1 shows, and after 3 s it is 0, so the layout hides, answers open and the clock
                // starts.
                countdown--;
                if (countdown > 0) {
                    binding.fingerboardCountdownImage.setImageResource(countdown == 2 ? R.drawable.ic_fingerboard_countdown_2 : R.drawable.ic_fingerboard_countdown_1);
                    handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                } else {
                    binding.fingerboardCountdownLayout.setVisibility(View.GONE);
                    running = true;
                    showNextQuestion();
                    handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                }
                break;
            case MSG_TICK:
                // Each tick adds 1000 to the saved time, and the limit is compared in the same
                // unit: a timeLimit of 60000 ends the round on the 60th tick.
                memory.addTime(1000);
                memory.refreshCountdownTime();
                // timeLimit 0 means no limit.
                int timeLimit = memory.getSetting().getTimeLimit();
                if (timeLimit > 0 && memory.getTime() >= timeLimit) {
                    finishPractice();
                } else {
                    // The clock re-arms itself only while the round goes on, so reaching the limit
                    // stops it without any other cleanup.
                    handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                }
                break;
            case MSG_NEXT_QUESTION:
                showNextQuestion();
                break;
        }
    }

    private void showNextQuestion() {
        // Silences a right answer's note that may still be sounding before the question changes.
        stopNote();
        FingerboardQuestion question;
        // Redraws while the same position comes up twice in a row, unless it is the only one.
        do {
            question = questions.get(random.nextInt(questions.size()));
        } while (question == currentQuestion && questions.size() > 1);
        currentQuestion = question;
        // Answer type 0 clears the right or wrong marking, because the same question object can be
        // drawn again later.
        currentQuestion.setAnswerType(0);
        binding.fingerboardView.setCurrentQuestion(currentQuestion);
        binding.fingerboardKeyLayout.resetKeys();
    }

    /**
     * Returns 0 when no answer is taken, 1 for right and 2 for wrong. With fault tolerance a wrong
     * key keeps the question, so it can be tried again; otherwise every answer ends the question.
     */
    private int checkAnswer(int code) {
        // Taps during the countdown, after the round ends, or before the first question return 0
        // and change no counter.
        if (!running || currentQuestion == null) {
            return 0;
        }
        // Every tap counts, including wrong retries under fault tolerance.
        memory.addClickTimes();
        // Compares pitch classes: midiKey % 12 gives 0–11, so keys 40 and 52 both match code 4,
        // and the key layout's codes must use the same 0–11 numbering.
        boolean matched = currentQuestion.getMidiKey() % 12 == code;
        currentQuestion.setAnswerType(matched ? 1 : 2);
        binding.fingerboardView.invalidate();
        if (matched) {
            memory.addRightTime();
            currentQuestion.setMidiPlay(true);
            playNote(currentQuestion.getMidiKey());
        }
        // With fault tolerance on, a wrong key only marks the question and counts the tap; the
        // question stays and the keys stay enabled.
        if (matched || !memory.getSetting().isFaultTolerant()) {
            memory.addTotalQuestion();
            // Keys stay disabled until showNextQuestion resets them, so no second answer lands
            // during the 400 ms pause.
            binding.fingerboardKeyLayout.disableKeys();
            // With a setting total of 20, the 20th finished question ends the round here instead
            // of queuing another.
            if (memory.getTotal() >= memory.getSetting().getTotal()) {
                // Called before finishPractice so that the saved and submitted memory carries the
                // status of the last answer.
                memory.refreshAnswerStatus();
                finishPractice();
                return matched ? 1 : 2;
            }
            // The delay keeps the marking visible before the next question replaces it.
            handler.sendEmptyMessageDelayed(MSG_NEXT_QUESTION, 400);
        }
        memory.refreshAnswerStatus();
        return matched ? 1 : 2;
    }

    private void finishPractice() {
        running = false;
        // Also cancels a queued next-question message, so no question appears after the round has
        // ended.
        handler.removeCallbacksAndMessages(null);
        memory.saveFingerboardMemoryData();
        // The result comes back later through the showResult observer registered in initData.
        viewModel.submitMemoryResult(memory);
    }

    private void showResult(TrainResultData data) {
        if (data == null) {
            return;
        }
        // A new record gets the break dialog, like the ear training.
        if (data.breaking) {
            // The activity is passed both as the dialog's context and as its FinishListener.
            new TrainEarFinishBreakDialog(this, this, data).show();
        } else {
            new TrainEarFinishDialog(this, this, data).show();
        }
    }

    @Override
    public void onConfirm(TrainResult result) {
        finish();
    }

    @Override
    public void onCancel() {
        // 再练一次
        memory.init();
        memory.saveFingerboardMemoryData();
        startPractice();
    }

    @Override
    public void onDismissed() {
        finish();
    }

    private void openSetting() {
        Intent intent = new Intent(context, FingerboardSettingActivity.class);
        // The current setting goes out under the key "FingerboardSetting", and onSettingResult
        // reads the edited one back under the same key.
        intent.putExtra("FingerboardSetting", memory.getSetting());
        settingLauncher.launch(intent);
    }

    /**
     * A saved setting restarts the practice with cleared counters.
     */
    private void onSettingResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled or empty result leaves the running round untouched.
        if (result.getResultCode() == RESULT_OK && data != null) {
            FingerboardSetting setting = data.getParcelableExtra("FingerboardSetting");
            if (setting != null) {
                memory.setSetting(setting);
                memory.init();
                memory.saveFingerboardMemoryData();
                // Rebinding the same memory object makes the layout read the new setting's values.
                binding.setMemory(memory);
                startPractice();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The clock and countdown stop while the page is hidden; onResume starts them again.
        handler.removeMessages(MSG_TICK);
        handler.removeMessages(MSG_COUNTDOWN);
        stopNote();
        // Saves the elapsed time and counters reached so far.
        memory.saveFingerboardMemoryData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // running means the clock was live and countdown > 0 means the pause came mid-countdown;
        // after a finished round both are off, so nothing restarts.
        if (running) {
            // Removing before sending keeps at most one pending message of each kind, even when no
            // pause came before this resume.
            handler.removeMessages(MSG_TICK);
            handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
        } else if (countdown > 0) {
            handler.removeMessages(MSG_COUNTDOWN);
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops queued messages from reaching views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (midiReceiver != null) {
            midiReceiver.close();
        }
        if (synthesizer != null) {
            synthesizer.close();
        }
    }

    /**
     * On a load failure midiReceiver stays null and answers stay silent.
     */
    private void loadSoundFont() {
        try {
            // Read from the app assets; a missing file raises IOException and leaves both sound
            // fields as they are.
            SF2Soundbank soundbank = new SF2Soundbank(context.getAssets().open("Guitar_Acoustic.sf2"));
            synthesizer = new SoftSynthesizer();
            synthesizer.open();
            synthesizer.loadAllInstruments(soundbank);
            // All notes are sent on channel 0, which is set to the first program of the loaded
            // bank.
            synthesizer.getChannels()[0].programChange(0);
            midiReceiver = synthesizer.getReceiver();
        } catch (IOException | MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    // 与关卡页相同，高八度发声
    private void playNote(int key) {
        sendNote(ShortMessage.NOTE_ON, key);
    }

    private void stopNote() {
        // isMidiPlay is set only on right answers, so NOTE_OFF is sent only for a note that was
        // started.
        if (currentQuestion != null && currentQuestion.isMidiPlay()) {
            currentQuestion.setMidiPlay(false);
            sendNote(ShortMessage.NOTE_OFF, currentQuestion.getMidiKey());
        }
    }

    private void sendNote(int command, int key) {
        if (midiReceiver == null) {
            return;
        }
        try {
            ShortMessage msg = new ShortMessage();
            // Channel 0, key raised by 12, velocity 127: question key 40 sounds as 52, and
            // stopNote's NOTE_OFF goes through here, so it gets the same shift.
            msg.setMessage(command, 0, key + 12, 127);
            midiReceiver.send(msg, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
