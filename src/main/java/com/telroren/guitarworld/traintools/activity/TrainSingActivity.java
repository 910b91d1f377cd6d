/*
 * Runs a sight-singing drill. loadSetting picks an interval, chord or scale TrainSingConfig by
 * singType, takes its question list and starts a TrainSing record. Each question can be played on
 * a piano soundfont; tapping the microphone starts PitchRecorder, which feeds detected pitches as
 * MIDI values to trainSingView. stopSinging scores the take, whether called by the view's end
 * listener, a second tap or onPause. nextQuestion adds that score to the running sum and draws
 * again until the configured total is reached, then submits through the view-model method for the
 * type, and the observed result opens a finish dialog whose listener restarts, shares or closes
 * the page. Note playback is scheduled on playHandler, which stopPlaying clears.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.record.PitchRecorder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityTrainSingBinding;
import com.telroren.guitarworld.traintools.dialog.TrainSingFinishBreakDialog;
import com.telroren.guitarworld.traintools.dialog.TrainSingFinishDialog;
import com.telroren.guitarworld.traintools.utils.MusicTheoryUtils;
import com.telroren.guitarworld.traintools.utils.TrainResultListener;
import com.telroren.guitarworld.traintools.vm.TrainSingVM;
import com.telroren.models.TrainResult;
import com.telroren.models.TrainResultData;
import com.telroren.models.TrainSing;
import com.telroren.models.TrainSingQuestion;
import com.telroren.utils.NoteNameUtils;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;
import music.theory.TrainSingConfig;

/**
 * 视唱：听题（音程、和弦或音阶），对着麦克风唱出，按音准评分；答完全部题目后提交成绩。
 */
public class TrainSingActivity extends BaseViewModelActivity<TrainSingVM, ActivityTrainSingBinding> {
    /**
     * The type selects the setting loader and submit method, and is added to SHARE_SING to form
     * the share type.
     */
    public static final int TYPE_INTERVAL = 1;
    public static final int TYPE_CHORD = 2;
    public static final int TYPE_SCALE = 3;

    private static final String EXTRA_SING_TYPE = "KEY_SING_TYPE";
    /**
     * Matched in onActivityResult to reload the settings.
     */
    private static final int REQUEST_SETTING = 1010;

    private int singType;
    private TrainSingConfig setting;
    /**
     * Taken from the setting; questions are drawn at random and may repeat.
     */
    private List<TrainSingQuestion> questions;
    private TrainSingQuestion question;
    private TrainSing trainSing;
    private final Random random = new Random();

    // 本题已唱完（显示得分、正确答案与下一题）
    private final ObservableBoolean answered = new ObservableBoolean(false);
    // 正在播放正确答案
    private final ObservableBoolean correctPlaying = new ObservableBoolean(false);

    private PitchRecorder recorder;
    private boolean recording;
    /**
     * Elapsed real time when singing started, so changes to the wall clock do not affect the
     * recorded duration.
     */
    private long singStartTime;
    // 已完成题目的得分和（万分制）与本题得分
    private int scoreSum;
    private int questionScore;

    private SoftSynthesizer synthesizer;
    private Receiver midiReceiver;
    private final Handler playHandler = new Handler(Looper.getMainLooper());
    /**
     * Key now sounding, or -1; noteOff uses it and resets it.
     */
    private int playingKey = -1;

