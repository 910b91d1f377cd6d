/*
 * Runs an ear-training exercise in which each problem is a pitch sequence drawn at random from the
 * FAQ list, played back and followed by a progress bar. advance checks the listener and the
 * problem count. playNextProblem draws a sequence that differs from the previous one, shows its
 * answer through the listener, and either runs the three-second countdown or starts playing at
 * once. playPitches queues every note and fifty progress steps. When progress reaches 100 the
 * playing state is cleared, and stopPlaying(true) removes queued notes and progress before a new
 * problem. setSetting must be called before initData, since the FAQ list and all timing come from
 * the setting.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telroren.base.ActivityHandler;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.utils.TrainEar3Utils;
import com.telroren.models.TrainEar3FAQ;
import com.telroren.models.TrainEar3SettingBean;
import com.telroren.utils.ResourceUtils;

import java.util.List;

/**
 * Plays one randomly picked pitch sequence per problem. Notes, the 3-2-1 countdown (MSG_PREPARE_HIDE)
 * and progress updates (MSG_PROGRESS) are all delayed messages on one handler, so cancelling a
 * playback means removing those messages.
 */
public class TrainEar3ProblemFragment extends TrainEarBaseFragment{
    private static final String TAG = "TrainEar3Problem";

    /**
     * Progress runs from 0 to 100 in steps of 2, giving 50 progress messages per playback.
     */
    private static final int MAX_PROGRESS = 100;

    /**
     * Each message carries one pitch in arg1; in mode 3, -1 marks the pause slot between the
     * forward and backward runs.
     */
    private static final int MSG_PLAY_PITCH = 8889;

    private TrainEar3SettingBean setting;
    private List<TrainEar3FAQ> faqList;

    private ActivityHandler handler;
    private TrainEar3FAQ currentFaq;
    /**
     * True from the start of a problem, countdown included, until progress reaches 100 or playback
     * is stopped. While true, taps on the problem area and resumePlayback do nothing.
     */
    private boolean isPlaying;


    private ProgressBar progressBar;
    private TextView problemText;


    /**
     * The previous sequence, which isNewProblem compares against so the same pitches do not come
     * twice in a row.
     */
    private TrainEar3FAQ lastFaq;

    private View prepareView1;
    private View prepareView2;
    private View prepareView3;

