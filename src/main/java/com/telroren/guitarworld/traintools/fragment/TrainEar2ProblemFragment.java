/*
 * Runs one round of a two-note ear-training exercise. It picks a random question whose pitch pair
 * differs from the previous pick and tells the listener where the answer is. It then plays the
 * lower and higher pitch on two channels, in the order the performance setting chooses, while a
 * progress bar fills. All timing goes through one ActivityHandler: play, progress and countdown
 * messages are queued with delays and handled in the callback built in initData, so pending
 * playback is cancelled by removing messages by type. setSetting must run before initData, because
 * advance and playback read setting and faqList.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telroren.base.ActivityHandler;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.utils.TrainEar2Utils;
import com.telroren.models.TrainEar2FAQ;
import com.telroren.models.TrainEar2SettingBean;
import com.telroren.utils.ResourceUtils;

import java.util.List;

public class TrainEar2ProblemFragment extends TrainEarBaseFragment {
    private static final String TAG = "TrainEar2Problem";

    /**
     * playSequence sends 50 progress steps of 2 each, so the last step lands exactly on this value
     * and triggers the end-of-sequence reset.
     */
    private static final int MAX_PROGRESS = 100;
    /**
     * The lower pitch always goes to CHANNEL_FIRST and the higher to CHANNEL_SECOND, and
     * resetPlayback turns notes off on those same channel pairings.
     */
    private static final int CHANNEL_FIRST = 0;
    private static final int CHANNEL_SECOND = 1;

    /**
     * For these play messages arg1 carries a pitch; MSG_PLAY_BOTH also carries the higher pitch in
     * arg2. The codes must stay distinct so that removeMessages cancels only one kind.
     */
    private static final int MSG_PLAY_MIN = 8888;
    private static final int MSG_PLAY_MAX = 8889;
    private static final int MSG_PLAY_BOTH = 8890;

    /**
     * For MSG_PREPARE_HIDE arg1 is the countdown step 1 to 3; for MSG_PROGRESS arg1 is the bar
     * value to show.
     */
    private static final int MSG_PREPARE_HIDE = 10086;
    private static final int MSG_PROGRESS = 10088;

    private List<TrainEar2FAQ> faqList;
    private TrainEar2FAQ currentFaq;
    /**
     * Last question accepted by isNewProblem, used only to reject an immediate repeat of the same
     * pitch pair.
     */
    private TrainEar2FAQ lastFaq;

    private TrainEar2SettingBean setting;
    private ActivityHandler handler;

    /**
     * True from the start of a round or replay until resetPlayback; while set, taps and
     * resumePlayback cannot start another sequence.
     */
    private boolean busy;

    private View prepareView1;
    private View prepareView2;
    private View prepareView3;
    private TextView problemText;
    private ProgressBar progressBar;
    private LinearLayout problemLayout;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_ear_2_problem;
    }

    @Override
    protected void initData() {
        // The handler is created here, so initData must run before any method that queues
        // messages.
        handler = new ActivityHandler(activity, new ActivityHandler.MessageCallback() {
            @Override
            public void onMessage(Message msg) {
                switch (msg.what) {
                    case MSG_PREPARE_HIDE:
                        // The countdown hides the three views in reverse order, and only the third
                        // step starts the sound.
                        switch (msg.arg1) {
                            case 1:
                                prepareView3.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                prepareView2.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                prepareView1.setVisibility(View.INVISIBLE);
                                finishRound();
                                break;
                        }
                        break;
                    case MSG_PROGRESS:
                        progressBar.setProgress(msg.arg1);
                        // At a full bar, resetPlayback(false) silences both pitches and clears
                        // busy without dropping queued messages, and the bar drops back to 0 after
                        // 100 ms.
                        if (msg.arg1 >= MAX_PROGRESS) {
                            resetPlayback(false);
                            scheduleProgress(0, 100);
                        }
                        break;
                    case MSG_PLAY_MIN:
                        noteOn(msg.arg1, CHANNEL_FIRST);
                        break;
                    case MSG_PLAY_MAX:
                        noteOn(msg.arg1, CHANNEL_SECOND);
                        break;
                    case MSG_PLAY_BOTH:
                        noteOn(msg.arg1, CHANNEL_FIRST);
                        noteOn(msg.arg2, CHANNEL_SECOND);
                        break;
                }
            }
        });

        // 第一次练习
        advance();
    }

    @Override
    public void advance() {
        // Nothing happens without a listener or while it reports playback in progress.
        if (listener == null) {
            return;
        }

        if (listener.isPlaying()) {
            return;
        }

        // A problemNum of 0 means no limit; with 10, indexes 0 to 9 get a new problem and index 10
        // ends the exercise.
        if (setting.problemNum == 0 || listener.getProblemIndex() < setting.problemNum) {
            playNextProblem();
        } else {
            listener.onExerciseFinished();
        }
    }

    public void setSetting(TrainEar2SettingBean setting) {
        this.setting = setting;

        // The question list is reloaded every time a setting is applied.
        faqList = TrainEar2Utils.loadFAQs();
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

        setupClickListener();

        busy = false;
    }

    @Override
    public void cancelPrepareHide() {
        // Dropping the pending steps also stops step 3 from calling finishRound, so no sound
        // starts for that round.
        handler.removeMessages(MSG_PREPARE_HIDE);
    }

    @Override
    public void resumePlayback() {
        // Replays the current question only when idle and after a question has been drawn.
        if (busy || currentFaq == null) {
            return;
        }
        playSequence();
    }

    private void setupClickListener() {
        problemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (busy) {
                    return;
                }

                playSequence();
            }
        });
    }

    private void playNextProblem() {
        if (listener == null) {
            return;
        }

        // Drops notes and progress still queued from the previous round and silences its pitches;
        // before the first question currentFaq is null and this does nothing.
        resetPlayback(true);

        // Draws again until isNewProblem accepts the pick, so a pick with the same pitch pair as
        // the last one is discarded.
        while (true) {
            currentFaq = TrainEar2Utils.pickRandomFAQ(faqList);
            if (isNewProblem(currentFaq)) {
                break;
            }
        }

        // The label shows the 1-based question number.
        problemText.setText(ResourceUtils.getString(R.string.problem, listener.getProblemIndex() + 1));
        busy = true;

        listener.showAnswer(currentFaq.answerPos);

        // The 1 s, 2 s, 3 s countdown runs only while prepareView1 is visible; once step 3 has
        // hidden it, a round starts at once.
        if (prepareView1.getVisibility() == View.VISIBLE) {
            for (int delay = 1; delay <= 3; delay++) {
                Message msg = handler.obtainMessage(MSG_PREPARE_HIDE);
                msg.arg1 = delay;
                handler.sendMessageDelayed(msg, delay * 1000);
            }
        } else {
            finishRound();
        }
    }

    private void finishRound() {
        // onPlaybackFinished is called right after the notes are queued, not after they have
        // sounded.
        playSequence();

        if (listener != null) {
            listener.onPlaybackFinished();
        }
    }

    private void playSequence() {
        busy = true;

        // Performance 1 plays low then high, 2 high then low, 3 both together, 4 low, high, then
        // both, and 5 high, low, then both; any other value queues no notes but still runs the
        // progress bar.
        switch (setting.performance) {
            case 1:
                handler.sendMessage(createMinMessage());
                handler.sendMessageDelayed(createMaxMessage(), calcPlayDelay(1, setting.speed));
                break;

            case 2:
                handler.sendMessage(createMaxMessage());
                handler.sendMessageDelayed(createMinMessage(), calcPlayDelay(1, setting.speed));
                break;

            case 3:
                handler.sendMessage(createBothMessage());
                break;

            case 4:
                handler.sendMessage(createMinMessage());
                handler.sendMessageDelayed(createMaxMessage(), calcPlayDelay(1, setting.speed));
                handler.sendMessageDelayed(createBothMessage(), calcPlayDelay(2, setting.speed));
                break;

            case 5:
                handler.sendMessage(createMaxMessage());
                handler.sendMessageDelayed(createMinMessage(), calcPlayDelay(1, setting.speed));
                handler.sendMessageDelayed(createBothMessage(), calcPlayDelay(2, setting.speed));
                break;
        }

        int totalDelay = getTotalDuration(setting.speed);

        for (int index = 1; index <= 50; index++) {
            // Progress is index*2 at step (totalDelay/50)*index. With a total of 1250 ms each step
            // is 25 ms and 100 arrives at 1250 ms. Integer division truncates: 1234/50 = 24, so
            // the last step comes at 1200 ms. A total of -1 gives a step of 0, so every step fires
            // at once.
            scheduleProgress(index * 2, (totalDelay / 50) * index);
        }
    }

    private boolean isNewProblem(TrainEar2FAQ faq) {
        // 过滤相同问题
        if (lastFaq == null) {
            lastFaq = faq;
            return true;
        }

        // Only the pitch pair is compared; lastFaq changes only when a pick is accepted.
        if (faq.problemMinPitch == lastFaq.problemMinPitch && faq.problemMaxPitch == lastFaq.problemMaxPitch) {
            return false;
        }
        lastFaq = faq;
        return true;
    }

    private void resetPlayback(boolean clearQueue) {
        if (currentFaq == null) {
            return;
        }

        // Only the start of a new round passes true; the full-bar reset keeps the queue so that
        // its own bar-reset message still runs.
        if (clearQueue) {
            handler.removeMessages(MSG_PLAY_MIN);
            handler.removeMessages(MSG_PLAY_MAX);
            handler.removeMessages(MSG_PLAY_BOTH);
            handler.removeMessages(MSG_PROGRESS);
        }

        busy = false;

        noteOffChannel(currentFaq.problemMinPitch, CHANNEL_FIRST);
        noteOffChannel(currentFaq.problemMaxPitch, CHANNEL_SECOND);
    }

    private void scheduleProgress(int progress, int delay) {
        Message msg = handler.obtainMessage(MSG_PROGRESS);
        msg.arg1 = progress;
        handler.sendMessageDelayed(msg, delay);
    }

    private Message createMinMessage() {
        Message msg = handler.obtainMessage(MSG_PLAY_MIN);
        msg.arg1 = currentFaq.problemMinPitch;
        return msg;
    }

    private Message createMaxMessage() {
        Message msg = handler.obtainMessage(MSG_PLAY_MAX);
        msg.arg1 = currentFaq.problemMaxPitch;
        return msg;
    }

    private Message createBothMessage() {
        Message msg = handler.obtainMessage(MSG_PLAY_BOTH);
        msg.arg1 = currentFaq.problemMinPitch;
        msg.arg2 = currentFaq.problemMaxPitch;
        return msg;
    }

    /**
     * The total is one unitDelay per note plus one computeUnitDelay gap between notes. Performance
     * 1 and 2 have two notes and one gap, 3 has one note, and the default (4, 5 and any other
     * value) has three notes and two gaps.
     */
    private int calcSequenceDuration(int unitDelay, TrainEar2SettingBean playbackSetting) {
        switch (playbackSetting.performance) {
            case 1:
            case 2:
                return unitDelay * 2 + computeUnitDelay(playbackSetting.speed);
            case 3:
                return unitDelay;
            default:
                return unitDelay * 3 + computeUnitDelay(playbackSetting.speed) * 2;
        }
    }

    /**
     * The note at position index starts at index*(base + computeUnitDelay(speed)). For speed 2 and
     * index 2 that is 1400 ms plus twice computeUnitDelay(2). An unknown speed gives 0, so every
     * note is queued at once.
     */
    private int calcPlayDelay(int index, int speed) {
        int baseDelay = 0;
        switch (speed) {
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
            default:
                return 0;
        }

        return (baseDelay * index) + (computeUnitDelay(speed) * index);
    }

    @Override
    protected int getTotalDuration(int speed) {
        // Uses the same per-speed base delays as calcPlayDelay, so the bar ends as the last note
        // ends; -1 for an unknown speed.
        switch (speed) {
            case 1:
                return calcSequenceDuration(850, setting);
            case 2:
                return calcSequenceDuration(700, setting);
            case 3:
                return calcSequenceDuration(500, setting);
            case 4:
                return calcSequenceDuration(300, setting);
            case 5:
                return calcSequenceDuration(150, setting);
            default:
                return -1;
        }
    }
}
