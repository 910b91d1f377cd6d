/*
 * Runs a fretting lesson. A shared audio player plays four narration clips; at indexes 2 and 3 it
 * pauses, shows a prompt and sets waitingForChord, so the pitch detector starts judging notes. A
 * note seen in three consecutive used frames is checked against the press demo view. A result of 1
 * or 2 plays a cue sound, and a result of 2 also clears the wait, resets the view and resumes
 * narration. When the playlist completes, or the skip control is tapped, the player is released
 * and the screen finishes with RESULT_OK. onPause and onResume tie playback and the detector's
 * return value to whether the screen is in the foreground.
 */
package com.telroren.guitarworld.noob.activity;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.record.PitchRecorder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.NoobDemoPressBinding;
import com.telroren.utils.NoteNameUtils;
import com.telroren.utils.NoteUtils;

import audio.AudioPlayer;
import audio.MidiPlayerListener;

public class NoobDemoPressActivity extends BaseActivity<NoobDemoPressBinding> {
    private final MutableLiveData<Boolean> playing = new MutableLiveData<>(true);

    /**
     * Last playlist index reported by the player; a press check runs only while it is 2 or 3.
     */
    private long trackIndex;
    private boolean resumed = false;
    private int soundId;
    private SoundPool soundPool;

    private AudioPlayer player;
    private PitchRecorder detector;
    private boolean waitingForChord = false;
    /**
     * Counts consecutive used frames that gave the same MIDI note as lastChord.
     */
    private int repeatCount;
    private int lastChord;
    private double lastTime;

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noob_demo_press;
    }

    @Override
    protected void initViews() {
        binding.setPressState(playing);

        // 设置音频播放器
        player = AudioPlayer.getInstance();
        // The player comes from getInstance and is shared, so it is released before this screen's
        // playlist is loaded.
        player.release();
        player.setPlaylist(new String[]{
                "asset:///noob_press_1.mp3",
                "asset:///noob_press_2.mp3",
                "asset:///noob_press_3.mp3",
                "asset:///noob_press_4.mp3"
        });
        player.addListener(new MidiPlayerListener() {
            @Override
            public void onComplete() {
                player.release();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                trackIndex = player.getCurrentIndex();
                // Indexes 2 and 3 both pause for an exercise and differ only in the prompt text.
                if (trackIndex == 2) {
                    waitingForChord = true;
                    player.setPlayWhenReady(false);
                    binding.secondaryText.setVisibility(View.VISIBLE);
                    binding.secondaryText.setText("请弹六弦一品");
                } else if (trackIndex == 3) {
                    waitingForChord = true;
                    player.setPlayWhenReady(false);
                    binding.secondaryText.setVisibility(View.VISIBLE);
                    binding.secondaryText.setText("请依次弹奏标记的音符");
                }
            }
        });

        // 设置音高识别器
        detector = PitchRecorder.create(new PitchRecorder.RecordCallback() {
            @Override
            public boolean accept(float pitchInHz, double time) {
                // 停止检测
                if (!waitingForChord || pitchInHz == 0) {
                    // A confirmed note (count 2 or more) is not cleared by silence, so the same
                    // note cannot trigger twice in a row without a different one in between.
                    if (repeatCount < 2) repeatCount = 0;
                    return resumed;
                }

                // 超过5秒属于重新开始
                if (time - lastTime > 5) repeatCount = 0;

                // With the previous frame at 4 and this one at 10, the count is cleared, so a
                // repeat of lastChord counts only 1 here and needs one more frame to reach 2.
                lastTime = time;

                // 获取音符值
                float noteValue = NoteNameUtils.frequencyToMidi(pitchInHz);
                int midi = NoteUtils.toMidiNumber(noteValue);
                if (midi == 0) {
                    if (repeatCount < 2) repeatCount = 0;
                    return resumed;
                }

                // Trace: frames with MIDI 41, 41, 41 give counts 0, 1, 2; the check runs once, on
                // the frame where the count is exactly 2.
                if (lastChord != 0 && lastChord == midi) {
                    repeatCount++;

                    if (repeatCount == 2 && (trackIndex == 2 || trackIndex == 3)) {
                        int state = binding.pressDemoView.checkPress(lastChord);
                        // State 1 only plays the cue; state 2 also ends the wait.
                        if (state == 1 || state == 2) {
                            soundPool.play(soundId, 0.5f, 0.5f, 0, 0, 1);
                        }

                        if (state == 2) {
                            waitingForChord = false;
                            // postValue may be called from any thread, unlike setValue.
                            playing.postValue(true);
                            player.setPlayWhenReady(true);
                            binding.pressDemoView.reset();
                        }
                    }
                } else {
                    repeatCount = 0;
                    lastChord = midi;
                }
                // Returning resumed makes the callback report false after onPause has cleared it;
                // onResume restarts detection.
                return resumed;
            }

            @Override
            public void onError(String message) {

            }
        });
        detector.initGuitarPitch(1, 1);

        initSoundPool();
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);
        // Tapping pressJump ends the lesson the same way a finished playlist does.
        ViewBindingAdapters.setClickListener(binding.pressJump, this::finishWithResult);
    }

    @Override
    public void onBackPressed() {
        player.release();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPool.stop(soundId);
        soundPool.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        detector.startGuitarPitchDetection();

        // While an exercise is pending, playback stays paused until accept resumes it.
        if (!waitingForChord) {
            player.setPlayWhenReady(true);
        }
    }

    private void initSoundPool() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(audioAttributes)
                .build();

        // SoundPool loads asynchronously; soundId is the handle that play uses for the cue.
        soundId = soundPool.load(context, R.raw.guitar_tuner_good, 1);
    }

    // 结束当前界面
    private void finishWithResult() {
        // 释放播放器
        player.release();

        // 结束当前界面
        setResult(Activity.RESULT_OK);
        finish();
    }
}
