/*
 * Runs a chord drill for one course section, identified by the chapter, module and section ids in
 * the intent. The ViewModel loads the chord list, and restart shows a prepare dialog whose
 * callback sets the run going. Microphone pitches then pass through onPitch, which debounces them,
 * matches them to the strings of the current chord, counts full strums and moves to the next
 * chord. At the end, challenge mode submits time, stars and score and shows the finish dialog once
 * the submit answer arrives. Practice mode shows the dialog directly.
 */
package com.telroren.guitarworld.noob.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.record.PitchRecorder;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityNoobChordBinding;
import com.telroren.guitarworld.noob.dialog.ChordFinishDialog;
import com.telroren.guitarworld.noob.dialog.ChordPrepareDialog;
import com.telroren.guitarworld.noob.dialog.ChordTipsDialog;
import com.telroren.guitarworld.noob.vm.NoobCourseTrainVM;
import com.telroren.guitarworld.noob.widgets.ChordControlView;
import com.telroren.models.NoobCourseChordTrainContent;
import com.telroren.models.NoobCoursePressStringInfo;
import com.telroren.utils.NoteUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 新手课程和弦练习：依次弹奏每个和弦（每个和弦完整扫弦 5 次），麦克风识别每根弦的音；
 * 挑战模式限时计分并提交成绩，练习模式不计分。
 */
public class NoobChordActivity extends BaseViewModelActivity<NoobCourseTrainVM, ActivityNoobChordBinding> implements ChordControlView.ControlListener {
    // 空弦音（MIDI），下标为弦号：1 弦 E4 ... 6 弦 E2
    private static final int[] OPEN_STRING_MIDI = {0, 64, 59, 55, 50, 45, 40};
    // 挑战时限（秒）与剩余每秒得分
    private static final int CHALLENGE_SECONDS = 60;
    /**
     * With the 60-second limit, the best possible score is 60 × 10 = 600.
     */
    private static final int SCORE_PER_SECOND = 10;

    /**
     * The ids default to 0 when the extras are missing, and they are passed unchanged to both the
     * load and the submit.
     */
    private int chapterId;
    private int moduleId;
    private int sectionId;

    /**
     * Null until a non-empty list arrives. restart and onPitch do nothing while it is null.
     */
    private List<NoobCourseChordTrainContent> contents;
    private int problemIndex;
    /**
     * Full strums of the current chord. The chord is done when this reaches
     * groupProgressView.getMaxNum().
     */
    private int strumCount;
    /**
     * Full strums over the whole run. It is reset only by restart, not when the drill moves to the
     * next chord.
     */
    private int correctCount;
    /**
     * A set, so hearing the same string again within one strum counts it only once.
     */
    private final Set<Integer> heardStrings = new HashSet<>();
    /**
     * Taken from elapsedRealtime when the prepare dialog calls back, so changes to the wall clock
     * do not affect the timing.
     */
    private long startTime;

    private PitchRecorder detector;
    /**
     * True only between onResume and onPause. It is returned to the recorder from every callback.
     */
    private boolean resumed;
    /**
     * lastMidi and repeatCount implement the debounce in onPitch. lastMidi starts at 0, a value
     * onPitch never processes.
     */
    private int lastMidi;
    private int repeatCount;

    private ChordFinishDialog finishDialog;

    /**
     * These keys must match the ones read in onHandleIntent.
     */
    public static Bundle createArguments(int chapterId, int moduleId, int sectionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("ChapterId", chapterId);
        bundle.putInt("ModuleId", moduleId);
        bundle.putInt("SectionId", sectionId);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noob_chord;
    }

    @Override
    protected NoobCourseTrainVM createViewModel() {
        return createViewModel(NoobCourseTrainVM.class);
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        chapterId = IntentExtrasUtil.getIntExtra(intent, "ChapterId", 0);
        moduleId = IntentExtrasUtil.getIntExtra(intent, "ModuleId", 0);
        sectionId = IntentExtrasUtil.getIntExtra(intent, "SectionId", 0);
    }

