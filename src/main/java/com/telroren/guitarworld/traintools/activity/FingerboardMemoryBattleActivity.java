/*
 * Runs a timed fretboard memory challenge: after a three-second countdown a random fret position
 * appears on the fingerboard view, the user presses a note key, and the pitch class is judged,
 * with a synthesizer note for right answers and an error sound for wrong ones. One ActivityHandler
 * drives countdown ticks, 100 ms clock ticks, the next question and the hint fade. Answers shift
 * bonusTime, which lengthens or shortens the clock; when it runs out the score goes to the view
 * model, whose result leads to the end screen. Pausing or the exit dialog freezes the clock, and
 * resuming reschedules it.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableInt;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FingerboardMemoryBattleBinding;
import com.telroren.guitarworld.traintools.dialog.FingerboardLevelBackDialog;
import com.telroren.guitarworld.traintools.dialog.FingerboardTransitionDialog;
import com.telroren.guitarworld.traintools.vm.FingerboardMemoryVM;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardKeyLayout;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView;
import com.telroren.models.FingerboardBattleConfig;
import com.telroren.models.FingerboardBattleResult;
import com.telroren.models.FingerboardBattleTimeParams;
import com.telroren.models.FingerboardQuestion;
import com.telroren.models.FingerboardUserPlayInfo;
import com.telroren.utils.AnimUtils;
import com.telroren.utils.NoteNameUtils;
import com.telroren.utils.ResourceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

/**
 - 指板记忆闯关模式
 */
public class FingerboardMemoryBattleActivity extends BaseViewModelActivity<FingerboardMemoryVM, FingerboardMemoryBattleBinding> {
    // 倒计时消息
    private static final int MSG_COUNTDOWN = 1009;
    // 计时器消息
    private static final int MSG_TIMER = 1010;
    // 清空提示内容
    private static final int MSG_CLEAR_FEEDBACK = 1011;
    // 下一题
    private static final int MSG_NEXT_QUESTION = 1012;

    // 闯关结果回调
    private ActivityResultLauncher<Intent> resultLauncher;

    // 秒格式
    private DecimalFormat timeFormat;
    /**
     * Created lazily with pattern ##.## for time hints, e.g. 1500 ms gives 1.5s and 2000 ms gives
     * 2s.
     */
    private DecimalFormat deltaFormat;


    // 闯关时长
    private long remainingTime = 60 * 1000L;

    /**
     * midiReceiver stays null if initSynthesizer fails; note playback then throws inside its try
     * block and the error is only logged.
     */
    private SoftSynthesizer synthesizer;
    private Receiver midiReceiver;
    // 答对数
    private final ObservableInt rightCount = new ObservableInt(0);
    // 总题数
    private final ObservableInt answerCount = new ObservableInt(1);
    // 发声指板
    private GuitarFingerboardView fingerboardView;
    // 发声判定
    private GuitarFingerboardKeyLayout keyLayout;

    // 试题列表
    private List<FingerboardQuestion> questions;
    /**
     * The question on screen; it judges key presses and, after a right answer, holds the sounding
     * note that must later be released.
     */
    private FingerboardQuestion currentQuestion;

    private FingerboardTransitionDialog transitionDialog;

    private FingerboardLevelBackDialog exitDialog;

    // 开始答题计时
    private long questionStartTime;
    /**
     * Created in initViews and routes every message to handleMessage; all game timing goes through
     * it.
     */
    private ActivityHandler handler;
    // 冻结时是否有待出的下一题
    private boolean nextQuestionPending;

    // 开始倒计时计时
    private final ObservableInt countdown = new ObservableInt(3);
    // 计时器是否运行
    private AtomicBoolean timerRunning;
    /**
     * Start of the current unpaused stretch; each resume resets it, while earlier stretches are
     * already subtracted from remainingTime.
     */
    private long timerStartTime;

