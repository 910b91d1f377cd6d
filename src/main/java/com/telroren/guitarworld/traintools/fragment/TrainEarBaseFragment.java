/*
 * Provides the shared sound and timing layer for ear-training problem fragments: a software
 * synthesizer loaded from a piano SoundFont asset, note-on and note-off helpers, and per-speed
 * timing constants. attachActivity must run before any note plays, because it calls initSynth to
 * create the synthesizer and its receiver; onDestroy closes them again. Notes start only while the
 * fragment is resumed, and onPause silences the last started note. Subclasses supply the problem
 * flow and report to the owner through PlaybackCallback.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.app.Activity;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.telroren.base.BaseFragment;
import com.telroren.commonmodule.base.BaseApplication;

import java.io.IOException;

import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

public abstract class TrainEarBaseFragment extends BaseFragment<ViewDataBinding> {
    /**
     * One countdown step in milliseconds. The SPEED_x_MS values are per-note lengths, from 150 ms
     * at level 5 to 850 ms at level 1.
     */
    protected static final int UNIT_MS = 1000;
    protected static final int SPEED_5_MS = 150;
    protected static final int SPEED_4_MS = 300;
    protected static final int SPEED_3_MS = 500;
    protected static final int SPEED_2_MS = 700;
    protected static final int SPEED_1_MS = 850;

    protected static final int MSG_PREPARE_HIDE = 10086;
    protected static final int MSG_RESERVED_10087 = 10087;
    protected static final int MSG_PROGRESS = 10088;
    protected static final int MSG_RESERVED_10089 = 10089;

    protected Activity activity;
    protected SoftSynthesizer synth;
    protected Receiver receiver;
    protected PlaybackCallback listener;
    private boolean resumed;

    /**
     * Only the most recently started note is tracked, and any note-off resets it, so
     * stopCurrentNote can silence at most that one note.
     */
    int currentNote = 0;
    int currentChannel = -1;

    private void releaseMidi() {
        if (receiver != null) {
            // The receiver is closed before the synthesizer that created it, and both fields are
            // nulled so a second call does nothing.
            receiver.close();
            receiver = null;
        }
        if (synth != null) {
            synth.close();
            synth = null;
        }
    }

    protected int computeUnitDelay(int speed)
    {
        // Extra gap per step: 1000 / speed with integer division, which is 333 ms at speed 3 and
        // 200 ms at speed 5. Speed 0 throws ArithmeticException.
        return 1000/speed;
    }

    public void initSynth() {
        // Releases any earlier synthesizer first, so repeated calls do not leave one open.
        releaseMidi();
        try {
            final SF2Soundbank soundFont = new SF2Soundbank(BaseApplication.getInstance().getAssets().open("Piano_de_Cola_Grand_Piano.sf2"));
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(soundFont);
            // Channel 0 gets program 0 and channel 1 gets program 1 from the loaded bank.
            synth.getChannels()[0].programChange(0);
            synth.getChannels()[1].programChange(1);

            receiver = synth.getReceiver();
        } catch (IOException | MidiUnavailableException e) {
            // On failure the stack trace is printed and receiver can stay null; the note helpers
            // catch and log the resulting exception.
            e.printStackTrace();
        }
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
        initSynth();
    }

    public void setListener(PlaybackCallback callback) {
        listener = callback;
    }

    protected void playNote(int pitch) {
        noteOn(pitch, 0);
    }


    protected void noteOn(int pitch, int chan) {
        // Pitches outside 36 to 86 are ignored, and nothing starts while paused. Velocity is 95,
        // and timestamp -1 sends the message without scheduling.
        if (pitch > 86 || pitch < 36 ) return;
        if(!resumed) return;

        try {
            ShortMessage noteOn = new ShortMessage();
            noteOn.setMessage(ShortMessage.NOTE_ON, chan, pitch, 95);
            receiver.send(noteOn, -1);
            currentNote = pitch;
            currentChannel = chan;
        } catch (Exception e) {
            Log.e(getLogTag(), "音频播放失败，异常信息：" + e.getMessage());
        }

    }

    protected void noteOff(int pitch) {
        noteOffChannel(pitch, 0);
    }


    protected void noteOffChannel(int pitch, int chan) {
        // There is no resumed check here, so notes can still be released while paused.
        if (pitch > 86 || pitch < 36) return;
        try {
            ShortMessage noteOff = new ShortMessage();
            noteOff.setMessage(ShortMessage.NOTE_OFF, chan, pitch, 127);
            receiver.send(noteOff, -1);
            currentNote = 0;
            currentChannel = -1;
        } catch (Exception e) {
            Log.e(getLogTag(), "音频关闭失败，异常信息：" + e.getMessage());
        }

    }


    protected abstract String getLogTag();

    protected abstract int getTotalDuration(int speed);

    public abstract void advance();

    protected void stopCurrentNote() {
        if(currentNote < 36 || currentNote > 86) return;
        // The channel must be a MIDI channel from 0 to 15; -1 means no note is active.
        if(currentChannel < 0 || currentChannel >= 16) return;

        try {
            ShortMessage noteOff = new ShortMessage();
            noteOff.setMessage(ShortMessage.NOTE_OFF, currentChannel, currentNote, 127);
            receiver.send(noteOff, -1);
            currentNote = 0;
            currentChannel = -1;
        } catch (Exception e) {
            Log.e(getLogTag(), "音频立刻终止失败，异常信息：" + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 彻底销毁资源
        listener = null;
        releaseMidi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag blocks later noteOn calls, such as still-queued handler messages,
        // while paused.
        resumed = false;
        // 立刻停止播放
        stopCurrentNote();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }


    public abstract void cancelPrepareHide();

    /**
     * 暂停返回后重播当前题目（与点击题目区域相同）
     */
    public abstract void resumePlayback();

    public interface PlaybackCallback {
        /**
         * Zero-based; TrainEar4ProblemFragment displays it plus one.
         */
        int getProblemIndex();
        void showAnswer(int noteIndex);
        void onExerciseFinished();

        void onPlaybackFinished();

        /**
         * While this returns true, advance does not start another problem.
         */
        boolean isPlaying();
    }
}