    @Override
    protected void initViews() {
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        // The colored hand opens the tips on the hand's colors; the correct mark only shows.
        binding.imgColoredHand.setOnClickListener(v -> new ChordTipsDialog(context).show());
        binding.controlView.setControlListener(this);

        // Callback work is wrapped in runOnUiThread because it touches views and the run state.
        // The volume is updated for every callback, but a pitch of 0 is skipped.
        detector = PitchRecorder.create(new PitchRecorder.RecordCallback() {
            @Override
            public boolean accept(float pitchInHz, double db) {
                runOnUiThread(() -> {
                    binding.verticalVolumeView.setCurrentVolume(db);
                    if (pitchInHz != 0) {
                        onPitch(NoteUtils.toMidiNumber(pitchInHz));
                    }
                });
                return resumed;
            }

            @Override
            public void onError(String message) {
            }
        });
        detector.initGuitarPitch(1, 1);
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);
        // The submit observer ignores its value, so the finish dialog shows after any submit
        // answer.
        viewModel.observeSubjectContent(this, this::onContentLoaded);
        viewModel.observeSubmitResult(this, success -> showFinishDialog());
        viewModel.loadTrainDetail(chapterId, moduleId, sectionId);
    }

    private void onContentLoaded(List<NoobCourseChordTrainContent> list) {
        if (CollectionUtil.isListEmpty(list)) {
            return;
        }
        contents = list;
        // The first run starts in whichever mode the control view currently shows.
        restart(binding.controlView.getChallenge());
    }

    /**
     * 从第一个和弦重新开始，先显示准备弹框
     */
    private void restart(boolean challenge) {
        if (contents == null) {
            return;
        }
        // Pitches are ignored from here until the prepare dialog's callback sets the run going
        // again.
        binding.controlView.setRunning(false);
        problemIndex = 0;
        correctCount = 0;
        showProblem();
        // Challenge mode shows "60s". Practice mode clears the time text.
        binding.txtTime.setText(challenge ? CHALLENGE_SECONDS + "s" : "");

        ChordPrepareDialog prepareDialog = new ChordPrepareDialog(context);
        prepareDialog.bindInfo(contents.get(0).name, SCORE_PER_SECOND, CHALLENGE_SECONDS);
        prepareDialog.setCallback(() -> {
            startTime = SystemClock.elapsedRealtime();
            binding.controlView.setRunning(true);
        });
        prepareDialog.show();
    }

    /**
     * Resets only the state of the current chord. correctCount carries on across chords.
     */
    private void showProblem() {
        strumCount = 0;
        heardStrings.clear();
        binding.groupProgressView.reset();
        NoobCourseChordTrainContent content = contents.get(problemIndex);
        binding.chordProblemView.setCurrentProblem(content);
        binding.correctNum.setText("请弹奏 " + content.name + " 和弦");
    }

    /**
     * 同一个音连续识别到两次才算弹响；弹响的弦属于当前和弦时计入进度，所有要弹的弦都弹响算一次扫弦
     */
    private void onPitch(int midi) {
        if (contents == null || !binding.controlView.getRunning() || midi == 0) {
            return;
        }
        // Debounce trace for the pitches 64, 64, 64, 64. The first sets lastMidi to 64 and
        // returns. The second raises repeatCount to 1 and is processed. The third and fourth raise
        // it to 2 and 3 and return. A held note therefore counts once, and the next note must
        // differ before it can count again.
        if (midi != lastMidi) {
            lastMidi = midi;
            repeatCount = 0;
            return;
        }
        if (++repeatCount != 1) {
            return;
        }

        int playCount = 0;
        // The expected pitch is the open-string MIDI number plus the fret. Example: string 5 (45)
        // at pin 3 gives 48. The string is added to heardStrings only when the pitch matches, and
        // it advances the string's progress only the first time.
        for (NoobCoursePressStringInfo dot : contents.get(problemIndex).pressList) {
            if (!dot.play) {
                continue;
            }
            playCount++;
            if (dot.strings >= 1 && dot.strings <= 6 && OPEN_STRING_MIDI[dot.strings] + dot.pin == midi
                    && heardStrings.add(dot.strings)) {
                binding.chordProblemView.setStringProgressAdd(dot.strings);
            }
        }
        // A chord with no strings marked to play can never complete. A strum completes only once
        // every string that must be played has been heard.
        if (playCount == 0 || heardStrings.size() < playCount) {
            return;
        }

        // 完整扫弦一次
        heardStrings.clear();
        correctCount++;
        showCorrectMark();
        binding.groupProgressView.advance();
        // After getMaxNum full strums the drill moves to the next chord, or finishes after the
        // last chord.
        if (++strumCount < binding.groupProgressView.getMaxNum()) {
            return;
        }
        if (++problemIndex < contents.size()) {
            showProblem();
        } else {
            onFinished();
        }
    }

    /**
     * Kept as a single instance so that removeCallbacks can cancel the pending hide. Quick strums
     * keep the mark visible until 800 ms after the last strum.
     */
    private final Runnable hideCorrectMark = () -> binding.imgChordCorrect.setVisibility(View.INVISIBLE);

    private void showCorrectMark() {
        binding.imgChordCorrect.setVisibility(View.VISIBLE);
        binding.imgChordCorrect.removeCallbacks(hideCorrectMark);
        binding.imgChordCorrect.postDelayed(hideCorrectMark, 800);
    }

    private void onFinished() {
        binding.controlView.setRunning(false);
        if (binding.controlView.getChallenge()) {
            // In challenge mode the finish dialog is not shown here. It waits for the submit
            // result observed in initData.
            viewModel.submitTrainResult(chapterId, moduleId, sectionId, getUsedTime(), calcStars(), calcScore());
        } else {
            showFinishDialog();
        }
    }

    /**
     * Milliseconds since the prepare dialog's callback. It keeps growing after the run ends, so
     * stars and score depend on when they are read.
     */
    private long getUsedTime() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    private int calcScore() {
        // Example: 25,400 ms used gives 25 whole seconds and 35 left, so the score is 350. At 60 s
        // or more the score is 0.
        long leftSeconds = CHALLENGE_SECONDS - getUsedTime() / 1000;
        return leftSeconds > 0 ? (int) leftSeconds * SCORE_PER_SECOND : 0;
    }

    /**
     * 剩余时间过半 3 星，过四分之一 2 星，时限内完成 1 星
     */
    private int calcStars() {
        // Against the full 600: a score of 300 or more (done within 30 s) gives 3 stars. 150 or
        // more (within 45 s) gives 2. Any positive score gives 1, and 0 gives none.
        int score = calcScore();
        int full = CHALLENGE_SECONDS * SCORE_PER_SECOND;
        if (score * 2 >= full) {
            return 3;
        } else if (score * 4 >= full) {
            return 2;
        }
        return score > 0 ? 1 : 0;
    }

    private void showFinishDialog() {
        // Built once. Its callbacks read the mode when they run, so a reused dialog follows the
        // current mode.
        if (finishDialog == null) {
            finishDialog = new ChordFinishDialog(context);
            finishDialog.setCallback(new ChordFinishDialog.ChordFinishCallback() {
                @Override
                public void onRetry() {
                    restart(binding.controlView.getChallenge());
                }

                @Override
                public void onExit() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
        // Practice mode shows 0 stars and a score of 0, but still shows the strum count and the
        // time used.
        boolean challenge = binding.controlView.getChallenge();
        finishDialog.show();
        finishDialog.showResult(challenge ? calcStars() : 0, challenge ? calcScore() : 0, correctCount, getUsedTime());
    }

    @Override
    public void onRestart(boolean challenge) {
        restart(challenge);
    }

    @Override
    public void onRunningChanged(boolean running) {
    }

    @Override
    public void onChallengeChanged(boolean challenge) {
        // The restart is posted to the control view's queue, so it runs after the current change
        // callback has returned.
        binding.controlView.post(() -> restart(challenge));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // resumed is set first, so the recorder's first callbacks already receive true.
        detector.startGuitarPitchDetection();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Pausing stops the run, so pitches are ignored until running is set again.
        binding.controlView.setRunning(false);
    }

    @Override
    public void onBackPressed() {
        // Leaving by back always reports RESULT_OK, the same as the finish dialog's exit.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
