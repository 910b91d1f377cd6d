/*
 * Runs one timed fingerboard quiz level. A 3-second countdown starts the clock, and then questions
 * built from string and fret positions appear one at a time, answered on the note keys (levelType
 * 1) or by tapping a fingerboard position (other types). All timing goes through timerHandler and
 * three message codes, with remainingTime, startTimestamp and running together holding the clock
 * state. Pause and back must bank elapsed time before removing messages, and resume must reset
 * startTimestamp. Lost lives or a timeout lead to a pay-to-continue or give-up choice, and each
 * finished run is submitted to the view model, whose result opens a transition dialog or the end
 * screen.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableInt;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FingerboardMemoryLevelBinding;
import com.telroren.guitarworld.traintools.dialog.FingerboardFailContinueDialog;
import com.telroren.guitarworld.traintools.dialog.FingerboardLevelBackDialog;
import com.telroren.guitarworld.traintools.dialog.FingerboardTransitionDialog;
import com.telroren.guitarworld.traintools.vm.FingerboardMemoryVM;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardKeyLayout;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView;
import com.telroren.models.FingerboardLevel;
import com.telroren.models.FingerboardLevelResult;
import com.telroren.models.FingerboardQuestion;
import com.telroren.models.FingerboardUserInfo;
import com.telroren.models.FingerboardUserPlayInfo;
import com.telroren.models.FingerboardViewClickParam;
import com.telroren.utils.NoteNameUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.PayDialogFragment;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

/**
 * 指板训练关卡activity
 */