    // 通关配置数据
    private FingerboardBattleConfig config;
    // 答错增加的时间
    private long timeIncrementByWrong;
    // 额外增加的时间
    private long bonusTime;
    // 答题音效
    private SoundPool soundPool;
    // 音效ID
    private int errorSoundId;
    /**
     * Last value delivered by the view model and passed along on submit; null until one arrives.
     */
    private FingerboardUserPlayInfo userPlayInfo;

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerboard_memory_battle;
    }

    @Override
    protected void initViews() {
        // Registered during setup, before the activity starts, as the Activity Result API
        // requires.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultReturned);
        initSynthesizer();
        initSoundPool();
        createQuestions();
        // A battle result opens the end transition; play info is only cached for the later submit.
        viewModel.observeBattleResult(this, this::showResultDialog);
        viewModel.observeUserPlayInfo(this, this::setUserPlayInfo);
        viewModel.loadUserPlayInfo();
        handler = new ActivityHandler(this, this::handleMessage);

        // Fresh game state: countdown from 3, clock stopped, 60 s shown as 60.00s in white.
        countdown.set(3);
        timerRunning = new AtomicBoolean(false);

        remainingTime = 60 * 1000L;
        //倒计时
        binding.fingerboardTime.setText(formatSeconds(remainingTime / 1000f));
        binding.fingerboardTime.setTextColor(ResourceUtils.getColor(R.color.white));

        binding.setMaxScore(rightCount);
        binding.setCurrentScore(countdown);
    }

    /**
     * Pattern 00.00 keeps two digits on each side, e.g. 5.3 s gives 05.30s.
     */
    private String formatSeconds(float seconds){
        if(timeFormat == null){
            timeFormat =  new DecimalFormat("00.00");
        }

        return timeFormat.format(seconds) + "s";
    }

    private String formatIncrement(float seconds){
        if(deltaFormat == null){
            deltaFormat = new DecimalFormat("##.##");
        }
        return deltaFormat.format(seconds) + "s";
    }

    /**
     * Releases the note still held from the previous right answer, then draws a random question.
     * The answer type goes back to 0 and the start time is recorded for the speed bonus.
     */
    private void nextQuestion() {
        // 取消上一次的按下态
        if (currentQuestion != null && currentQuestion.isMidiPlay()) {
            currentQuestion.setMidiPlay(false);
            playNoteOff(currentQuestion.getMidiKey());
        }

        // Math.random() stays below 1, so index runs from 0 to size - 1, e.g. 0.999 × 72 gives 71.
        int index = (int) (Math.random() * questions.size());
        if (currentQuestion == null || currentQuestion != questions.get(index)) {
            currentQuestion = questions.get(index);
        } else {
            // Draws again when the same question comes up, so one position never appears twice in
            // a row.
            nextQuestion();
            return;
        }

        currentQuestion.setAnswerType(0);
        fingerboardView.setCurrentQuestion(currentQuestion);

        // 记录题目开始时间
        questionStartTime = System.currentTimeMillis();
    }

    /**
     * 重置
     */
    private void reset() {
        // Restores score, attempt count, bonus, clock and keys, and restarts the 3-second
        // countdown; a queued countdown tick is removed first so two ticks don't run at once and
        // count down twice as fast.
        rightCount.set(0);
        answerCount.set(1);
        bonusTime = 0;
        timerRunning.set(false);

        remainingTime = 60 * 1000;
        //倒计时
        binding.fingerboardTime.setText(formatSeconds(remainingTime / 1000f));
        binding.fingerboardTime.setTextColor(ResourceUtils.getColor(R.color.white));

        keyLayout.resetKeys();

        countdown.set(3);

        handler.removeMessages(MSG_COUNTDOWN);
        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
    }

    @Override
    protected FingerboardMemoryVM createViewModel() {
        return createViewModel(FingerboardMemoryVM.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without a config, remainingTime keeps its value and wrong answers add nothing because
        // timeIncrementByWrong stays 0.
        config = intent.getParcelableExtra("FingerboardBattleConfig");
        if (config != null) {
            remainingTime = config.timeTotal;
            timeIncrementByWrong = config.timeIncrementByWrong;
        }
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);
        ViewBindingAdapters.setClickListener(binding.fingerboardBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.contentLayout, FingerboardMemoryBattleActivity::noOp);

        fingerboardView = binding.fingerboardView;
        keyLayout = binding.fingerboardKeyLayout;
        keyLayout.setOnItemClick(this::onKeyPressed);
    }

    private static void noOp() {
        // 拦截内容区域点击
    }


    /**
     * Builds 6 × 12 = 72 questions with indices starting at 1, each with the MIDI key from
     * NoteNameUtils that is used both for playback and for judging answers.
     */
    private void createQuestions() {
        questions = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            for (int j = 1; j <= 12; j++) {
                FingerboardQuestion question = new FingerboardQuestion(i, j);
                question.setMidiKey(NoteNameUtils.getMidiKey(question.getChordIndex(), question.getGradeIndex()));
                questions.add(question);
            }
        }
    }

    /**
     * Loads the bundled SoundFont into a software synthesizer and keeps its receiver; channel 0
     * gets program 0 and channel 1 program 1, and the note methods use only channel 0. On an IO or
     * MIDI error the stack trace is printed and midiReceiver stays null.
     */
    private void initSynthesizer() {
        try {
            InputStream is = context.getAssets().open("Guitar_Acoustic.sf2");
            SF2Soundbank soundFont = new SF2Soundbank(is);

            synthesizer = new SoftSynthesizer();
            synthesizer.open();

            synthesizer.loadAllInstruments(soundFont);
            synthesizer.getChannels()[0].programChange(0);
            synthesizer.getChannels()[1].programChange(1);

            midiReceiver = synthesizer.getReceiver();
        } catch (IOException | MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化SoundPool
     */
    private void initSoundPool() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(audioAttributes)
                .build();

        // SoundPool loads asynchronously; the returned ID is what playErrorSound plays.
        errorSoundId = soundPool.load(context, R.raw.fingerboar_error, 1);
    }

    /**
     * RESULT_RESTART reloads play info and resets the game, and RESULT_EXIT closes the activity;
     * any other code leaves it as it was, with the clock already stopped.
     */
    private void onResultReturned(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == FingerboardMemoryBattleEndActivity.RESULT_RESTART) {
            // 重新开始
            viewModel.loadUserPlayInfo();

            reset();
        } else if (resultCode == FingerboardMemoryBattleEndActivity.RESULT_EXIT) {
            // 关闭
            finish();
        }
    }

    private void openEndActivity(FingerboardBattleResult battleResult){
        Bundle bundle = FingerboardMemoryBattleEndActivity.newArguments(battleResult);

        Intent intent = new Intent(context, FingerboardMemoryBattleEndActivity.class);
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    /**
     * Stops the held note and reuses one transition dialog, replacing its listener each time so
     * the end screen gets the latest result; show is skipped while it is already visible.
     */
    private void showResultDialog(FingerboardBattleResult battleResult) {
        if (currentQuestion != null && currentQuestion.isMidiPlay()) {
            currentQuestion.setMidiPlay(false);
            playNoteOff(currentQuestion.getMidiKey());
        }

        if(transitionDialog == null){
            transitionDialog = new FingerboardTransitionDialog(context);
        }

        transitionDialog.setTransitionListener(()-> openEndActivity(battleResult));

        if(!transitionDialog.isShowing()){
            transitionDialog.show();
        }
    }

    private void setUserPlayInfo(FingerboardUserPlayInfo info){
        userPlayInfo = info;
    }

    private void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_COUNTDOWN:{
                // One tick per second, e.g. 3 → 2 → 1 → 0 reaches the start after three ticks. At
                // 0 the clock starts, the first question is posted at once and the first clock
                // tick follows 100 ms later.
                countdown.set(countdown.get() - 1);

                if (countdown.get() > 0) {
                    Message message = handler.obtainMessage(MSG_COUNTDOWN);
                    handler.sendMessageDelayed(message, 1000L);
                } else {
                    timerRunning.set(true);
                    timerStartTime = System.currentTimeMillis();
                    handler.sendEmptyMessage(MSG_NEXT_QUESTION);

                    // 开始计时
                    Message message = handler.obtainMessage(MSG_TIMER);
                    handler.sendMessageDelayed(message, 100L);
                }
                break;
            }
            case MSG_TIMER:{
                // Ticks still queued after a stop or reset end here without rescheduling.
                if (!timerRunning.get()){
                    break;
                }

                long elapsed = System.currentTimeMillis() - timerStartTime;
                // The bonus extends or shortens the base, e.g. remainingTime 60000, elapsed 12500
                // and bonusTime 3000 give 50500 ms, shown as 50.50s; each tick re-posts itself
                // until remain reaches 0.
                long remain = remainingTime - elapsed + bonusTime;
                if (remain > 0) {
                    Message message = handler.obtainMessage(MSG_TIMER);
                    handler.sendMessageDelayed(message, 100L);
                    binding.fingerboardTime.setText(formatSeconds(remain / 1000f));
                } else {
                    timerRunning.set(false);
                    binding.fingerboardTime.setText("时间到！");
                    binding.fingerboardTime.setTextColor(ResourceUtils.getColor(R.color.color_EF4042));

                    // Reports right answers, attempts, a total time of 60 s plus bonus, and the
                    // cached play info; the outcome comes back through observeBattleResult.
                    viewModel.submitBattleResult(rightCount.get(), answerCount.get(), 60*1000 + bonusTime, userPlayInfo);
                }
                break;
            }

            case MSG_CLEAR_FEEDBACK:{
                AnimUtils.fadeOut(binding.fingerboardTimeAdd);
                break;
            }

            case MSG_NEXT_QUESTION:{
                nextQuestion();

                // Keys disabled after the previous answer are enabled again for the new question.
                keyLayout.resetKeys();
                break;
            }
        }
    }

    /**
     * Returns 0 when no question is active, e.g. during the countdown, 1 for a right and 2 for a
     * wrong pitch class; the same value becomes the question's answer type that the fingerboard
     * view redraws. Keys are then disabled, and both the next question and the hint fade are
     * scheduled 400 ms later.
     */
    private int onKeyPressed(int pitchClass) {
        int answerValue = 0;
        if (currentQuestion != null) {
            answerCount.set(answerCount.get() + 1);

            // 判断是否正确
            boolean isCorrect = (currentQuestion.getMidiKey() % 12 == pitchClass);
            // Only the pitch class counts, so any octave of the note matches, e.g. MIDI key 64
            // gives 64 % 12 = 4 and matches key 4.
            answerValue = isCorrect ? 1 : 2;
            currentQuestion.setAnswerType(answerValue);
            fingerboardView.invalidate();

            String hint = "";
            if (isCorrect) {
                rightCount.set(rightCount.get() + 1);

                // The note keeps sounding until nextQuestion or showResultDialog sends the
                // matching NOTE_OFF.
                currentQuestion.setMidiPlay(true);
                playNoteOn(currentQuestion.getMidiKey());

                // 计算答题用时
                long elapsedTime = System.currentTimeMillis() - questionStartTime;

                // 根据答题用时增加时间
                if (config != null && config.timeParamsByRight != null && !config.timeParamsByRight.isEmpty()){
                    for (FingerboardBattleTimeParams params : config.timeParamsByRight) {
                        // Only the first matching range applies, and max 0 means no upper limit.
                        // E.g. with {min 0, max 2000, timeIncrement 2000}, a 1500 ms answer adds
                        // 2000 ms and shows +2s.
                        if (elapsedTime >= params.min && (elapsedTime <= params.max || params.max == 0)) {
                            bonusTime += params.timeIncrement;
                            hint = String.format(Locale.getDefault(), "+%s", formatIncrement(params.timeIncrement / 1000f));
                            break;
                        }
                    }
                }

                binding.fingerboardTimeAdd.setTextColor(ResourceUtils.getColor(R.color.color_03C000));
            } else {
                // 答错调整时长
                bonusTime += timeIncrementByWrong;
                // The wrong-answer value is added as it is, and its hint gets no "+" prefix,
                // unlike the right-answer hint.
                hint = formatIncrement(timeIncrementByWrong / 1000f);
                binding.fingerboardTimeAdd.setTextColor(ResourceUtils.getColor(R.color.color_FF0000));
                playErrorSound();
            }

            // A right answer that falls in no range, or comes with no ranges configured, leaves
            // hint empty, so no hint is faded in.
            if (!TextUtils.isEmpty(hint)) {
                binding.fingerboardTimeAdd.setText(hint);
                AnimUtils.fadeIn(binding.fingerboardTimeAdd);
            }

            keyLayout.disableKeys();
            handler.sendEmptyMessageDelayed(MSG_NEXT_QUESTION, 400L);
            handler.sendEmptyMessageDelayed(MSG_CLEAR_FEEDBACK, 400L);
        }

        return answerValue;
    }

    /**
     * Sends NOTE_ON on channel 0 one octave above the question key (key + 12) at velocity 127;
     * timestamp -1 means none, so the note plays at once. A null receiver or an out-of-range key
     * throws inside the try and is only logged.
     */
    private void playNoteOn(int midiKey) {
        try {
            ShortMessage shortMessage = new ShortMessage();
            shortMessage.setMessage(ShortMessage.NOTE_ON, 0, midiKey + 12, 127);

            midiReceiver.send(shortMessage, -1L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors playNoteOn with NOTE_OFF for the same shifted key, releasing the held note.
     */
    private void playNoteOff(int midiKey) {
        try {
            ShortMessage shortMessage = new ShortMessage();
            shortMessage.setMessage(ShortMessage.NOTE_OFF, 0, midiKey + 12, 127);

            midiReceiver.send(shortMessage, -1L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放错误音效
     */
    private void playErrorSound() {
        if (soundPool != null) {
            // Full volume on both channels, priority 1, no loop, normal rate.
            soundPool.play(errorSoundId, 1f, 1f, 1, 0, 1f);
        }
    }

    @Override
    public void onBackPressed() {
        // Freezes the game before asking to leave: a queued next question is remembered, all
        // scheduled ticks are dropped, and the time run so far is moved into remainingTime so the
        // clock can resume where it stopped.
        if (handler.hasMessages(MSG_NEXT_QUESTION)) {
            nextQuestionPending = true;
        }
        handler.removeMessages(MSG_NEXT_QUESTION);
        handler.removeMessages(MSG_COUNTDOWN);
        handler.removeMessages(MSG_TIMER);

        // 计算实际剩余时间
        if (timerRunning.get()) {
            long elapsed = System.currentTimeMillis() - timerStartTime;
            remainingTime = remainingTime - elapsed;
        }

        if (exitDialog == null) {
            exitDialog = new FingerboardLevelBackDialog(context);
            // The listener is attached once, when the dialog is first created, and serves every
            // later back press.
            exitDialog.setListener(new FingerboardLevelBackDialog.LevelBackListener() {
                @Override
                public void onLeave() {
                    // 离开
                    FingerboardMemoryBattleActivity.super.onBackPressed();
                }

                // Undoes the freeze: resumes an unfinished countdown, restarts the clock stretch
                // from now because the elapsed time is already subtracted, and posts any withheld
                // question.
                @Override
                public void onKeep() {
                    // 继续闯关
                    if (countdown.get() > 0) {
                        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                    }

                    if (timerRunning.get()) {
                        timerStartTime = System.currentTimeMillis();
                        handler.sendEmptyMessageDelayed(MSG_TIMER, 100L);
                    }

                    if (nextQuestionPending) {
                        nextQuestionPending = false;
                        handler.sendEmptyMessage(MSG_NEXT_QUESTION);
                    }
                }
            });
        }

        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    @Override
    protected void showViewModelError(Throwable error) {

    }

    @Override
    public void onDestroy() {
        // Closes the receiver before the synthesizer it came from, then frees the sound pool.
        super.onDestroy();
        if (midiReceiver != null) midiReceiver.close();
        if (synthesizer != null) synthesizer.close();
        releaseSoundPool();
    }

    /**
     * 释放SoundPool资源
     */
    private void releaseSoundPool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Same freeze as a back press, except elapsed time isn't subtracted a second time when the
        // exit dialog already did it.
        if (handler.hasMessages(MSG_NEXT_QUESTION)) {
            nextQuestionPending = true;
        }
        handler.removeMessages(MSG_NEXT_QUESTION);
        handler.removeMessages(MSG_COUNTDOWN);
        handler.removeMessages(MSG_TIMER);

        // 计算实际剩余时间
        if (timerRunning.get() && !isExitDialogShowing()) {
            long elapsed = System.currentTimeMillis() - timerStartTime;
            remainingTime = remainingTime - elapsed;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 退出对话框打开时保持冻结，由 onKeep 继续
        if (isExitDialogShowing()) {
            // The exit dialog's onKeep resumes the game instead, so resuming here too would queue
            // every tick twice.
            return;
        }

        if (nextQuestionPending) {
            nextQuestionPending = false;
            handler.sendEmptyMessage(MSG_NEXT_QUESTION);
        }

        // The old countdown tick is removed so only one stays queued.
        if (countdown.get() > 0) {
            handler.removeMessages(MSG_COUNTDOWN);
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
        }

        if (timerRunning.get()) {
            // Starting a new stretch now keeps the paused time out of the clock.
            timerStartTime = System.currentTimeMillis();
            handler.removeMessages(MSG_TIMER);
            handler.sendEmptyMessageDelayed(MSG_TIMER, 100L);
        }
    }

    private boolean isExitDialogShowing() {
        return exitDialog != null && exitDialog.isShowing();
    }
}