    private LinearLayout problemLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_ear_3_problem;
    }

    public void setSetting(TrainEar3SettingBean setting) {
        this.setting = setting;
        // The FAQs are loaded here, so the list exists before initData calls advance.
        faqList = TrainEar3Utils.loadFAQs();
    }

    @Override
    protected void initData() {
        //初始化处理类
        handler = new ActivityHandler(activity, new ActivityHandler.MessageCallback() {
            @Override
            public void onMessage(Message msg) {
                switch (msg.what) {
                    case MSG_PLAY_PITCH:

                        // stopCurrentNote runs before every playNote, including the -1 pause entry
                        // of mode 3.
                        stopCurrentNote();
                        int currentPitch = msg.arg1;
                        playNote(currentPitch);
                        break;
                    // 准备倒计时
                    case MSG_PREPARE_HIDE:
                        int progress = msg.arg1;
                        // arg1 values 1, 2 and 3 arrive at 1, 2 and 3 seconds and hide the prepare
                        // views in order 3, 2, 1; the third also starts playback.
                        switch (progress) {
                            case 1:
                                prepareView3.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                prepareView2.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                prepareView1.setVisibility(View.INVISIBLE);
                                startPlayback();
                                break;
                        }
                        break;
                    // 进度条更新
                    case MSG_PROGRESS:
                        // At 100 the run ends without removing messages (stopPlaying(false)), and
                        // a reset to 0 is queued for 100 ms later; that reset is below 100, so it
                        // does not trigger this branch again.
                        progressBar.setProgress(msg.arg1);
                        if (msg.arg1 >= MAX_PROGRESS) {
                            stopPlaying(false);
                            sendProgressMessage(0, 100);
                        }
                        break;
                }
            }
        });

        //开始播放
        advance();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected void initView() {
        View view = getView();
        if (view == null) {
            return;
        }

        prepareView1 = view.findViewById(R.id.prepare1);
        prepareView2 = view.findViewById(R.id.prepare2);
        prepareView3 = view.findViewById(R.id.prepare3);
        problemLayout = view.findViewById(R.id.linProblem);
        progressBar = view.findViewById(R.id.progressProblem);
        problemText = view.findViewById(R.id.txtProblem);

        initClickListener();

        isPlaying = false;
    }

    @Override
    protected int getTotalDuration(int speed) {
        // Uses the same per-slot gaps as getPitchDelay; for example, speed 3 with 3 pitches in
        // mode 3 gives 500 × 7 = 3500 ms. Any other speed returns -1.
        switch (speed) {
            case 1:
                return getPlayTime(850, setting);
            case 2:
                return getPlayTime(700, setting);
            case 3:
                return getPlayTime(500, setting);
            case 4:
                return getPlayTime(300, setting);
            case 5:
                return getPlayTime(150, setting);
        }

        return -1;
    }

    @Override
    public void cancelPrepareHide() {
        // Only the countdown steps are dropped; queued notes and progress messages stay.
        handler.removeMessages(MSG_PREPARE_HIDE);
    }

    @Override
    public void advance() {
        if (listener == null) {
            return;
        }

        // A problem that is still playing is not cut short by advance.
        if (listener.isPlaying()) {
            return;
        }

        // A problemNum of 0 sets no limit. With problemNum 10, indexes 0–9 play a problem and the
        // call at index 10 finishes the exercise.
        if (setting.problemNum == 0 || listener.getProblemIndex() < setting.problemNum) {
            playNextProblem();
        } else {
            listener.onExerciseFinished();
        }
    }

    /**
     * Gives the start time of a slot; at speed 4, slot 3 starts at 900 ms. For a speed outside
     * 1–5, baseDelay stays 0 and every slot starts at 0 ms.
     */
    private int getPitchDelay(int index, int currentSpeedIndex) {
        // 各速度档位下相邻两音的间隔（毫秒）
        int baseDelay = 0;
        switch (currentSpeedIndex) {
            case 1:
                baseDelay = 850;
                break;
            case 2:
                baseDelay = 700;
                break;
            case 3:
                baseDelay = 500;
                break;
            case 4:
                baseDelay = 300;
                break;
            case 5:
                baseDelay = 150;
                break;
        }

        return baseDelay * index;
    }

    /**
     * Modes 1 and 2 use one slot per pitch. Mode 3 plays forward, one pause slot, then backward,
     * hence 2 × num + 1. For example, 4 pitches at 300 ms in mode 3 give 2700 ms. It reads
     * currentFaq, so a problem must already have been drawn.
     */
    private int getPlayTime(int speedTime, TrainEar3SettingBean setting) {
        int playTime = 0;
        int num = currentFaq.listSize;
        switch (setting.performance) {
            case 1:
            case 2:
                playTime = speedTime * num;
                break;
            case 3:
                playTime = speedTime * (2 * num + 1);
                break;
            default:
                Log.e(TAG, "getTime时演奏参数错误");
                return -1;
        }

        return playTime;
    }

    /**
     * 开始新的问题
     */
    private void playNextProblem() {
        if (listener == null) {
            return;
        }

        // Drops the previous problem's queued notes and progress and releases its pitches; for the
        // first problem currentFaq is null and this does nothing.
        stopPlaying(true);

        // Draws again until the sequence differs from the last one, so once a problem has been
        // played the list must hold at least two different sequences for the loop to end.
        do {
            currentFaq = TrainEar3Utils.pickRandomFAQ(faqList);
        } while (!isNewProblem(currentFaq));

        // The problem index is zero-based, so the title shows it plus one.
        problemText.setText(ResourceUtils.getString(R.string.problem, listener.getProblemIndex() + 1));

        // Set before the countdown so that a tap during the countdown cannot start the pitches
        // early.
        isPlaying = true;

        listener.showAnswer(currentFaq.answerPos);

        // The countdown runs only while the first prepare view is visible. It ends with all three
        // views hidden, so later problems in this view start straight away.
        if (prepareView1.getVisibility() == View.VISIBLE) {
            for (int i = 1; i <= 3; i++) {
                Message msg = handler.obtainMessage(MSG_PREPARE_HIDE);
                msg.arg1 = i;
                handler.sendMessageDelayed(msg, 1000 * i);
            }
        } else {
            startPlayback();
        }
    }

    /**
     * 开始播放
     */
    private void startPlayback() {
        // The listener is notified as soon as the messages are queued, not after the last note has
        // sounded.
        playPitches();
        if (listener != null) {
            listener.onPlaybackFinished();
        }
    }

    @Override
    public void resumePlayback() {
        // Replays only when a problem exists and nothing is playing.
        if (isPlaying || currentFaq == null) {
            return;
        }
        playPitches();
    }

    private void initClickListener() {
        problemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying) {
                    return;
                }

                playPitches();
            }
        });
    }

    private void playPitches() {
        // All delays are measured from this call, so every note and progress step shares one time
        // origin.
        isPlaying = true;

        switch (setting.performance) {
            // 正序
            case 1:
                for (int i = 0; i < currentFaq.listSize; i++) {
                    int pitch = currentFaq.problemPitchList.get(i);
                    Message msg = handler.obtainMessage(MSG_PLAY_PITCH);
                    msg.arg1 = pitch;

                    int delay = getPitchDelay(i, setting.speed);

                    handler.sendMessageDelayed(msg, delay);
                }
                break;
            // 倒序
            case 2:
                for (int i = 0; i < currentFaq.listSize; i++) {
                    // Reverse order: slot i plays the pitch at listSize - 1 - i.
                    int pitch = currentFaq.problemPitchList.get(currentFaq.listSize - i - 1);
                    Message msg = handler.obtainMessage(MSG_PLAY_PITCH);
                    msg.arg1 = pitch;

                    int delay = getPitchDelay(i, setting.speed);

                    handler.sendMessageDelayed(msg, delay);
                }
                break;
            // 先正序，停顿一拍后再倒序
            case 3:
                // index keeps counting across the forward run, the pause and the backward run;
                // with 3 pitches, slots 0–2 go forward, slot 3 is the pause and slots 4–6 go
                // backward.
                int index = 0;

                for (int i = 0; i < currentFaq.listSize; i++) {
                    int pitch = currentFaq.problemPitchList.get(i);
                    Message msg = handler.obtainMessage(MSG_PLAY_PITCH);
                    msg.arg1 = pitch;

                    int delay = getPitchDelay(index++, setting.speed);

                    handler.sendMessageDelayed(msg, delay);
                }

                Message msg = handler.obtainMessage(MSG_PLAY_PITCH);
                msg.arg1 = -1;

                int delay = getPitchDelay(index++, setting.speed);

                handler.sendMessageDelayed(msg, delay);

                for (int i = 0; i < currentFaq.listSize; i++) {
                    int pitch = currentFaq.problemPitchList.get(currentFaq.listSize - i - 1);
                    Message msg1 = handler.obtainMessage(MSG_PLAY_PITCH);
                    msg1.arg1 = pitch;

                    delay = getPitchDelay(index++, setting.speed);

                    handler.sendMessageDelayed(msg1, delay);
                }
                break;
        }

        // Spreads fifty steps over the total duration; 3500 ms gives a 70 ms gap, so progress 2
        // lands at 70 ms and 100 at 3500 ms. Integer division drops the remainder, so the last
        // step can come slightly before the total.
        int totalDuration = getTotalDuration(setting.speed);
        int progressGap = totalDuration / (MAX_PROGRESS / 2);

        for (int i = 1; i <= MAX_PROGRESS / 2; i++) {
            sendProgressMessage(2 * i, progressGap * i);
        }
    }

    /**
     * 判断是否是一个新的题目。
     * 音高序列与上一题不同才算是
     *
     * @param nextFaq 下一个题目
     * @return 是否是一个新题目
     */
    private boolean isNewProblem(TrainEar3FAQ nextFaq) {
        // The first draw always counts as new and becomes the reference.
        if (lastFaq == null) {
            lastFaq = nextFaq;
            return true;
        }

        // Sequences of different length are new; sequences of the same length are compared pitch
        // by pitch with equals on the list's elements.
        if (nextFaq.listSize != lastFaq.listSize) {
            lastFaq = nextFaq;
            return true;
        }

        for (int i = 0; i < nextFaq.listSize; i++) {
            if (!nextFaq.problemPitchList.get(i).equals(lastFaq.problemPitchList.get(i))) {
                lastFaq = nextFaq;
                return true;
            }
        }

        // The sequence is identical, so lastFaq stays unchanged and the caller draws again.
        return false;
    }

    /**
     * 停止演奏
     *
     * @param isStop true 停止所有演奏	false 当前播放完毕
     */
    private void stopPlaying(boolean isStop) {
        if (currentFaq == null) {
            return;
        }

        // Passing false skips the removal; the progress handler calls it that way and then queues
        // its reset to 0, which must not be removed.
        if (isStop) {
            handler.removeMessages(MSG_PLAY_PITCH);
            handler.removeMessages(MSG_PROGRESS);
        }

        isPlaying = false;

        // noteOff is sent for every pitch of the current sequence, whatever the playing mode.
        for (int i = 0; i < currentFaq.listSize; i++) {
            int pitch = currentFaq.problemPitchList.get(i);
            noteOff(pitch);
        }
    }

    /**
     * 发送进度值
     *
     * @param progress 需要更改到的进度值
     * @param delay    延迟的毫秒数
     */
    private void sendProgressMessage(int progress, int delay) {
        // The delay counts from when the message is sent; for example, (2, 70) moves the bar to 2
        // after 70 ms.
        Message msg = handler.obtainMessage(MSG_PROGRESS);
        msg.arg1 = progress;

        //延迟delay毫秒后，将进度置为progress
        handler.sendMessageDelayed(msg, delay);
    }
}