    public static void start(Context context, int singType) {
        Intent intent = new Intent(context, TrainSingActivity.class);
        intent.putExtra(EXTRA_SING_TYPE, singType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_sing;
    }

    @Override
    protected TrainSingVM createViewModel() {
        return createViewModel(TrainSingVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing extra is treated as an interval drill.
        singType = IntentExtrasUtil.getIntExtra(intent, EXTRA_SING_TYPE, TYPE_INTERVAL);
    }

    @Override
    protected void initData() {
        // The binding shows the after-singing row and the green microphone from its
        // "loadingState" value, and lights the bulb from its "playState" value.
        binding.setLoadingState(answered);
        binding.setPlayState(correctPlaying);

        // back, settings, the question (its panel and its play icon), the microphone, the bulb, next
        ViewBindingAdapters.setClickListener(binding.trinaSingBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.trinaSingSetting, this::openSetting);
        ViewBindingAdapters.setClickListener(() -> playNotes(false), binding.trainSingQuestionPlayLayout, binding.trainSingQuestionPlay);
        ViewBindingAdapters.setClickListener(binding.playerContainer, this::toggleSinging);
        ViewBindingAdapters.setClickListener(binding.nameText, () -> playNotes(true));
        ViewBindingAdapters.setClickListener(binding.artistText, this::nextQuestion);

        // The view calls this when it passes the last note, which ends and scores the take.
        binding.trainSingView.setEndListener(this::stopSinging);
        binding.trainSingView.setTextureListener(binding.trainSingView::drawNotes);

        recorder = PitchRecorder.create(new PitchRecorder.RecordCallback() {
            @Override
            public boolean accept(float pitch, double db) {
                // Only positive pitches detected while recording reach the view; the callback
                // returns recording, so it answers false once singing stops.
                if (recording && pitch > 0) {
                    binding.trainSingView.setPitch(NoteNameUtils.frequencyToMidi(pitch));
                }
                return recording;
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
        loadSoundFont();
    }

    @Override
    protected void initViews() {
        viewModel.observeTrainResult(this, this::showResult);
        loadSetting();
    }

    private void loadSetting() {
        if (singType == TYPE_CHORD) {
            // Any type other than chord or scale falls to the interval setting.
            setting = MusicTheoryUtils.loadChordSetting();
        } else if (singType == TYPE_SCALE) {
            setting = MusicTheoryUtils.loadScaleSetting();
        } else {
            setting = MusicTheoryUtils.loadIntervalSetting();
        }
        questions = setting.getSingIntervalQuestion();
        trainSing = new TrainSing(setting);
        binding.setTrainSing(trainSing);
        // After a settings change everything is rebuilt and the drill starts from the first
        // question.
        restart();
    }

    /**
     * 从第一题重新开始
     */
    private void restart() {
        trainSing.init();
        // Reset together with trainSing.init, so the running average starts fresh.
        scoreSum = 0;
        showQuestion();
    }

    private void showQuestion() {
        // Ends and scores any take in progress against the old question before switching.
        stopSinging();
        answered.set(false);
        questionScore = 0;
        // An empty list shows a toast and draws nothing.
        if (questions.isEmpty()) {
            ToastUtils.showShort("当前设置出不了题，请在设置中调整");
            return;
        }
        question = questions.get(random.nextInt(questions.size()));
        // Clears the question's earlier results, because the same object can be drawn again.
        question.initialize();
        binding.setQuestion(question);
        binding.trainSingView.setSingeNotes(question);
        binding.trainSingView.setSpeed(setting.getBeatSpeed());
        binding.trainSingView.reset();
        binding.trainSingView.drawNotes();
    }

    private void toggleSinging() {
        if (recording) {
            stopSinging();
        } else if (question != null) {
            // Playback is stopped and results cleared before recording starts; playNotes refuses
            // to start while recording.
            stopPlaying();
            question.initialize();
            binding.trainSingView.reset();
            recording = true;
            singStartTime = SystemClock.elapsedRealtime();
            binding.trainSingRippleView.setVisibility(View.VISIBLE);
            binding.trainSingView.start();
            recorder.startPitchDetection();
        }
    }

    /**
     * 唱完（飞机飞过最后一个音符）或再点麦克风：评分
     */
    private void stopSinging() {
        if (!recording) {
            return;
        }
        recording = false;
        binding.trainSingRippleView.setVisibility(View.GONE);
        // Adds the take's length in milliseconds to the record's time.
        trainSing.addTime((int) (SystemClock.elapsedRealtime() - singStartTime));
        questionScore = binding.trainSingView.finishAndScore();
        question.setResultRight(questionScore);
        // Running average on the 0–10000 scale: if earlier questions summed 15000, this one scores
        // 9000 and times is 3, then right is 24000 / 3 = 8000.
        trainSing.setRight((scoreSum + questionScore) / trainSing.getTimes());
        answered.set(true);
    }

    private void nextQuestion() {
        stopPlaying();
        // A total of 0 means no limit. With total 10, "next" advances while times is below 10, and
        // the tap at 10 submits; a question skipped without singing adds 0, because showQuestion
        // reset questionScore.
        if (setting.getTotal() == 0 || trainSing.getTimes() < setting.getTotal()) {
            scoreSum += questionScore;
            trainSing.addTimes();
            showQuestion();
        } else {
            submit();
        }
    }

    private void submit() {
        // Each type is submitted through its own view-model method.
        if (singType == TYPE_CHORD) {
            viewModel.submitSingRecordExtra(trainSing);
        } else if (singType == TYPE_SCALE) {
            viewModel.submitSingRecordAlt(trainSing);
        } else {
            viewModel.submitSingRecord(trainSing);
        }
    }

    private void showResult(TrainResultData result) {
        if (result == null) {
            return;
        }
        if (result.breaking) {
            new TrainSingFinishBreakDialog(this, resultListener, result).show();
        } else {
            new TrainSingFinishDialog(this, resultListener, result).show();
        }
    }

    // 结束弹框：重新开始、分享，或关闭后离开
    private final TrainResultListener resultListener = new TrainResultListener() {
        @Override
        public void onStart() {
            restart();
        }

        @Override
        public void onResult(TrainResult result) {
            // The share type is SHARE_SING + singType; a fresh round is already set up when the
            // user comes back.
            openActivityWithExtras(TrainToolsShareActivity.class, TrainToolsShareActivity.buildExtras(TrainToolsShareActivity.SHARE_SING + singType, result));
            restart();
        }

        @Override
        public void onFinish() {
            finish();
        }
    };

    private void openSetting() {
        openActivityForResultWithExtras(TrainSingSettingActivity.class, TrainSingSettingActivity.buildExtras(singType), REQUEST_SETTING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING && resultCode == RESULT_OK) {
            // The new setting is read back through the MusicTheoryUtils loaders, not from the
            // returned intent.
            loadSetting();
        }
    }

    private void loadSoundFont() {
        try {
            // Piano soundfont; keys are played unshifted at velocity 100.
            SF2Soundbank soundbank = new SF2Soundbank(context.getAssets().open("Piano_de_Cola_Grand_Piano.sf2"));
            synthesizer = new SoftSynthesizer();
            synthesizer.open();
            synthesizer.loadAllInstruments(soundbank);
            synthesizer.getChannels()[0].programChange(0);
            midiReceiver = synthesizer.getReceiver();
        } catch (IOException | MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按设置的速度逐个弹出题目的音；正确答案同时在视图上随音高亮
     */
    private void playNotes(boolean correctAnswer) {
        // No playback before a question exists or while recording.
        if (question == null || recording) {
            return;
        }
        stopPlaying();
        correctPlaying.set(correctAnswer);
        binding.trainSingView.setCorrectAnswerPlay(correctAnswer);
        // Beat length in milliseconds: a speed of 120 gives 60000 / 120 = 500 ms.
        long beatMs = 60000L / setting.getBeatSpeed();
        List<Integer> notes = question.getMidiQuestion();
        // Runs one step past the last note; the extra step has key -1 and stops playback. Three
        // notes at 120 play at 0, 500 and 1000 ms and stop at 1500 ms.
        for (int i = 0; i <= notes.size(); i++) {
            int key = i < notes.size() ? notes.get(i) : -1;
            playHandler.postDelayed(() -> {
                if (key < 0) {
                    stopPlaying();
                } else {
                    sendNote(key);
                }
            }, beatMs * i);
        }
    }

    private void sendNote(int key) {
        binding.trainSingView.setCurrentPlayMidi(key);
        // Turns off the previous note first, so only one note sounds at a time.
        noteOff();
        if (midiReceiver == null) {
            return;
        }
        try {
            ShortMessage msg = new ShortMessage();
            msg.setMessage(ShortMessage.NOTE_ON, 0, key, 100);
            midiReceiver.send(msg, -1);
            playingKey = key;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void noteOff() {
        if (midiReceiver == null || playingKey < 0) {
            return;
        }
        try {
            ShortMessage msg = new ShortMessage();
            msg.setMessage(ShortMessage.NOTE_OFF, 0, playingKey, 127);
            midiReceiver.send(msg, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if sending NOTE_OFF failed, so the next call does not retry a stale key.
        playingKey = -1;
    }

    private void stopPlaying() {
        playHandler.removeCallbacksAndMessages(null);
        noteOff();
        binding.trainSingView.setCurrentPlayMidi(0);
        // Only after the correct answer was playing: the highlight is turned off and the notes are
        // redrawn with the take's results.
        if (correctPlaying.get()) {
            correctPlaying.set(false);
            binding.trainSingView.setCorrectAnswerPlay(false);
            binding.trainSingView.drawNotesWithResults();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page scores any take in progress and silences playback.
        stopSinging();
        stopPlaying();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (midiReceiver != null) {
            midiReceiver.close();
        }
        if (synthesizer != null) {
            synthesizer.close();
        }
    }
}
