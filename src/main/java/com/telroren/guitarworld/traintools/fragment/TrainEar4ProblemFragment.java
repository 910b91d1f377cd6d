/*
 * Plays one randomly drawn listening problem at a time through the MIDI helpers of
 * TrainEarBaseFragment and reports to the owning PlaybackCallback. setSettingBean must come first,
 * because it loads the problem list and supplies the performance mode and speed that later steps
 * read. initData builds a handler and calls advance, which either ends the exercise or starts
 * nextProblem. All timing runs through delayed handler messages: note starts, the closing chord,
 * 50 progress steps and a three-step countdown. stopPlayback and cancelPrepareHide therefore work
 * by removing pending messages.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telroren.base.ActivityHandler;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.utils.TrainEar4Utils;
import com.telroren.models.TrainEar4FAQ;
import com.telroren.models.TrainEar4SettingBean;
import com.telroren.utils.ResourceUtils;

import java.util.List;

public class TrainEar4ProblemFragment extends TrainEarBaseFragment {
    private static final String TAG = "TrainEar4Problem";
    /**
     * The progress bar runs from 0 to this value, and reaching it ends the current playback.
     */
    private static final int PROGRESS_MAX = 100;

    /**
     * Local message ids, kept separate from the 10086 to 10089 range declared in the base class.
     */
    private static final int MSG_PLAY_NOTE = 8889;
    private static final int MSG_PLAY_END = 8890;

    private ProgressBar progressBar;
    private TextView problemText;
    private LinearLayout layoutProblem;

    /**
     * Countdown views, hidden one per UNIT_MS step before a problem starts.
     */
    private View prepareView1, prepareView2, prepareView3;
    private TrainEar4SettingBean settingBean;
    private List<TrainEar4FAQ> faqList;
    private TrainEar4FAQ currentFaq;
    /**
     * The previously accepted problem, which isNewProblem uses to avoid drawing the same pitch
     * list twice in a row.
     */
    private TrainEar4FAQ lastFaq;

    private boolean isPlaying;
    private ActivityHandler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_ear_4_problem;
    }

    @Override
    protected void initView() {
        View view = getView();
        if (view == null) return;

        prepareView1 = view.findViewById(R.id.prepare1);
        prepareView2 = view.findViewById(R.id.prepare2);
        prepareView3 = view.findViewById(R.id.prepare3);

        layoutProblem = view.findViewById(R.id.linProblem);
        progressBar = view.findViewById(R.id.progressProblem);
        problemText = view.findViewById(R.id.txtProblem);

        bindClickListener();
        isPlaying = false;
    }

    @Override
    protected void initData() {
        handler = new ActivityHandler(activity, msg -> {
            switch (msg.what) {
                case MSG_PLAY_NOTE:
                    // arg1 is the pitch and arg2 the channel; playProblem sets the channel to the
                    // note's step number in the sequence.
                    noteOn(msg.arg1, msg.arg2);
                    break;
                case MSG_PLAY_END:
                    // Sounds every pitch at once, each on the channel equal to its list index,
                    // forming the chord.
                    playPitches(currentFaq.problemPitchList, true);
                    break;
                case MSG_PROGRESS:
                    progressBar.setProgress(msg.arg1);
                    // At 100 the notes are switched off without clearing the queue, and isPlaying
                    // is cleared so taps can replay. The bar is sent back to 0 after a 100 ms
                    // delay.
                    if (msg.arg1 >= PROGRESS_MAX) {
                        stopPlayback(false);
                        scheduleProgress(0, PROGRESS_MAX);
                    }
                    break;
                case MSG_PREPARE_HIDE:
                    // Countdown steps: arg1 1 hides prepareView3 after one UNIT_MS, 2 hides
                    // prepareView2 after two, and 3 hides prepareView1 after three and then starts
                    // the problem.
                    switch (msg.arg1) {
                        case 3:
                            prepareView1.setVisibility(View.INVISIBLE);
                            finishProblem();
                            break;
                        case 2:
                            prepareView2.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            prepareView3.setVisibility(View.INVISIBLE);
                            break;
                    }
                    break;
            }
        });
        // The first problem starts only once the handler exists, because advance and nextProblem
        // post messages to it.
        advance();
    }

    public void setSettingBean(TrainEar4SettingBean bean) {
        settingBean = bean;
        // The problem list is loaded here, so this must run before initData calls advance.
        faqList = TrainEar4Utils.loadFAQs();
    }

    @Override
    public void resumePlayback() {
        // Skips the replay while a problem is still sounding, or before any problem has been
        // drawn.
        if (isPlaying || currentFaq == null) {
            return;
        }
        playProblem();
    }

    private void bindClickListener() {
        layoutProblem.setOnClickListener(v -> {
            // A tap replays the current problem only after its progress run has finished.
            if (isPlaying) return;
            playProblem();
        });
    }

    private void nextProblem() {
        if (listener == null) return;
        // Clears every pending note, chord and progress message of the previous problem and sends
        // its note-offs before a new problem is drawn.
        stopPlayback(true);
        // Draws again until the pick differs from the last accepted problem; isNewProblem also
        // records the accepted pick.
        do {
            currentFaq = TrainEar4Utils.pickRandomFAQ(faqList);
        } while (!isNewProblem(currentFaq));
        // getProblemIndex is zero-based, so index 0 is shown as problem 1.
        problemText.setText(ResourceUtils.getString(R.string.problem, listener.getProblemIndex() + 1));
        isPlaying = true;
        listener.showAnswer(currentFaq.answerPos);

        // The countdown runs only while prepareView1 is still visible, posting steps at 1000, 2000
        // and 3000 ms. Once it has been hidden, later problems start at once.
        if (prepareView1.getVisibility() == View.VISIBLE) {
            for (int i = 1; i <= 3; i++) {
                Message msg = handler.obtainMessage(MSG_PREPARE_HIDE);
                msg.arg1 = i;
                handler.sendMessageDelayed(msg, i * UNIT_MS);
            }
        } else {
            finishProblem();
        }
    }

    /**
     * The owner is told playback has finished as soon as the notes are scheduled, not when they
     * have sounded.
     */
    private void finishProblem() {
        playProblem();
        if (listener != null) listener.onPlaybackFinished();
    }

    private void playProblem() {
        isPlaying = true;
        // Modes: 1 plays the list in order, 2 in reverse, 3 as one chord, 4 in order then as a
        // chord, and 5 in reverse then as a chord. In a sequence, each note uses its step number
        // as its channel.
        switch (settingBean.performance) {
            case 1:
                for (int i = 0; i < currentFaq.listSize; i++) {
                    int pitch = currentFaq.problemPitchList.get(i);
                    Message msg = handler.obtainMessage(MSG_PLAY_NOTE);
                    msg.arg1 = pitch;
                    msg.arg2 = i;
                    handler.sendMessageDelayed(msg, computeNoteDelay(i, settingBean.speed));
                }
                break;
            case 2:
                for (int i = 0; i < currentFaq.listSize; i++) {
                    // In reverse order step 0 takes the last pitch, so for pitches [60, 64, 67]
                    // the steps play 67, 64, 60 on channels 0, 1, 2.
                    int pitch = currentFaq.problemPitchList.get(currentFaq.listSize - i - 1);
                    Message msg = handler.obtainMessage(MSG_PLAY_NOTE);
                    msg.arg1 = pitch;
                    msg.arg2 = i;
                    handler.sendMessageDelayed(msg, computeNoteDelay(i, settingBean.speed));
                }
                break;
            case 3:
                handler.sendEmptyMessage(MSG_PLAY_END);
                break;
            case 4:
                for (int i = 0; i < currentFaq.listSize; i++) {
                    int pitch = currentFaq.problemPitchList.get(i);
                    Message msg = handler.obtainMessage(MSG_PLAY_NOTE);
                    msg.arg1 = pitch;
                    msg.arg2 = i;
                    handler.sendMessageDelayed(msg, computeNoteDelay(i, settingBean.speed));
                }
                // The chord is posted one step after the last note. With three notes at speed 3,
                // the notes start at 0, 833 and 1666 ms and the chord at 2499 ms.
                handler.sendEmptyMessageDelayed(MSG_PLAY_END, computeNoteDelay(currentFaq.listSize, settingBean.speed));
                break;
            case 5:
                for (int i = 0; i < currentFaq.listSize; i++) {
                    int pitch = currentFaq.problemPitchList.get(currentFaq.listSize - i - 1);
                    Message msg = handler.obtainMessage(MSG_PLAY_NOTE);
                    msg.arg1 = pitch;
                    msg.arg2 = i;
                    handler.sendMessageDelayed(msg, computeNoteDelay(i, settingBean.speed));
                }
                handler.sendEmptyMessageDelayed(MSG_PLAY_END, computeNoteDelay(currentFaq.listSize, settingBean.speed));
                break;
        }

        // The bar advances in 50 steps of 2, spaced duration / 50 ms apart with integer division.
        // For a 2166 ms run each step is 43 ms apart, and the last step, reaching 100, lands at
        // 2150 ms.
        int duration = getTotalDuration(settingBean.speed);
        for (int i = 1; i <= 50; i++) {
            int perval = duration / 50;
            scheduleProgress(i * 2, perval * i);
        }
    }

    /**
     * Only the pitch lists are compared. A pick counts as new when its length or any pitch differs
     * from lastFaq, and lastFaq is updated only when the result is new. The first call always
     * succeeds.
     */
    private boolean isNewProblem(TrainEar4FAQ faq) {
        if (lastFaq == null) {
            lastFaq = faq;
            return true;
        }
        if (faq.listSize != lastFaq.listSize) {
            lastFaq = faq;
            return true;
        }
        for (int i = 0; i < faq.listSize; i++) {
            // equals compares the Integer values; == would compare boxed object references.
            if (!faq.problemPitchList.get(i).equals(lastFaq.problemPitchList.get(i))) {
                lastFaq = faq;
                return true;
            }
        }
        return false;
    }

    /**
     * When stop is true, every pending note, chord and progress message is also dropped; false is
     * used when the progress run has already ended. Note-offs go to the same pitch and channel
     * pairs that playProblem used, and modes 4 and 5 also release the chord. Pending countdown
     * messages are left in place.
     */
    private void stopPlayback(boolean stop) {
        if (currentFaq == null) return;
        if (stop) {
            handler.removeMessages(MSG_PLAY_NOTE);
            handler.removeMessages(MSG_PLAY_END);
            handler.removeMessages(MSG_PROGRESS);
        }
        isPlaying = false;
        switch (settingBean.performance) {
            case 1:
                for (int i = 0; i < currentFaq.listSize; i++) {
                    int pitch = currentFaq.problemPitchList.get(i);
                    noteOffChannel(pitch, i);
                }
                break;
            case 2:
                for (int i = 0; i < currentFaq.listSize; i++) {
                    int pitch = currentFaq.problemPitchList.get(currentFaq.listSize - i - 1);
                    noteOffChannel(pitch, i);
                }
                break;
            case 3:
                playPitches(currentFaq.problemPitchList, false);
                break;
            case 4:
                for (int i = 0; i < currentFaq.listSize; i++) {
                    int pitch = currentFaq.problemPitchList.get(i);
                    noteOffChannel(pitch, i);
                }
                playPitches(currentFaq.problemPitchList, false);
                break;
            case 5:
                for (int i = 0; i < currentFaq.listSize; i++) {
                    int pitch = currentFaq.problemPitchList.get(currentFaq.listSize - i - 1);
                    noteOffChannel(pitch, i);
                }
                playPitches(currentFaq.problemPitchList, false);
                break;
        }
    }

    /**
     * val is the progress value carried in arg1, and delay is the wait in milliseconds.
     */
    private void scheduleProgress(int val, int delay) {
        Message msg = handler.obtainMessage(MSG_PROGRESS);
        msg.arg1 = val;
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * Pitch i is sent on channel i; a null or empty list does nothing.
     */
    private void playPitches(List<Integer> pitchList, boolean play) {
        if (pitchList == null || pitchList.isEmpty()) return;
        for (int i = 0; i < pitchList.size(); i++) {
            if (play) noteOn(pitchList.get(i), i);
            else noteOffChannel(pitchList.get(i), i);
        }
    }

    /**
     * Start time of a step: (base + 1000 / speed) * index ms, where base equals the SPEED_x_MS
     * value for that speed. At speed 5, step 2 starts at (150 + 200) * 2 = 700 ms. Speeds outside
     * 1 to 5 give 0, so every note starts at once.
     */
    private int computeNoteDelay(int index, int speed) {
        int base;
        switch (speed) {
            case 5: base = 150; break;
            case 4: base = 300; break;
            case 3: base = 500; break;
            case 2: base = 700; break;
            case 1: base = 850; break;
            default: return 0;
        }
        return base * index + computeUnitDelay(speed) * index;
    }

    /**
     * Length of a run, with gap = computeUnitDelay(speed). In modes 1 and 2 the last note starts
     * at (unit + gap) * (len - 1) and lasts unit, giving unit * len + gap * (len - 1); three notes
     * at speed 3 give 1500 + 666 = 2166 ms. Mode 3 is one chord of length unit. The other modes
     * add a closing chord one step later, giving unit * (len + 1) + gap * len.
     */
    private int computeSequenceDuration(int unit, TrainEar4SettingBean bean) {
        int total = 0;
        // Reads currentFaq, so the result is only valid once a problem has been drawn.
        int len = currentFaq.listSize;
        switch (bean.performance) {
            case 1:
            case 2:
                total += unit * len;
                total += computeUnitDelay(bean.speed) * (len - 1);
                break;
            case 3:
                total += unit;
                break;
            default:
                total += unit * (len + 1);
                total += computeUnitDelay(bean.speed) * len;
                break;
        }
        return total;
    }

    @Override
    protected String getLogTag() { return TAG; }

    @Override
    public void advance() {
        if (listener == null) return;
        // Does nothing while the owner reports that playback is in progress.
        if (listener.isPlaying()) return;
        // problemNum 0 means no limit. Otherwise the exercise ends once getProblemIndex reaches
        // problemNum, for example index 10 with problemNum 10.
        if (settingBean.problemNum != 0 && listener.getProblemIndex() >= settingBean.problemNum) {
            listener.onExerciseFinished();
        } else {
            nextProblem();
        }
    }

    @Override
    public void cancelPrepareHide() {
        // Removes the pending countdown steps, including the one that would start the problem;
        // playback messages are untouched.
        handler.removeMessages(MSG_PREPARE_HIDE);
    }

    @Override
    protected int getTotalDuration(int speed) {
        switch (speed) {
            case 5: return computeSequenceDuration(SPEED_5_MS, settingBean);
            case 4: return computeSequenceDuration(SPEED_4_MS, settingBean);
            case 3: return computeSequenceDuration(SPEED_3_MS, settingBean);
            case 2: return computeSequenceDuration(SPEED_2_MS, settingBean);
            case 1: return computeSequenceDuration(SPEED_1_MS, settingBean);
            default: return -1;
        }
    }
}
