/*
 * Runs a plucking lesson over a twelve-clip narration playlist. As the shared player changes
 * clips, the listener updates the screen: at indexes 7 and 8 it pauses and asks for an open
 * string, and at index 9 it starts the ball-guided practice in the plucked view. A microphone
 * pitch detector maps each note to an open-string number. After three matching frames, the string
 * is either checked against the view (indexes 7 and 8, resuming narration on success) or handed to
 * the view as the played string. The view's listener plays a cue on a correct string, and when
 * practice ends it sets practicing so index 11 may play. The fields waitingForChord, practicing,
 * resumed and trackIndex are shared by all these callbacks and onResume.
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
import com.telroren.guitarworld.databinding.ActivityNoobDemoPluckedBinding;
import com.telroren.guitarworld.noob.widgets.NoobDemoPluckedView;
import com.telroren.utils.NoteNameUtils;
import com.telroren.utils.NoteUtils;

import audio.AudioPlayer;
import audio.MidiPlayerListener;

public class NoobDemoPluckedActivity extends BaseActivity<ActivityNoobDemoPluckedBinding> {
    private final MutableLiveData<Boolean> playing = new MutableLiveData<>(true);

    private SoundPool soundPool;
    private int soundId;
    private AudioPlayer player;
    private boolean resumed = false;
    /**
     * Last playlist index reported by the player; it picks both the lesson step and how accept and
     * onResume behave.
     */
    private long trackIndex;
    private boolean waitingForChord = false;
    /**
     * Set only by the view's onFinished; until then, reaching index 11 holds narration paused.
     */
    private boolean practicing = false;
    private int repeatCount;
    private int lastChord;
    private double lastTime;

    private PitchRecorder detector;

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noob_demo_plucked;
    }

    @Override
    protected void initViews() {
        binding.setEnabledLiveData(playing);

        // 设置音频播放器
        player = AudioPlayer.getInstance();
        // The player is a shared instance, so it is released before this screen's playlist is
        // loaded.
        player.release();
        player.setPlaylist(new String[]{
                "asset:///noob_plucked_1.mp3",
                "asset:///noob_plucked_2.mp3",
                "asset:///noob_plucked_3.mp3",
                "asset:///noob_plucked_4.mp3",
                "asset:///noob_plucked_5.mp3",
                "asset:///noob_plucked_6.mp3",
                "asset:///noob_plucked_7.mp3",
                "asset:///noob_plucked_8.mp3",
                "asset:///noob_plucked_9.mp3",
                "asset:///noob_plucked_10.mp3",
                "asset:///noob_plucked_11.mp3",
                "asset:///noob_plucked_12.mp3"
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
                // Index 1 reveals nameText, which initData also wires as a skip control that
                // finishes the screen.
                if (trackIndex == 1) {
                    binding.nameText.setVisibility(View.VISIBLE);
                } else if (trackIndex == 2) {
                    binding.pluckedView.startAnimation();
                } else if (trackIndex == 3) {
                    binding.pluckedView.highlightString(1);
                } else if (trackIndex == 7) {
                    // Indexes 7 and 8 pause narration and wait for one string; accept resumes
                    // playback when the view accepts it.
                    waitingForChord = true;
                    player.setPlayWhenReady(false);
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.countText.setText("请弹六弦空弦");
                } else if (trackIndex == 8) {
                    waitingForChord = true;
                    player.setPlayWhenReady(false);
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.countText.setText("请弹奏");
                } else if (trackIndex == 9) {
                    // Unlike indexes 7 and 8, index 9 keeps narration running while the view's
                    // practice starts.
                    waitingForChord = true;
                    binding.pluckedView.start();
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.countText.setText("根据小球指示弹奏");
                } else if (trackIndex == 11 && !practicing) {
                    player.setPlayWhenReady(false);
                }
            }
        });

        // 设置音高识别器
        detector = PitchRecorder.create(new PitchRecorder.RecordCallback() {
            @Override
            public boolean accept(float pitchInHz, double time) {
                if (!waitingForChord || pitchInHz == 0) {
                    // A confirmed string (count 2 or more) is not cleared by silence, so the same
                    // string cannot trigger twice in a row without a different one in between.
                    if (repeatCount < 2) repeatCount = 0;
                    return resumed;
                }

                // 获取音符
                float noteValue = NoteNameUtils.frequencyToMidi(pitchInHz);
                int stringNumber = stringNumberOf(noteValue);

                // 超过5秒属于重新开始
                if ((time - lastTime) > 5) repeatCount = 0;
                // With the previous frame at 4 and this one at 10, the count is cleared, so a
                // repeat of lastChord counts only 1 here and needs one more frame to reach 2.
                lastTime = time;

                // Trace at index 7: MIDI 40 three times gives string 6 and counts 0, 1, 2; on the
                // third frame checkString(6) runs, and if it returns true, narration resumes and
                // the animation stops.
                if (stringNumber != 0) {
                    if (lastChord != stringNumber) {
                        lastChord = stringNumber;
                        repeatCount = 0;
                    } else {
                        repeatCount++;
                        if (repeatCount == 2) {
                            // During the single-string steps, the string is checked; at every
                            // other step, it is passed to the view through setChord.
                            if (trackIndex == 7 || trackIndex == 8) {
                                if (binding.pluckedView.checkString(stringNumber)) {
                                    waitingForChord = false;
                                    playing.postValue(true);
                                    player.setPlayWhenReady(true);
                                    binding.pluckedView.stopAnimation();
                                }
                            } else {
                                binding.pluckedView.setChord(stringNumber);
                            }
                        }
                    }
                } else {
                    // A note that is no open string still reaches the view as 0, and a confirmed
                    // count is kept.
                    if (trackIndex == 7 || trackIndex == 8) {
                        binding.pluckedView.checkString(stringNumber);
                    } else {
                        binding.pluckedView.setChord(stringNumber);
                    }
                    if (repeatCount < 2) repeatCount = 0;
                }
                // Returning resumed makes the callback report false once onPause or onFinished has
                // cleared it.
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
        ViewBindingAdapters.setClickListener(binding.nameText, this::finishWithResult);
        binding.pluckedView.setListener(new NoobDemoPluckedView.Listener() {
            @Override
            public void onCorrect() {
                // Plays the cue for each string the view reports as correct.
                soundPool.play(soundId, 0.5f, 0.5f, 0, 0, 1);
            }

            @Override
            public void onFinished() {
                practicing = true;
                // Clearing resumed makes the detector callback return false until the next
                // onResume sets it again.
                resumed = false;
                waitingForChord = false;
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText("下面开始练习吧");
                // If narration is already held at index 11, it restarts here; if index 11 is still
                // ahead, practicing lets the listener play through it without pausing.
                if (trackIndex == 11 && !player.isPlaying()) {
                    player.setPlayWhenReady(true);
                }
            }
        });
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
        // Narration always pauses with the screen; onResume decides per step whether to restart
        // it.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        detector.startGuitarPitchDetection();

        // Below index 9, playback resumes unless an exercise is pending. At 9 or 10, it resumes
        // and the view restarts only if the view is not running. At 11, it resumes only after
        // practice has finished.
        if (trackIndex < 9) {
            if (!waitingForChord) {
                player.setPlayWhenReady(true);
            }
        } else if (trackIndex < 11) {
            if (!binding.pluckedView.isRunning()) {
                player.setPlayWhenReady(true);
                binding.pluckedView.start();
            }
        } else if (trackIndex == 11 && practicing) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Maps a MIDI note to the open string of standard guitar tuning that sounds it. The notes 40,
     * 45, 50, 55, 59 and 64 give strings 6 down to 1; for example, 45 gives 5. Any other note
     * gives 0.
     */
    private int stringNumberOf(float pitchInHz) {
        if (NoteUtils.toMidiNumber(pitchInHz) == 40) {
            return 6;
        }
        if (NoteUtils.toMidiNumber(pitchInHz) == 45) {
            return 5;
        }
        if (NoteUtils.toMidiNumber(pitchInHz) == 50) {
            return 4;
        }
        if (NoteUtils.toMidiNumber(pitchInHz) == 55) {
            return 3;
        }
        if (NoteUtils.toMidiNumber(pitchInHz) == 59) {
            return 2;
        }
        if (NoteUtils.toMidiNumber(pitchInHz) == 64) {
            return 1;
        }
        return 0;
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

        // SoundPool loads asynchronously; soundId is the handle that onCorrect plays.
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
