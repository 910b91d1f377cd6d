/*
 * Runs one ear-training session of type 1 to 4. It loads that type's setting and any saved partial
 * progress, builds a matching problem fragment and answer fragment, and keeps the score, timer and
 * progress state that both fragments report into. The problem fragment calls showAnswer for each
 * new problem and onPlaybackFinished when playback ends; these two calls gate answering and pause
 * or resume the timer. onAnswer scores a reply and posts a delayed message that moves both
 * fragments to the next problem. The session ends when the countdown runs out or the fragment
 * reports the end; the result then goes through the view model and returns through an observer as
 * a dialog, and leaving early with back stores the progress snapshot for the next launch of the
 * same type.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.base.ActivityHandler;
import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.guitarworld.databinding.TrainEarBinding;
import com.telroren.guitarworld.traintools.dialog.TrainEarFinishBreakDialog;
import com.telroren.guitarworld.traintools.dialog.TrainEarFinishDialog;
import com.telroren.guitarworld.traintools.fragment.TrainEar1AnswerFragment;
import com.telroren.guitarworld.traintools.fragment.TrainEar1ProblemFragment;
import com.telroren.guitarworld.traintools.fragment.TrainEar2AnswerFragment;
import com.telroren.guitarworld.traintools.fragment.TrainEar2ProblemFragment;
import com.telroren.guitarworld.traintools.fragment.TrainEar3AnswerFragment;
import com.telroren.guitarworld.traintools.fragment.TrainEar3ProblemFragment;
import com.telroren.guitarworld.traintools.fragment.TrainEar4AnswerFragment;
import com.telroren.guitarworld.traintools.fragment.TrainEar4ProblemFragment;
import com.telroren.guitarworld.traintools.fragment.TrainEarAnswerFragment;
import com.telroren.guitarworld.traintools.fragment.TrainEarBaseFragment;
import com.telroren.guitarworld.traintools.utils.ElapsedTimer;
import com.telroren.guitarworld.traintools.utils.TrainEar3Utils;
import com.telroren.guitarworld.traintools.vm.TrainEarViewModel;
import com.telroren.models.TrainEar1SettingBean;
import com.telroren.models.TrainEar2SettingBean;
import com.telroren.models.TrainEar3SettingBean;
import com.telroren.models.TrainEar4SettingBean;
import com.telroren.models.TrainEarSave;
import com.telroren.models.TrainEarSettingBean;
import com.telroren.models.TrainResult;
import com.telroren.models.TrainResultData;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.EventTracker;

import java.text.NumberFormat;
import java.util.Locale;

import settings.SettingStore;

public class TrainEarActivity extends BaseViewModelActivity<TrainEarViewModel, TrainEarBinding>
        implements TrainEarBaseFragment.PlaybackCallback, TrainEarAnswerFragment.AnswerCallback,
        TrainEarFinishDialog.FinishListener {

    private static final String TAG = "TrainEarActivity";

    /**
     * Intent extra key: start writes the type under it and onHandleIntent reads it back into
     * trainType.
     */
    private static final String EXTRA_TRAIN_TYPE = "KEY_TRAIN_TYPE";

    /**
     * Results from either request code are handled only with RESULT_OK. REQUEST_SETTING also sets
     * settingChanged, and both codes reload the session through loadSetting.
     */
    private static final int REQUEST_SETTING = 1010;
    private static final int REQUEST_SHARE = 1011;
    /**
     * Posted with a delay once an answer closes a problem; the handler then advances the problem
     * fragment and refreshes the answer fragment.
     */
    private static final int MSG_NEXT_PROBLEM = 10086;    // 延迟下一题消息

    /**
     * Shared by every instance of the activity. initViews limits it to zero fraction digits, so a
     * rate of 66.67 prints as 67.
     */
    private static final NumberFormat PERCENT_FORMAT = NumberFormat.getInstance();

    /**
     * Selects the setting class, fragment pair, scoring rule, share type and tracking names.
     * Values outside 1 to 4 match none of these branches.
     */
    private int trainType;                  // 题型

    /**
     * Set in onPause and cleared in onResume, but only once playback has resumed on an existing
     * problem fragment.
     */
    private boolean paused;                 // 是否暂停
    /**
     * Turns true in onPlaybackFinished and false again in showAnswer, after a scored answer that
     * closes the problem, and in finishTrain. canAnswer also requires the session not to be
     * finished.
     */
    private boolean answerEnabled;          // 答题是否可用
    /**
     * Holds the value the problem fragment passed to showAnswer; onAnswer compares each reply
     * against it.
     */
    private int selectedAnswer;             // 正确答案
    /**
     * Set by finishTrain, and both callers check it first, so a loaded session submits a result
     * only once. It also stops onBackPressed from storing progress after the end;
     * loadSavedProgress resets it.
     */
    private boolean finished;               // 训练是否结束
    /**
     * Set when the setting screen returns RESULT_OK and consumed by the next onResume, which runs
     * after onActivityResult on return.
     */
    private boolean settingChanged = false;

    private TrainEarBaseFragment voiceFragment;
    private TrainEarAnswerFragment answerFragment;
    private TrainEarFinishDialog resultDialog;              // 训练结束弹出窗
    private TrainEarFinishBreakDialog breakDialog;
    private ActivityHandler messageHandler;

    /**
     * Incremented once per problem in showAnswer. answerNum counts every reply, including wrong
     * retries in exam-only mode, so it can exceed this count.
     */
    private int problemNum;                 // 已出题目数
    private int correctNum;                 // 回答正确题目数
    private int answerNum;                  // 回答过的题目数

    /**
     * Read from SettingStore on each load and null when nothing is stored for this type.
     * setupTimer uses it to restore the elapsed time.
     */
    private TrainEarSave savedRecord;       // 上一次中途退出时保存的记录
    /**
     * Seeded from savedRecord on load and refreshed by saveProgress only when an answer closes a
     * problem. It is written to SettingStore by onBackPressed while the session is unfinished.
     */
    private TrainEarSave progress;          // 本次答题进度记录，中途退出时保存

    private ElapsedTimer countdownTimer;

    private TrainEarSettingBean setting;

    /**
     * Set on each onResume; onPause reports the time since then as use time.
     */
    private long resumeTime;

    /**
     * A null context does nothing. Otherwise a zero use time is recorded under the type's key
     * before the activity is launched.
     */
    public static void start(Context context, int trainType) {
        if (context == null) {
            return;
        }

        PostTrackUtils.recordUseTime(context, PostTrackUtils.getTrainToolKey(trainType), 0L);
        Intent intent = new Intent(context, TrainEarActivity.class);
        intent.putExtra(EXTRA_TRAIN_TYPE, trainType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_ear;
    }

    @Override
    protected void initViews() {
        // This changes the shared static formatter, which updateScore then uses for the accuracy
        // rate.
        PERCENT_FORMAT.setMaximumFractionDigits(0);

        messageHandler = new ActivityHandler(this, new ActivityHandler.MessageCallback() {
            @Override
            public void onMessage(Message message) {
                if (message.what == MSG_NEXT_PROBLEM) {
                    // The problem fragment moves on first, then the answer fragment refreshes its
                    // answer states for the new problem.
                    voiceFragment.advance();
                    answerFragment.updateAnswerStates();
                }
            }
        });

        // Results submitted in finishTrain arrive here and are shown as a dialog.
        viewModel.observeTrainEarResult(this, new Observer<TrainResultData>() {
            @Override
            public void onChanged(TrainResultData trainResultData) {
                showResult(trainResultData);
            }
        });
    }

    @Override
    protected TrainEarViewModel createViewModel() {
        return createViewModel(TrainEarViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        trainType = IntentExtrasUtil.getIntExtra(intent, EXTRA_TRAIN_TYPE);
    }

    @Override
    protected void initData() {
        setStatusBarColor(R.color.color_F0F0EA);
        binding.ibToBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Opens the settings screen for the current type and expects a result; other type values
        // open nothing.
        ViewBindingAdapters.setClickListener(binding.setting, new ClickAction() {
            @Override
            public void onClick() {
                switch (trainType) {
                    case 1:
                        openActivityForResult(TrainEar1SettingActivity.class, REQUEST_SETTING);
                        break;
                    case 2:
                        openActivityForResult(TrainEar2SettingActivity.class, REQUEST_SETTING);
                        break;
                    case 3:
                        openActivityForResult(TrainEar3SettingActivity.class, REQUEST_SETTING);
                        break;
                    case 4:
                        openActivityForResult(TrainEar4SettingActivity.class, REQUEST_SETTING);
                        break;
                }
            }
        });

        // Runs after the listeners are bound, so the session is built with the back and settings
        // buttons already active.
        loadSetting();
    }

    // 加载训练设置
    private void loadSetting() {
        // Must run first, so the counters and savedRecord are in place before updateScore and
        // setupTimer read them.
        loadSavedProgress();

        switch (trainType) {
            case 1:
                setting = SettingStore.getInstance().getSetting(1, TrainEar1SettingBean.class);
                break;
            case 2:
                setting = SettingStore.getInstance().getSetting(2, TrainEar2SettingBean.class);
                break;
            case 3:
                setting = SettingStore.getInstance().getSetting(3, TrainEar3SettingBean.class);
                break;
            case 4:
                setting = SettingStore.getInstance().getSetting(4, TrainEar4SettingBean.class);
                break;
        }

        // Only types 1 to 4 assign a setting. When none is available, no timer or fragments are
        // built.
        if (setting == null) {
            return;
        }

        initContent();
    }

    // 初始化内容
    private void initContent() {
        // The timer is created before the fragments because fragment callbacks such as showAnswer
        // and onPlaybackFinished use countdownTimer.
        updateScore();
        setupTimer();
        setupFragments();
    }

    // 更新分数
    private void updateScore() {
        String score = String.format(Locale.getDefault(), "%d/%d", correctNum, answerNum);
        binding.txtAccuracyNum.setText(score);

        // With answerNum at 0 the double division gives NaN instead of throwing, and the check
        // below replaces the text with 0. For example, 3 correct out of 4 answered shows 3/4 and a
        // rate of 75.
        String rate = PERCENT_FORMAT.format((correctNum * 100.0 / answerNum));
        if (answerNum == 0) {
            rate = "0";
        }
        binding.txtAccuracyRate.setText(ResourceUtils.getString(R.string.answerCountRate, rate));
    }

    // 设置题型
    private void setupFragments() {
        // Each setting class pairs with its own problem fragment and answer fragment, and the
        // setting is handed to both before they are attached.
        if (setting instanceof TrainEar1SettingBean) {
            voiceFragment = new TrainEar1ProblemFragment();
            ((TrainEar1ProblemFragment) voiceFragment).setSetting((TrainEar1SettingBean) setting);

            answerFragment = new TrainEar1AnswerFragment();
            ((TrainEar1AnswerFragment) answerFragment).setSettingBean((TrainEar1SettingBean)setting);
        } else if(setting instanceof TrainEar2SettingBean){
            voiceFragment = new TrainEar2ProblemFragment();
            ((TrainEar2ProblemFragment) voiceFragment).setSetting((TrainEar2SettingBean) setting);

            answerFragment = new TrainEar2AnswerFragment();
            ((TrainEar2AnswerFragment) answerFragment).setSetting((TrainEar2SettingBean)setting);
        } else if(setting instanceof TrainEar3SettingBean){
            voiceFragment = new TrainEar3ProblemFragment();
            ((TrainEar3ProblemFragment) voiceFragment).setSetting((TrainEar3SettingBean) setting);

            answerFragment = new TrainEar3AnswerFragment();
            ((TrainEar3AnswerFragment) answerFragment).setSettingBean((TrainEar3SettingBean)setting);
        }else if(setting instanceof TrainEar4SettingBean) {
            voiceFragment = new TrainEar4ProblemFragment();
            ((TrainEar4ProblemFragment) voiceFragment).setSettingBean((TrainEar4SettingBean) setting);

            answerFragment = new TrainEar4AnswerFragment();
            ((TrainEar4AnswerFragment) answerFragment).setSetting((TrainEar4SettingBean) setting);
        }

        // replace with fixed tags means a reload from a settings change, a share or a cancel swaps
        // out the previous fragments. The activity and listener are set on each fragment before
        // the transaction is committed.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (voiceFragment != null) {
            voiceFragment.attachActivity(this);
            voiceFragment.setListener(this);

            ft.replace(R.id.voiceViewRoot, voiceFragment, "voiceViewRoot");
        }

        if (answerFragment != null) {
            answerFragment.setActivity(this);
            answerFragment.setListener(this);

            ft.replace(R.id.answerViewRoot, answerFragment, "answerViewRoot");
        }

        // commit is asynchronous, so the fragments are attached after this method returns.
        ft.commit();
    }

    // 设置计时器
    private void setupTimer() {
        // On reload, the previous timer is stopped and dropped so two timers never update the same
        // text view.
        if (countdownTimer != null) {
            countdownTimer.stop();
            countdownTimer = null;
        }

        if (setting.isLimitTime()) {
            long countdownTime = TimeUtils.toMillis(TimeUtils.toMinutes(setting.totalTime));
            binding.txtTime.setText(ElapsedTimer.formatTime(countdownTime));

            countdownTimer = new ElapsedTimer(this, binding.txtTime);
            // When the countdown ends, finishTrain receives the used time from the timer unless
            // the session has already finished.
            countdownTimer.startCountdown(countdownTime, new ElapsedTimer.OnCountdownFinishListener() {
                @Override
                public void onFinished(long usedTime) {
                    if (finished) {
                        return;
                    }

                    finishTrain(usedTime);
                }
            });

            // For example, a 300000 ms countdown with 120000 ms already used shows 180000 ms
            // remaining, and the timer continues from 120000 ms accumulated.
            if (savedRecord != null) {
                // 剩余时间 = 总时间 - 已用时间
                long remainTime = countdownTime - savedRecord.usedTime;
                binding.txtTime.setText(ElapsedTimer.formatTime(remainTime));
                countdownTimer.setAccumulatedTime(savedRecord.usedTime);
            }
        } else {
            // Without a time limit the timer counts up, from zero or from the saved used time.
            binding.txtTime.setText(TimeUtils.formatDuration(0L));

            countdownTimer = new ElapsedTimer(this, binding.txtTime);

            if (savedRecord != null) {
                binding.txtTime.setText(ElapsedTimer.formatTime(savedRecord.usedTime));
                countdownTimer.setAccumulatedTime(savedRecord.usedTime);
            }
        }
    }

    // 显示训练结果
    private void showResult(TrainResultData trainResultData) {
        // A null result is ignored.
        if (trainResultData == null) {
            return;
        }

        // A breaking result shows the break dialog and any other result shows the finish dialog.
        // Only the shown dialog's reference is kept, so onResume flags just that one.
        if (trainResultData.breaking) {
            resultDialog = null;
            breakDialog = new TrainEarFinishBreakDialog(this, this, trainResultData);
            breakDialog.show();
            return;
        }

        breakDialog = null;
        resultDialog = new TrainEarFinishDialog(this, this, trainResultData);
        resultDialog.show();
    }

    // 播放完成
    @Override
    public void onPlaybackFinished() {
        // Resumes the timer that showAnswer paused, so the clock runs while the user can answer.
        answerEnabled = true;

        countdownTimer.resume();
    }

    @Override
    public boolean isPlaying() {
        return finished;
    }

    // 作答
    @Override
    public boolean onAnswer(boolean isExamOnly, int answer) {
        // Every reply counts as answered, even a wrong one that the user may retry.
        boolean result = false;
        answerNum += 1;

        switch (trainType) {
            case 1:
            case 2:
                if (selectedAnswer == answer) {
                    correctNum += 1;
                    result = true;
                }
                break;
            case 3:
                // Type 3 counts a reply as correct when TrainEar3Utils.isSameGroup accepts it,
                // rather than requiring an exact match.
                result = TrainEar3Utils.isSameGroup(selectedAnswer, answer);
                if (result) {
                    correctNum += 1;
                }

                break;
            case 4:
                if (selectedAnswer == answer) {
                    correctNum += 1;
                    result = true;
                }
                break;
        }

        // A correct reply, or any reply outside exam-only mode, closes the problem. Answering is
        // disabled, progress is snapshotted, the timer is paused and the next problem is
        // scheduled. A wrong reply in exam-only mode leaves answering enabled so the user can try
        // again.
        if (result) {
            answerEnabled = false;

            saveProgress();
            countdownTimer.pause();

            // The delay depends on the speed setting; see getAnswerDelay.
            messageHandler.sendEmptyMessageDelayed(MSG_NEXT_PROBLEM, getAnswerDelay());
        } else if (!isExamOnly) {
            answerEnabled = false;

            saveProgress();
            countdownTimer.pause();

            messageHandler.sendEmptyMessageDelayed(MSG_NEXT_PROBLEM, getAnswerDelay());
        }

        // The score is refreshed for every reply, whether it closes the problem or not.
        updateScore();

        return result;
    }

    // 已出题目数
    @Override
    public int getProblemIndex() {
        return problemNum;
    }

    @Override
    public boolean canAnswer() {
        return answerEnabled && !finished;
    }

    // 显示答案
    @Override
    public void showAnswer(int answer) {
        // Starts a new problem. It is counted, and answering stays off until onPlaybackFinished.
        problemNum += 1;
        answerEnabled = false;

        countdownTimer.pause();
        selectedAnswer = answer;

        LogUtil.logDebug(TAG, "给出的答案是：" + answer);
    }

    @Override
    public void onExerciseFinished() {
        if (finished) {
            return;
        }

        // Passing 0 makes finishTrain read the elapsed time from the timer instead.
        finishTrain(0);
    }

    // 训练完成
    private void finishTrain(long usedTime) {
        finished = true;
        voiceFragment.cancelPrepareHide();

        // The countdown path passes its own used time; onExerciseFinished passes 0, so the timer's
        // elapsed time is submitted instead.
        long newUsedTime = ((usedTime == 0) ? countdownTimer.getElapsedTime() : usedTime);
        if (setting instanceof TrainEar1SettingBean) {
            viewModel.submitTrainEar1Result(correctNum, newUsedTime, answerNum, problemNum, (TrainEar1SettingBean) setting);
        } else if (setting instanceof TrainEar2SettingBean) {
            viewModel.submitTrainEar2Result(correctNum, newUsedTime, answerNum, problemNum, (TrainEar2SettingBean) setting);
        } else if (setting instanceof TrainEar3SettingBean) {
            viewModel.submitTrainEar3Result(correctNum, newUsedTime, answerNum, problemNum, (TrainEar3SettingBean) setting);
        } else if(setting instanceof TrainEar4SettingBean){
            viewModel.submitTrainEar4Result(correctNum, newUsedTime, answerNum, problemNum, (TrainEar4SettingBean) setting);
        }

        // Runs after the submit call. Answering is closed and the timer stopped, so nothing more
        // is counted.
        answerEnabled = false;
        countdownTimer.stop();
    }

    // 加载上一次保存的记录
    private void loadSavedProgress() {
        // Resetting this flag lets a reloaded session, after a cancel or a settings change, finish
        // and submit again.
        finished = false;
        savedRecord = null;
        // A fresh snapshot is created on each load and copied from the saved record. Backing out
        // before any answer therefore stores the same totals again.
        progress = new TrainEarSave();
        savedRecord = SettingStore.getInstance().getSave(trainType);
        if (savedRecord != null) {
            problemNum = savedRecord.problemNum;
            correctNum = savedRecord.correctNum;
            answerNum = savedRecord.answerNum;
            progress.problemNum = savedRecord.problemNum;
            progress.correctNum = savedRecord.correctNum;
            progress.answerNum = savedRecord.answerNum;
            progress.usedTime = savedRecord.usedTime;

            LogUtil.logDebug(TAG, "上次中途退出有保存：回答次数 = " + progress.answerNum + ", 正确次数 = " + progress.correctNum
                    + ", 已出问题数量 = " + progress.problemNum + ", 已用毫秒数 = " + progress.usedTime);
        } else {
            // With no saved record, the counters start from zero.
            problemNum = 0;
            correctNum = 0;
            answerNum = 0;
        }
    }

    // 保存进度
    private void saveProgress() {
        if (progress == null) {
            return;
        }

        progress.answerNum = answerNum;
        progress.correctNum = correctNum;
        progress.problemNum = problemNum;
        // The elapsed time is read at the moment the problem closes, not when the activity is
        // left.
        progress.usedTime = countdownTimer.getElapsedTime();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        // Both cases start a new session from stored progress and settings; only the settings case
        // marks the open dialog through settingChanged.
        if (requestCode == REQUEST_SETTING) {
            settingChanged = true;
            loadSetting();
        } else if (requestCode == REQUEST_SHARE) {
            loadSetting();
        }
    }

    @Override
    public void onBackPressed() {
        // The saved snapshot reflects the last closed problem, not the state at the moment of
        // leaving. Nothing is saved once the session has finished.
        super.onBackPressed();

        if (!finished && progress != null) {
            LogUtil.logDebug(TAG, "中途退出，保存答题进度");
            LogUtil.logDebug(TAG, "回答次数 = " + progress.answerNum + ", 正确次数 = " + progress.correctNum
                    + ", 已出问题数量 = " + progress.problemNum + ", 已用毫秒数 = " + progress.usedTime);
            SettingStore.getInstance().save(trainType, progress);
        }
    }

    @Override
    public void onConfirm(TrainResult trainResultData) {
        // Maps the train type to a share type: 1 gives 2, 2 gives 3, 3 gives 5, 4 gives 4, and
        // anything else gives 2.
        int shareType;
        switch (trainType) {
            case 1:
                shareType = 2;
                break;
            case 2:
                shareType = 3;
                break;
            case 3:
                shareType = 5;
                break;
            case 4:
                shareType = 4;
                break;
            default:
                shareType = 2;
                break;
        }
        openActivityForResultWithExtras(TrainToolsShareActivity.class, TrainToolsShareActivity.buildExtras(shareType, trainResultData), REQUEST_SHARE);
    }

    @Override
    public void onCancel() {
        // Cancelling the result dialog reloads the setting and saved progress, which starts a new
        // session.
        loadSetting();
    }

    @Override
    public void onDismissed() {
        // Leaves through onBackPressed, which skips saving because finishTrain has already set
        // finished.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops any timer still running when the activity is destroyed.
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        paused = true;
        // Use time for this visible stretch. It is recorded under the type's key and, for types 1
        // to 4, also sent as a tracking event.
        long subTime = TimeUtils.now() - resumeTime;
        PostTrackUtils.recordUseTime(context, PostTrackUtils.getTrainToolKey(trainType), subTime);

        String eventName = getEventName();
        String useEventKey = getUseEventKey();
        // Both names are empty for types outside 1 to 4, so no event is sent for them.
        if (!StringUtils.isEmpty(eventName)&&!StringUtils.isEmpty(useEventKey)){
            EventTracker.sendEventWithValue(context, eventName, useEventKey, subTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumeTime = TimeUtils.now();

        // Marks whichever result dialog is open to dismiss on show after the settings screen
        // returns.
        if (settingChanged) {
            settingChanged = false;
            if (resultDialog != null) {
                resultDialog.setDismissOnShow(true);
            }

            if (breakDialog != null) {
                breakDialog.setDismissOnShow(true);
            }
        }

        // Playback resumes only if a problem fragment exists; otherwise paused stays true until a
        // later resume.
        if (paused) {
            if (voiceFragment != null) {
                voiceFragment.resumePlayback();
                paused = false;
            }
        }
    }

    /**
     * Maps speed to the pause before the next problem: 2 gives 850 ms, 3 gives 600, 4 gives 450
     * and 5 gives 300. Any other speed keeps 1000 ms.
     */
    private int getAnswerDelay() {
        int delay = 1000;
        switch (setting.speed) {
            case 2:
                delay = 850;
                break;
            case 3:
                delay = 600;
                break;
            case 4:
                delay = 450;
                break;
            case 5:
                delay = 300;
                break;
        }
        return delay;
    }

    /**
     * Tracking event name for the type; an empty string for values outside 1 to 4 makes onPause
     * skip the event.
     */
    private String getEventName() {
        if (trainType == 1) {
            return "event_use_train_ear_1";
        } else if (trainType == 2) {
            return "event_use_train_ear_2";
        } else if (trainType == 3) {
            return "event_use_train_ear_3";
        } else if (trainType == 4) {
            return "event_use_train_ear_4";
        } else {
            return "";
        }
    }

    /**
     * Value key sent with the event. Type 4 uses a key with an extra suffix, and types outside 1
     * to 4 get an empty string.
     */
    private String getUseEventKey() {
        if (trainType == 1) {
            return "use_train_ear_1";
        } else if (trainType == 2) {
            return "use_train_ear_2";
        } else if (trainType == 3) {
            return "use_train_ear_3";
        } else if (trainType == 4) {
            return "use_train_ear_4_string";
        } else {
            return "";
        }
    }
}
