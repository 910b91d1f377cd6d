/*
 * Runs a chord lesson. A shared audio player steps through three narration clips. When playback
 * reaches index 2, it pauses and shows a prompt, and a microphone pitch detector then judges the
 * notes the player plays against the chord view. A note that the view accepts plays a short cue
 * sound. When the view reports state 2, narration resumes, and the end of the playlist finishes
 * the screen with RESULT_OK. The flag waitingForChord is shared by the player listener, the
 * detector callback and onResume, and it decides both whether pitch input is used and whether
 * playback may restart.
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
import com.telroren.guitarworld.databinding.NoobDemoChordBinding;
import com.telroren.utils.NoteNameUtils;
import com.telroren.utils.NoteUtils;

import audio.AudioPlayer;
import audio.MidiPlayerListener;

public class NoobDemoChordActivity extends BaseActivity<NoobDemoChordBinding> {
    /**
     * Starts true and is only ever posted true in this class; it is bound to the layout as its
     * loading state.
     */
    private final MutableLiveData<Boolean> playing = new MutableLiveData<>(true);

    /**
     * Last playlist index reported by the player; index 2 is the exercise clip.
     */
    private long trackIndex;
    private boolean resumed = false;
    private int soundId;
    private SoundPool soundPool;

    private AudioPlayer player;
    private PitchRecorder detector;
    private boolean waitingForChord = false;
    /**
     * Counts consecutive used detector frames that gave the same MIDI note as lastChord; lastTime
     * holds the time of the previous used frame.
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
        return R.layout.activity_noob_demo_chord;
    }

    @Override
    protected void initViews() {
        binding.setLoadingState(playing);

        // 设置音频播放器
        player = AudioPlayer.getInstance();
        // The player comes from getInstance and is shared, so it is released before this screen's
        // playlist is loaded.
        player.release();
        player.setPlaylist(new String[]{
                "asset:///noob_chord_1.mp3",
                "asset:///noob_chord_2.mp3",
                "asset:///noob_chord_3.mp3"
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
                // Pausing here and setting waitingForChord is what lets accept start judging
                // notes; onResume also checks the flag so it does not restart playback past the
                // prompt.
                if (trackIndex == 2) {
                    player.setPlayWhenReady(false);
                    binding.contentText.setVisibility(View.VISIBLE);
                    binding.contentText.setText("请依次弹奏标记的音符");
                    waitingForChord = true;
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
                    // note played again after a pause cannot run a second check; a different note
                    // must come first.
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

                // Trace: frames with MIDI 52, 52, 52 give lastChord 52 and counts 0, 1, 2, which
                // runs the check once; a fourth 52 makes 3 and does nothing.
                if (lastChord != 0 && lastChord == midi) {
                    repeatCount++;

                    // 有效的和弦
                    if (repeatCount == 2) {
                        int state = binding.chordView.checkChord(lastChord);
                        // State 1 only plays the cue; state 2 also ends the wait and resumes
                        // narration.
                        if (state == 1 || state == 2) {
                            soundPool.play(soundId, 0.5f, 0.5f, 0, 0, 1);
                        }

                        if (state == 2) {
                            waitingForChord = false;
                            // postValue may be called from any thread, unlike setValue.
                            playing.postValue(true);
                            player.setPlayWhenReady(true);
                            binding.chordView.resetChord();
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

        ViewBindingAdapters.setClickListener(binding.titleText, this::finishWithResult);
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

        // While an exercise is pending, playback stays paused.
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
