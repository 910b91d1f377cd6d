/*
 * Runs one ear-training question screen. initData builds a handler whose messages drive a
 * three-step countdown, two progress bars and the note-off timing, then calls advance to draw the
 * first question. playNextProblem draws a sequence, gives its second element to the listener as
 * the answer, and either runs the countdown or starts playback at once. Each sound schedules 25
 * progress messages, and the one that reaches PROGRESS_MAX stops that note. The
 * standardTonePlaying and problemPlaying flags block taps and resumePlayback while a sound is
 * running.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telroren.base.ActivityHandler;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.utils.TrainEar1Utils;
import com.telroren.models.TrainEar1SettingBean;
import com.telroren.utils.ResourceUtils;

import java.util.List;

// 耳训1 ：问题界面
public class TrainEar1ProblemFragment extends TrainEarBaseFragment {
    private static final String PROBLEM_TAG = "TrainEar1Problem";

    private static final int PROGRESS_MAX = 100; // 进度条最大值
    private static final int MSG_HIDE_PREPARE = 10086; // 隐藏准备状态
    private static final int MSG_STOP_STANDARD_TONE = 10087; // 标准音播放进度
    private static final int MSG_STOP_PROBLEM = 10088; // 题目音播放进度
    private static final int MSG_PLAY_JUDGE_SOUND = 10089; // 播放题目音

    private ProgressBar problemProgress;
    private ProgressBar standardToneProgress;
    private View prepare1View;
    private View prepare2View;
    private View prepare3View;
    private LinearLayout standardToneLayout;
    private LinearLayout problemLayout;
    private TextView problemText;
    private TextView standardToneText;
    private ImageView playProblemImage;
    private ImageView playStandardToneImage;
    private View lineView;

    private ActivityHandler handler;
    private TrainEar1SettingBean setting; // 耳训1 设置
    private List<Integer> problemSequence; // 题目列表
    private int problemCount = 0; //题目计数
    /**
     * Holds the first element of the last accepted draw, so that the next draw can be checked
     * against it; it is 999 before any draw.
     */
    private int lastProblemKey = 999; //上一个题目
    private boolean standardTonePlaying; //标准音是否在播放
    private boolean problemPlaying; //题目是否在播放

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_ear_1_problem;
    }

    @Override
    protected void initView() {
        // When the fragment has no view yet, no widget is bound and the playing flags keep their
        // current values.
        View root = getView();
        if (root == null) {
            return;
        }

        prepare1View = root.findViewById(R.id.prepare1);
        prepare2View = root.findViewById(R.id.prepare2);
        prepare3View = root.findViewById(R.id.prepare3);

        problemLayout = root.findViewById(R.id.linProblem);
        lineView = root.findViewById(R.id.viewLine);
        standardToneLayout = root.findViewById(R.id.linStandardTone);
        playProblemImage = root.findViewById(R.id.imgPlayProblem);
        playStandardToneImage = root.findViewById(R.id.imgPlayStandardTone);
        problemProgress = root.findViewById(R.id.progressProblem);
        standardToneProgress = root.findViewById(R.id.progressStandardTone);
        problemText = root.findViewById(R.id.txtProblem);
        standardToneText = root.findViewById(R.id.txtStandardTone);

        // 初始化标准音名
        updateStandardToneText();

        bindClickListeners();

        problemPlaying = false;
        standardTonePlaying = false;
    }

    @Override
    protected void initData() {
        // 初始化 handler
        handler = new ActivityHandler(activity, new ActivityHandler.MessageCallback() {
            @Override
            public void onMessage(Message msg) {
                switch (msg.what) {
                    case MSG_HIDE_PREPARE:
                        // arg1 is the countdown step posted at 1000, 2000 and 3000 ms; the views
                        // hide from prepare3 down to prepare1, and only the last step starts
                        // playback.
                        switch (msg.arg1) {
                            case 1:
                                prepare3View.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                prepare2View.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                prepare1View.setVisibility(View.INVISIBLE);
                                onProblemPlayed();
                                break;
                        }
                        break;
                    case MSG_STOP_STANDARD_TONE:
                        standardToneProgress.setProgress(msg.arg1);
                        if (msg.arg1 >= PROGRESS_MAX) {
                            stopStandardTone();
                            // Posts progress 0 after 100 ms to clear the bar; 0 is below
                            // PROGRESS_MAX, so that message stops nothing.
                            scheduleStandardToneProgress(0, 100, true);
                            // obj carries the repeat flag: false means the tone was played
                            // automatically, so the problem note follows after a delay.
                            if (!(boolean) msg.obj) {
                                handler.sendEmptyMessageDelayed(MSG_PLAY_JUDGE_SOUND, computeUnitDelay(setting.speed));
                            }
                        }
                        break;
                    case MSG_STOP_PROBLEM:
                        problemProgress.setProgress(msg.arg1);
                        if (msg.arg1 >= PROGRESS_MAX) {
                            stopProblemSound();
                            scheduleProblemProgress(0, 100);
                        }
                        break;
                    case MSG_PLAY_JUDGE_SOUND:
                        playProblemSound();
                        if (listener != null) {
                            listener.onPlaybackFinished();
                        }
                        break;
                }
            }
        });

        // Must run after the handler exists, because playNextProblem posts messages to it.
        advance();
    }

    @Override
    protected String getLogTag() {
        return PROBLEM_TAG;
    }

    public void setSetting(TrainEar1SettingBean setting) {
        this.setting = setting;
    }

    // 准备结束后开始播放
    private void onProblemPlayed() {
        // Before the first question, or when playWithProblem is set, the standard tone plays first
        // with repeat false, and the MSG_STOP_STANDARD_TONE branch then queues the problem note;
        // otherwise the problem plays and the listener is notified right away.
        if (setting.playWithProblem || problemCount == 1) {
            playStandardTone(false);
        } else {
            playProblemSound();
            if (listener != null) {
                listener.onPlaybackFinished();
            }
        }
    }

    private void updateStandardToneText() {
        boolean isFixedSound = TrainEar1Utils.isFixedSound(setting.musicSoundName);
        // The label prefix depends on whether the selected sound is fixed, and the standard tone
        // value is appended after it.
        String text = ResourceUtils.getString(isFixedSound ? R.string.standardTone1_1 : R.string.standardTone2_2) + setting.standardTone;
        standardToneText.setText(text);
    }

    @Override
    protected int getTotalDuration(int speed) {
        // Milliseconds for one note at speed 1 to 5; any other speed gives -1, which makes each
        // step delay -1/25 = 0, so every progress message fires at once.
        switch (speed) {
            case 1:
                return 850;
            case 2:
                return 700;
            case 3:
                return 500;
            case 4:
                return 300;
            case 5:
                return 150;
            default:
                return -1;
        }
    }

    // 取消待执行的隐藏准备状态消息
    @Override
    public void cancelPrepareHide() {
        // Pending countdown steps are dropped, so the prepare views stay as they are and playback
        // is not started by them.
        handler.removeMessages(MSG_HIDE_PREPARE);
    }

    // 下一题
    private void playNextProblem() {
        if (listener == null) {
            return;
        }
        // Draws again until the first value differs from the previous problem's. If the settings
        // allow only one such value, the hundredth draw is kept even though it repeats.
        int draws = 0;
        do {
            problemSequence = TrainEar1Utils.generateQuestion(setting);
        } while (!isNewProblem(problemSequence.get(0)) && ++draws < 100);

        // The listener index is zero-based, and the label shows it plus one.
        problemText.setText(ResourceUtils.getString(R.string.problem, listener.getProblemIndex() + 1));

        problemPlaying = true;
        problemCount++;

        // The second element of the draw is the answer; the first element is the note that is
        // played.
        listener.showAnswer(problemSequence.get(1));

        // Only the third countdown step hides prepare1View, so the countdown runs once and later
        // questions play immediately.
        if (prepare1View.getVisibility() == View.VISIBLE) {
            for (int sec = 1; sec <= 3; sec++) {
                Message msg = handler.obtainMessage(MSG_HIDE_PREPARE);
                msg.arg1 = sec;
                handler.sendMessageDelayed(msg, sec * 1000);
            }
        } else {
            onProblemPlayed();
        }
    }

    // 是否重复
    private boolean isNewProblem(int problem) {
        // Besides testing, this records the value when it differs, so an accepted draw becomes the
        // reference for the next question.
        if (lastProblemKey != problem) {
            lastProblemKey = problem;
            return true;
        }
        return false;
    }

    // 播放题目音
    private void playProblemSound() {
        problemPlaying = true;

        playNote(problemSequence.get(0));

        // Sends 25 messages, with progress 4, 8, … 100. At speed 3 the duration is 500 ms, so
        // 500/25 = 20 and step i fires at 20*i ms, and the last one at 500 ms stops the note.
        for (int i = 1; i <= PROGRESS_MAX / 4; i++) {
            scheduleProblemProgress(i * 4, (getTotalDuration(setting.speed) / 25) * i);
        }
    }

    // 停止题目音
    private void stopProblemSound() {
        problemPlaying = false;
        // Releases the same note that playProblemSound started, so problemSequence must not be
        // replaced while a note is sounding.
        noteOff(problemSequence.get(0));
    }

    // 播放标准音
    private void playStandardTone(boolean repeat) {
        standardTonePlaying = true;

        // Every progress message carries repeat. Taps pass true, so no problem note follows. The
        // automatic path passes false.
        playNote(TrainEar1Utils.indexOfNoteWithOffset(setting.standardTone));
        for (int i = 1; i <= PROGRESS_MAX / 4; i++) {
            scheduleStandardToneProgress(i * 4, (getTotalDuration(setting.speed) / 25) * i, repeat);
        }
    }

    // 停止标准音
    private void stopStandardTone() {
        standardTonePlaying = false;
        noteOff(TrainEar1Utils.indexOfNoteWithOffset(setting.standardTone));
    }

    private void scheduleProblemProgress(int progress, int delay) {
        Message msg = handler.obtainMessage(MSG_STOP_PROBLEM);
        msg.arg1 = progress;
        handler.sendMessageDelayed(msg, delay);
    }

    private void scheduleStandardToneProgress(int progress, int delay, boolean repeat) {
        Message msg = handler.obtainMessage(MSG_STOP_STANDARD_TONE);
        msg.arg1 = progress;
        msg.obj = repeat;
        handler.sendMessageDelayed(msg, delay);
    }

    private void bindClickListeners() {
        problemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap while either sound is running, so that the two sets of progress
                // messages and note-offs never overlap.
                if (standardTonePlaying || problemPlaying) {
                    return;
                }
                playProblemSound();
            }
        });
        standardToneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (standardTonePlaying || problemPlaying) {
                    return;
                }
                playStandardTone(true);
            }
        });
    }

    @Override
    public void resumePlayback() {
        // Replays only the current question's note, and only when nothing is playing and a
        // question has been drawn.
        if (standardTonePlaying || problemPlaying || problemSequence == null) {
            return;
        }
        playProblemSound();
    }

    @Override
    public void advance() {
        if (listener == null) {
            return;
        }
        if (listener.isPlaying()) {
            return;
        }
        // A problemNum of 0 means there is no limit; otherwise the exercise ends once the
        // listener's index reaches problemNum.
        if (setting.problemNum != 0 && listener.getProblemIndex() >= setting.problemNum) {
            listener.onExerciseFinished();
            return;
        }
        playNextProblem();
    }
}