public class FingerboardMemoryLevelActivity extends BaseViewModelActivity<FingerboardMemoryVM, FingerboardMemoryLevelBinding> {
    // 剩余生命数
    private final ObservableInt remainingLives = new ObservableInt(3);
    // 当前题数
    private final ObservableInt subjectIndex = new ObservableInt(1);
    /**
     * Correct answers in the current run; submitted with the level result and reset by
     * restartGame.
     */
    private final ObservableInt correctCount = new ObservableInt(0);
    /**
     * Seconds left in the pre-start countdown; while above zero, resume and onKeep restart the
     * countdown instead of the clock.
     */
    private final ObservableInt countdownSeconds = new ObservableInt(3);
    /**
     * Passing result with the most stars across restarts; returned to the caller when the player
     * leaves.
     */
    private FingerboardLevelResult bestResult;
    private ActivityHandler timerHandler;
    /**
     * What codes handled by handleTimerMessage: the one-second countdown tick, the 100 ms clock
     * poll, and showing the next question.
     */
    private static final int MSG_COUNTDOWN = 1009;
    private static final int MSG_TIMEOUT_CHECK = 1010;
    private static final int MSG_NEXT_QUESTION = 1012;
    // 累计用时
    private long totalElapsed;
    /**
     * Milliseconds left as of startTimestamp; only banked on pause, back, finish or fail, so the
     * live value is remainingTime minus (now - startTimestamp).
     */
    private long remainingTime;
    /**
     * Wall-clock time of the last clock start or resume; it must be reset on every resume so
     * paused time is not counted.
     */
    private long startTimestamp;
    // 暂停时是否有待显示的下一题
    private boolean nextQuestionPending;
    // 剩余3s提示音是否已播放
    private boolean timeWarned = false;
    /**
     * True only while questions are live and the clock runs; answer handlers ignore input while
     * false.
     */
    private AtomicBoolean running;
    /**
     * specialInterval is the question-index step at which questions come from specialQuestions.
     */
    private int maxGrade, minGrade,specialInterval;
    private FingerboardLevel level;
    private List<FingerboardQuestion> questions;
    private List<FingerboardQuestion> specialQuestions;
    /**
     * Every built question keyed by string index 1 to 6, scanned to pick distractor positions.
     */
    private SparseArray<List<FingerboardQuestion>> groupedQuestions;
    private FingerboardQuestion currentQuestion;
    private ActivityResultLauncher<Intent> resultLauncher;
    private FingerboardFailContinueDialog failDialog;
    private FingerboardLevelBackDialog exitDialog;
    private FingerboardTransitionDialog resultDialog;
    private FingerboardUserPlayInfo playInfo;
    private PayDialogFragment payDialog;
    private SoftSynthesizer synthesizer;
    private Receiver midiReceiver;
    private DecimalFormat timeFormat;
    private GuitarFingerboardView fingerboardView;
    private TextView questionView;
    private GuitarFingerboardKeyLayout keyLayout;
    private SoundPool soundPool;
    private int errorSoundId;
    private int timeEndSoundId;


    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerboard_memory_level;
    }

    @Override
    protected void initViews() {
        // The launcher is registered here, before the activity starts, and used later to open the
        // end screen.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);

        // 加载音效
        loadSoundFont();
        // Sound effects are loaded once here and released in onDestroy.
        initSoundPool();

        // 构建题库
        buildQuestions();

        // 监听关卡结果数据
        viewModel.observeLevelResult(this, this::onLevelFinished);

        // 监听支付成功回调
        viewModel.observeCoinsUserInfo(this, this::onPaySuccess);

        // 监听用户游戏数据
        viewModel.observeUserPlayInfo(this, this::onPlayInfoLoaded);
        // 获取用户游戏数据
        viewModel.loadUserPlayInfo();

        // Messages are dispatched to handleTimerMessage on the handler's thread.
        timerHandler = new ActivityHandler(this, this::handleTimerMessage);
        countdownSeconds.set(3);
        running = new AtomicBoolean(false);

        // Reads level, so it relies on onHandleIntent having run; a 60000 ms limit displays as
        // "60.00s".
        remainingTime = level.getTotalLimitTime();
        binding.scoreText.setText(formatTime(remainingTime / 1000f));
        binding.scoreText.setTextColor(ResourceUtils.getColor(R.color.white));

        // Binds the observable counters so the layout updates as they change.
        binding.setMemoryCount(subjectIndex);
        binding.setRemainCount(countdownSeconds);
        binding.setLevel(level);
        binding.setTotalCount(remainingLives);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Level settings must be read before buildQuestions, which uses level, minGrade and
        // maxGrade.
        level = intent.getParcelableExtra("FingerboardLevel");
        levelType = level.getLevelType();
        minGrade = level.getMinGrade();
        maxGrade = level.getMaxGrade();

        // The count is rounded up, then the interval is derived from it: a percent of 0.25 with 20
        // questions gives 5 special questions and an interval of 4, so questions 4, 8, 12, 16 and
        // 20 draw from the special pool.
        int specialQuestionCount = (int) Math.ceil(level.getNewGradePercent() * level.getSubjectTotal());
        specialInterval = level.getSubjectTotal() / specialQuestionCount;
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);

        // 关闭。
        ViewBindingAdapters.setClickListener(binding.backgroundImage, this::onBackPressed);
        // A no-op click on the key frame so taps on the frame itself trigger nothing.
        ViewBindingAdapters.setClickListener(binding.keyboardFrame, FingerboardMemoryLevelActivity::doNothing);

        fingerboardView = binding.fingerboardView;
        keyLayout = binding.keyLayout;

        questionView = binding.totalCountText;

        TextView titleText = binding.titleText;
        // 隐藏/显示底部点击布局
        if (levelType == 1) {
            questionView.setVisibility(View.GONE);
            keyLayout.setVisibility(View.VISIBLE);
            keyLayout.setFingerboardKeyType(level.getLevelAKeyType());

            // The key layout passes the pitch class (0 to 11) of the pressed key.
            keyLayout.setOnItemClick(this::checkNoteAnswer);
        } else {
            keyLayout.setVisibility(View.GONE);
            questionView.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            if (levelType == 2) {
                titleText.setText("选出唯一正确的");
            } else {
                titleText.setText("选出唯一错误的");
            }
            fingerboardView.setOnClickListener(this::checkChordAnswer);
        }
    }

    @Override
    public void onBackPressed() {
        // A queued next-question message would be lost by removeMessages, so the flag records it
        // to be re-sent on keep or resume.
        if (timerHandler.hasMessages(MSG_NEXT_QUESTION)) {
            nextQuestionPending = true;
        }
        timerHandler.removeMessages(MSG_NEXT_QUESTION);
        timerHandler.removeMessages(MSG_COUNTDOWN);
        timerHandler.removeMessages(MSG_TIMEOUT_CHECK);
        // Banks the time used since the last start so remainingTime is exact while the dialog is
        // open; onKeep then resets startTimestamp.
        if (running.get()) {
            long nowElapsed = System.currentTimeMillis() - startTimestamp;
            remainingTime -= nowElapsed;
        }
        if (exitDialog == null) {
            exitDialog = new FingerboardLevelBackDialog(context);
            exitDialog.setListener(new FingerboardLevelBackDialog.LevelBackListener() {
                @Override
                public void onLeave() {
                    // Leaving hands back the best passing result, if any, before finishing.
                    if (bestResult != null) {
                        Intent data = new Intent();
                        data.putExtra("FingerboardLevelResult", bestResult);
                        setResult(RESULT_OK, data);
                    }
                    FingerboardMemoryLevelActivity.super.onBackPressed();
                }

                @Override
                public void onKeep() {
                    // Each timer resumes only if it was active: countdown if not finished, next
                    // question if pending, clock if running.
                    if (countdownSeconds.get() > 0) {
                        timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    }
                    if (nextQuestionPending) {
                        nextQuestionPending = false;
                        timerHandler.sendEmptyMessage(MSG_NEXT_QUESTION);
                    }
                    if (running.get()) {
                        startTimestamp = System.currentTimeMillis();
                        timerHandler.sendEmptyMessageDelayed(MSG_TIMEOUT_CHECK, 100);
                    }
                }
            });
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the MIDI receiver and the synthesizer are closed, since loadSoundFont opened them.
        if (midiReceiver != null) {
            midiReceiver.close();
        }
        if (synthesizer != null) {
            synthesizer.close();
        }
        releaseSoundPool();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onBackPressed so backgrounding freezes the clock and keeps a pending question.
        if (timerHandler.hasMessages(MSG_NEXT_QUESTION)) {
            nextQuestionPending = true;
        }
        timerHandler.removeMessages(MSG_NEXT_QUESTION);
        timerHandler.removeMessages(MSG_COUNTDOWN);
        timerHandler.removeMessages(MSG_TIMEOUT_CHECK);
        // When the exit dialog is open, onBackPressed already banked the elapsed time, so
        // subtracting again would count it twice.
        if (running.get() && (exitDialog == null || !exitDialog.isShowing())) {
            long nowElapsed = System.currentTimeMillis() - startTimestamp;
            remainingTime -= nowElapsed;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With the exit dialog open, timers restart only through its onKeep.
        if (exitDialog != null && exitDialog.isShowing()) {
            return;
        }
        if (nextQuestionPending) {
            nextQuestionPending = false;
            // Existing messages are removed before each send so a resume never queues duplicates.
            timerHandler.removeMessages(MSG_NEXT_QUESTION);
            timerHandler.sendEmptyMessage(MSG_NEXT_QUESTION);
        }
        if (countdownSeconds.get() > 0) {
            timerHandler.removeMessages(MSG_COUNTDOWN);
            timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        }
        if (running.get()) {
            startTimestamp = System.currentTimeMillis();
            timerHandler.removeMessages(MSG_TIMEOUT_CHECK);
            timerHandler.sendEmptyMessageDelayed(MSG_TIMEOUT_CHECK, 100);
        }
    }


    @Override
    protected FingerboardMemoryVM createViewModel() {
        return createViewModel(FingerboardMemoryVM.class);
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    private static void doNothing() {
    }

    private int levelType;
    /**
     * Returns 0 when there is no live question, 1 for correct and 2 for wrong; e.g. midi key 64
     * gives pitch class 64 % 12 = 4, so only code 4 is correct.
     */
    private int checkNoteAnswer(int code) {
        if (currentQuestion == null || !running.get()) {
            return 0;
        }
        // 结果:1-正确；2-错误
        boolean matched = (currentQuestion.getMidiKey() % 12) == code;
        int answerType = matched ? 1 : 2;
        currentQuestion.setAnswerType(answerType);
        // Redraws the fingerboard with the answer state, and disables the keys so no second answer
        // is taken until MSG_NEXT_QUESTION resets them.
        fingerboardView.invalidate();
        keyLayout.disableKeys();
        if (matched) {
            correctCount.set(correctCount.get() + 1);
            currentQuestion.setMidiPlay(true);
            // The note is held until showNextQuestion or onLevelFinished sends note-off.
            playNoteOn(currentQuestion.getMidiKey());
        } else {
            remainingLives.set(remainingLives.get() - 1);
            playErrorSound();
        }

        advanceQuestion();
        return answerType;
    }

    /**
     * A tap matches by string and fret (chordIndex and gradeIndex); stringIndex is only carried in
     * the returned param. Taps on neither the target nor a distractor return null and change
     * nothing.
     */
    private FingerboardViewClickParam checkChordAnswer(int chordIndex, int gradeIndex, int stringIndex) {
        if (currentQuestion == null || !running.get()) {
            return null;
        }
        FingerboardViewClickParam viewClickParam = new FingerboardViewClickParam(chordIndex, gradeIndex, stringIndex);
        if (currentQuestion.getChordIndex() == chordIndex && currentQuestion.getGradeIndex() == gradeIndex) {
            viewClickParam.setAnswerType(1);
        }
        if (currentQuestion.getOtherPoint() != null && !currentQuestion.getOtherPoint().isEmpty()) {
            // A tap on a distractor marks it wrong (2), even if the target check set 1.
            for (FingerboardQuestion otherPoint : currentQuestion.getOtherPoint()) {
                if (otherPoint.getChordIndex() == chordIndex && otherPoint.getGradeIndex() == gradeIndex) {
                    viewClickParam.setAnswerType(2);
                    break;
                }
            }
        }
        if (viewClickParam.getAnswerType() != 1 && viewClickParam.getAnswerType() != 2) {
            //点击无效
            return null;
        }

        if (viewClickParam.getAnswerType() == 1) {
            questionView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_03c000_radius_8));
            correctCount.set(correctCount.get() + 1);
            currentQuestion.setMidiPlay(true);
            playNoteOn(currentQuestion.getMidiKey());
        } else {
            questionView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_ff0000_radius_8));
            remainingLives.set(remainingLives.get() - 1);
            playErrorSound();
        }
        advanceQuestion();
        return viewClickParam;
    }

    /**
     * Until the last question, the index is advanced and the next question follows after 400 ms if
     * lives remain, otherwise the fail dialog opens. On the last question the run is submitted
     * even when lives reached zero on it.
     */
    private void advanceQuestion() {

        if (subjectIndex.get() < level.getSubjectTotal()) {
            subjectIndex.set(subjectIndex.get() + 1);

            if (remainingLives.get() > 0) {
                // 延迟显示下一题
                timerHandler.sendEmptyMessageDelayed(MSG_NEXT_QUESTION, 400);
            } else {
                showFailDialog();
            }

        } else {
            running.set(false);
            timerHandler.removeMessages(MSG_TIMEOUT_CHECK);
            long checkTime = System.currentTimeMillis();
            long nowElapsed = checkTime - startTimestamp;
            // 累计用时
            totalElapsed = totalElapsed + level.getTotalLimitTime() - remainingTime + nowElapsed;
            viewModel.submitLevelResult(totalElapsed, level.getLevel(), remainingLives.get(), correctCount.get(), playInfo);
        }
    }

    /**
     * Reached when lives hit zero before the last question or when time runs out; it stops the
     * clock and banks time the same way as a finished run.
     */
    private void showFailDialog() {
        running.set(false);
        timerHandler.removeMessages(MSG_TIMEOUT_CHECK);
        long checkTime = System.currentTimeMillis();
        long nowElapsed = checkTime - startTimestamp;
        // 累计用时
        totalElapsed = totalElapsed + level.getTotalLimitTime() - remainingTime + nowElapsed;
        if (failDialog == null) {
            failDialog = new FingerboardFailContinueDialog(context);
            // The listener is created once with the dialog. Continue goes to payment, and give up
            // submits the run as it stands.
            failDialog.setFailContinueListener(new FingerboardFailContinueDialog.FailContinueListener() {
                @Override
                public void onContinue() {
                    showPayDialog();
                }

                @Override
                public void onGiveUp() {
                    viewModel.submitLevelResult(totalElapsed, level.getLevel(), remainingLives.get(), correctCount.get(), playInfo);
                }
            });
        }
        if (!failDialog.isShowing()) {
            failDialog.show();
        }
    }

    private String formatTime(float elapsed) {
        if (timeFormat == null) {
            // The "00.00" pattern pads to two integer digits and two decimals, so 5.5f becomes
            // "05.50s".
            timeFormat = new DecimalFormat("00.00");
        }
        return timeFormat.format(elapsed) + "s";
    }

    /**
     * Collects positions on other strings whose pitch class differs from the target, shuffles them
     * and keeps up to four as distractors. It returns the target pitch class, which the caller
     * shows as the note name. Distractors are reset to answer type 0 because earlier questions or
     * a timeout may have marked them.
     */
    private int setupChordOptions(FingerboardQuestion question) {
        int correctChord = question.getChord();
        int targetKey = question.getMidiKey() % 12;
        List<FingerboardQuestion> list = new ArrayList<>();
        for (int i = 0; i < groupedQuestions.size(); i++) {
            int key = groupedQuestions.keyAt(i);
            if (key == correctChord) {
                continue;
            }
            for (FingerboardQuestion temp : groupedQuestions.get(key)) {
                if (targetKey == temp.getMidiKey() % 12) {
                    continue;
                }
                temp.setAnswerType(0);
                list.add(temp);
            }
        }
        Collections.shuffle(list);
        question.setOtherPoint(list.subList(0, Math.min(list.size(), 4)));
        return targetKey;
    }


    /**
     * Picks one random pitch class other than the target, keeps up to four positions on other
     * strings with that pitch class, and returns it for display. The displayed name then matches
     * every distractor, and only the target position differs.
     */
    private int setupNoteOptions(FingerboardQuestion question) {
        int correctChord = question.getChord();
        Integer targetKey = question.getMidiKey() % 12;
        List<Integer> integers = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
        List<Integer> intList = new ArrayList<>(integers);
        // targetKey is boxed as Integer, so remove takes the value out of the list rather than the
        // element at that index.
        intList.remove(targetKey);

        Random random = new Random();
        int wrongKey = intList.get(random.nextInt(intList.size()));
        List<FingerboardQuestion> list = new ArrayList<>();
        for (int i = 0; i < groupedQuestions.size(); i++) {
            int key = groupedQuestions.keyAt(i);
            if (key == correctChord) {
                continue;
            }
            for (FingerboardQuestion temp : groupedQuestions.get(key)) {
                if (wrongKey == temp.getMidiKey() % 12) {
                    temp.setAnswerType(0);
                    list.add(temp);
                }
            }
        }
        Collections.shuffle(list);
        question.setOtherPoint(list.subList(0, Math.min(list.size(), 4)));
        return wrongKey;
    }

    /**
     * Stops the previous question's held note, draws the next question, clears its answer mark,
     * and for types 2 and 3 builds distractors and the note-name prompt. Type 1 only shows the
     * position.
     */
    private void showNextQuestion() {
        if (currentQuestion != null && currentQuestion.isMidiPlay()) {
            currentQuestion.setMidiPlay(false);
            playNoteOff(currentQuestion.getMidiKey());
        }

        // subjectIndex has already been advanced by advanceQuestion, so with interval 4 the 4th,
        // 8th and later questions use the special pool while it is non-empty.
        if ((subjectIndex.get() % specialInterval == 0) && !specialQuestions.isEmpty()) {
            currentQuestion = pickRandomQuestion(specialQuestions);
        } else {
            currentQuestion = pickRandomQuestion(questions);
        }
        currentQuestion.setAnswerType(0);

        int targetKey = 0;
        if (levelType == 2) {
            targetKey = setupChordOptions(currentQuestion);
            questionView.setText(NoteNameUtils.getNoteName(targetKey));
            questionView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_f2cb51_radius_8));
        } else if (levelType == 3) {
            targetKey = setupNoteOptions(currentQuestion);
            questionView.setText(NoteNameUtils.getNoteName(targetKey));
            questionView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_f2cb51_radius_8));
        }
        fingerboardView.setCurrentQuestion(currentQuestion);
    }

    /**
     * Draws uniformly at random and rejects a draw too close to the previous question: for type 1,
     * the same string with a fret one or less away; otherwise, the same pitch class. A rejected
     * draw is retried recursively from the pool chosen by subjectIndex, not from the list passed
     * in.
     */
    private FingerboardQuestion pickRandomQuestion(List<FingerboardQuestion> questions) {
        FingerboardQuestion question = questions.get((int) (Math.random() * questions.size()));
        if (currentQuestion == null) {
            return question;
        }
        //判断是否和上一个一样
        boolean conditionLevelA = (levelType == 1) && currentQuestion.getChord() == question.getChord()
                && Math.abs(currentQuestion.getGradeIndex() - question.getGradeIndex()) <= 1;
        boolean conditionLevelBC = (levelType != 1) && (currentQuestion.getMidiKey() % 12 == question.getMidiKey() % 12);
        if (conditionLevelA || conditionLevelBC) {
            if ((subjectIndex.get() % specialInterval == 0)) {
                return pickRandomQuestion(specialQuestions);
            } else {
                return pickRandomQuestion(this.questions);
            }
        }
        return question;
    }


    /**
     * Builds one question per string 1 to 6 and fret minGrade to maxGrade, each with its MIDI key.
     * Every question goes into groupedQuestions and into exactly one of the two pools.
     */
    private void buildQuestions() {
        questions = new ArrayList<>();
        specialQuestions = new ArrayList<>();

        groupedQuestions = new SparseArray<>();

        for (int chordIndex = 1; chordIndex <= 6; chordIndex++) {
            List<FingerboardQuestion> list = new ArrayList<>();
            groupedQuestions.put(chordIndex, list);
            for (int gradeIndex = minGrade; gradeIndex <= maxGrade; gradeIndex++) {
                FingerboardQuestion question = new FingerboardQuestion(chordIndex, gradeIndex);
                question.setMidiKey(NoteNameUtils.getMidiKey(question.getChordIndex(), question.getGradeIndex()));
                list.add(question);
                // The special fret is maxGrade, or 11 when maxGrade is 12; e.g. frets 0 to 12 make
                // fret 11 on each string special, 6 in all. In level 20 every question is special.
                int thirdGrade = maxGrade == 12 ? 11 : maxGrade;
                if (gradeIndex == thirdGrade || level.getLevel() == 20) {
                    specialQuestions.add(question);
                } else {
                    questions.add(question);
                }
            }
        }
    }

    /**
     * Loads the SF2 soundbank from assets into a software synthesizer and keeps its receiver for
     * note-on and note-off. On failure the error is only printed and midiReceiver stays null, so
     * the later send calls throw inside their catch blocks.
     */
    private void loadSoundFont() {
        InputStream inputStream;
        try {
            SF2Soundbank soundbank;
            inputStream = context.getAssets().open("Guitar_Acoustic.sf2");
            soundbank = new SF2Soundbank(inputStream);

            synthesizer = new SoftSynthesizer();
            synthesizer.open();
            synthesizer.loadAllInstruments(soundbank);

            // Sets programs 0 and 1 on channels 0 and 1; notes are only played on channel 0.
            synthesizer.getChannels()[0].programChange(0);
            synthesizer.getChannels()[1].programChange(1);

            midiReceiver = synthesizer.getReceiver();
        } catch (IOException | MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    private void initSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        // At most two effects play at once.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(attributes)
                .build();
        errorSoundId = soundPool.load(context, R.raw.fingerboar_error, 1);
        timeEndSoundId = soundPool.load(context, R.raw.fingerboard_time_end, 1);
    }

    /**
     * Plays on channel 0 one octave above the stored key (+12) at full velocity; a timestamp of -1
     * sends it without timing.
     */
    private void playNoteOn(int key) {
        try {
            ShortMessage msg = new ShortMessage();
            msg.setMessage(ShortMessage.NOTE_ON, 0, key + 12, 127);
            midiReceiver.send(msg, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playNoteOff(int key) {
        try {
            ShortMessage msg = new ShortMessage();
            // Must use the same key + 12 as playNoteOn, or the held note would not stop.
            msg.setMessage(ShortMessage.NOTE_OFF, 0, key + 12, 127);
            midiReceiver.send(msg, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After releaseSoundPool nulls the pool, this returns without playing.
     */
    private void playErrorSound() {
        if (soundPool == null) {
            return;
        }
        soundPool.play(
                errorSoundId,
                1f,     // left
                1f,     // right
                1,      // priority
                0,      // loop
                1f      // rate
        );
    }

    private void playTimeEndSound() {
        if (soundPool == null) {
            return;
        }
        soundPool.play(
                timeEndSoundId,
                1f,     // left
                1f,     // right
                1,      // priority
                0,      // loop
                1f      // rate
        );
    }

    /**
     * The pool is nulled after release so the play methods become no-ops.
     */
    private void releaseSoundPool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * RESULT_FINISH reloads play data and replays the level, and RESULT_BACK returns the best
     * result and closes. Other result codes are ignored.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == FingerboardMemoryLevelEndActivity.RESULT_FINISH) {
            viewModel.loadUserPlayInfo();
            restartGame();
        } else if (result.getResultCode() == FingerboardMemoryLevelEndActivity.RESULT_BACK) {
            if (bestResult != null) {
                Intent data = new Intent();
                data.putExtra("FingerboardLevelResult", bestResult);
                setResult(RESULT_OK, data);
            }
            finish();
        }
    }

    /**
     * The dialog is built once. Confirm asks the view model to add coins, and success arrives
     * through onPaySuccess. Cancel submits the run with the time banked by showFailDialog.
     */
    private void showPayDialog() {
        if (payDialog == null) {
            payDialog = new PayDialogFragment();
            payDialog.setConfirmationListener(new PayDialogFragment.ConfirmationListener() {
                @Override
                public void onConfirm() {
                    viewModel.addCoins(10);
                }

                @Override
                public void onCancel() {
                    viewModel.submitLevelResult(totalElapsed, level.getLevel(), remainingLives.get(), correctCount.get(), playInfo);
                }
            });
        }
        payDialog.setPayType(10);
        //防止重复
        if (!payDialog.isAdded()) {
            payDialog.show(getSupportFragmentManager(), "PayConfirmationDialogFragment");
        }
    }

    /**
     * Resets lives, counters and the clock, then starts the 3-second countdown. currentQuestion is
     * kept, so the first draw still avoids the previous run's last question.
     */
    private void restartGame() {
        remainingLives.set(3);
        totalElapsed = 0;
        timeWarned = false;

        subjectIndex.set(1);
        correctCount.set(0);
        running.set(false);
        remainingTime = level.getTotalLimitTime();
        binding.scoreText.setText(formatTime(remainingTime / 1000f));
        binding.scoreText.setTextColor(ResourceUtils.getColor(R.color.white));

        keyLayout.resetKeys();

        countdownSeconds.set(3);
        timerHandler.removeMessages(MSG_COUNTDOWN);
        timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
    }

    private void openEndActivity(FingerboardLevelResult result) {
        Bundle args = FingerboardMemoryLevelEndActivity.createArgs(result);
        Intent intent = new Intent(context, FingerboardMemoryLevelEndActivity.class);
        intent.putExtras(args);
        resultLauncher.launch(intent);
    }

    private void showResultDialog(FingerboardLevelResult result) {
        if (resultDialog == null) {
            resultDialog = new FingerboardTransitionDialog(context);
        }

        // The listener is replaced on every call so it opens the end screen with this result, not
        // an earlier one.
        resultDialog.setTransitionListener(() -> openEndActivity(result));
        // Level 20 and other levels use different dialog types when the level has no best stars
        // yet (types 2 and 3); otherwise both use type 1.
        if (level.getLevel() == 20) {
            if (level.getStarBest() == 0) {
                resultDialog.setType(2);
            } else {
                resultDialog.setType(1);
            }
        } else {
            if (level.getStarBest() == 0) {
                resultDialog.setType(3);
            } else {
                resultDialog.setType(1);
            }
        }
        if (!resultDialog.isShowing()) {
            resultDialog.show();
        }
    }

    /**
     * Stops any held note, then sends passing results through the transition dialog and failures
     * straight to the end screen. bestResult only changes when a pass has more stars.
     */
    private void onLevelFinished(FingerboardLevelResult result) {
        if (currentQuestion != null && currentQuestion.isMidiPlay()) {
            currentQuestion.setMidiPlay(false);
            playNoteOff(currentQuestion.getMidiKey());
        }

        if (result.pass) {
            if (bestResult == null || result.star > bestResult.star) {
                bestResult = result;
            }
            showResultDialog(result);
        } else {
            Bundle args = FingerboardMemoryLevelEndActivity.createArgs(result);
            Intent intent = new Intent(context, FingerboardMemoryLevelEndActivity.class);
            intent.putExtras(args);
            resultLauncher.launch(intent);
        }
    }

    /**
     * A non-null user info counts as a successful payment. Play resumes with one life and the full
     * time limit, and the next question keeps the index advanceQuestion already set.
     */
    private void onPaySuccess(FingerboardUserInfo userInfo) {
        if (userInfo != null) {
            ToastUtils.showShortWithIcon("支付成功，游戏继续", 0, Gravity.TOP, R.drawable.bg_toast_green,R.color.white);
            remainingLives.set(1);
            timeWarned = false;
            running.set(true);
            startTimestamp = System.currentTimeMillis();
            remainingTime = level.getTotalLimitTime();
            binding.scoreText.setText(formatTime(remainingTime / 1000f));
            binding.scoreText.setTextColor(ResourceUtils.getColor(R.color.white));

            timerHandler.sendEmptyMessage(MSG_NEXT_QUESTION);
            timerHandler.sendEmptyMessageDelayed(MSG_TIMEOUT_CHECK, 100);
        }
    }

    private void onPlayInfoLoaded(FingerboardUserPlayInfo info) {
        playInfo = info;
    }

    /**
     * The warning sound plays once when 3000 ms or less remain.
     */
    private static final int TIMEOUT_WARNING_THRESHOLD = 3000;

    private void handleTimerMessage(Message msg) {
        switch (msg.what) {
            // Each tick lowers the count and re-arms after one second. At zero the run starts:
            // running is set, the clock is stamped, the first question is shown at once and the
            // clock polls every 100 ms.
            case MSG_COUNTDOWN:
                countdownSeconds.set(countdownSeconds.get() - 1);
                if (countdownSeconds.get() > 0) {
                    Message message = timerHandler.obtainMessage(MSG_COUNTDOWN);
                    timerHandler.sendMessageDelayed(message, 1000);
                } else {
                    running.set(true);
                    startTimestamp = System.currentTimeMillis();
                    timerHandler.sendEmptyMessage(MSG_NEXT_QUESTION);
                    Message message = timerHandler.obtainMessage(MSG_TIMEOUT_CHECK);
                    timerHandler.sendMessageDelayed(message, 100);
                }
                break;
            case MSG_TIMEOUT_CHECK:
                if (running.get()) {
                    long nowElapsed = System.currentTimeMillis() - startTimestamp;
                    // Live remaining time is the banked value minus time since the last start; the
                    // display and warning use it without changing remainingTime.
                    long remainExcludeNow = remainingTime - nowElapsed;
                    if (remainExcludeNow > 0) {
                        Message message = timerHandler.obtainMessage(MSG_TIMEOUT_CHECK);
                        timerHandler.sendMessageDelayed(message, 100);
                        binding.scoreText.setText(formatTime(remainExcludeNow / 1000f));
                        // timeWarned limits the warning to once per run or continuation;
                        // restartGame and onPaySuccess clear it.
                        if (remainExcludeNow <= TIMEOUT_WARNING_THRESHOLD && !timeWarned) {
                            timeWarned = true;
                            playTimeEndSound();
                        }
                    } else {
                        // Timeout costs all lives and marks the question and every distractor
                        // wrong before the fail dialog opens.
                        remainingLives.set(0);
                        binding.scoreText.setText("时间到！");
                        binding.scoreText.setTextColor(ResourceUtils.getColor(R.color.color_EF4042));
                        questionView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_ff0000_radius_8));
                        currentQuestion.setAnswerType(2);
                        if (currentQuestion.getOtherPoint() != null && !currentQuestion.getOtherPoint().isEmpty()) {
                            for (FingerboardQuestion key : currentQuestion.getOtherPoint()) {
                                key.setAnswerType(2);
                            }
                        }
                        fingerboardView.invalidate();
                        showFailDialog();
                    }
                }
                break;
            case MSG_NEXT_QUESTION:
                showNextQuestion();
                // Re-enables the note keys disabled after the previous answer.
                keyLayout.resetKeys();
                break;
        }
    }
}
