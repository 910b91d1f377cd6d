/*
 * Lets the user tap any fingerboard position to see its note name and solfège and hear it. A
 * single FingerboardShowParam holds the display options, sharp or flat spelling and whether every
 * note name is shown, and is handed back to the fingerboard view after each change so the view
 * redraws. Taps come in through the view's click listener, which gets back the string, fret and
 * computed MIDI key. A guitar soundfont is opened in initData and closed in onDestroy, and only
 * one note sounds at a time.
 */
package com.telroren.guitarworld.traintools.activity;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityFingerboardViewBinding;
import com.telroren.models.FingerboardShowParam;
import com.telroren.models.FingerboardViewClickParam;
import com.telroren.utils.NoteNameUtils;

import java.io.IOException;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

/**
 * 指板查看：点击指板上的位置显示音名并发声；可切换显示全部音名，以及升号/降号写法
 */
public class FingerboardViewActivity extends BaseActivity<ActivityFingerboardViewBinding> {
    /**
     * One instance is changed in place and passed to the view again after each change.
     */
    private final FingerboardShowParam showParam = new FingerboardShowParam();
    private SoftSynthesizer synthesizer;
    private Receiver midiReceiver;
    // 正在发声的音，-1 为无
    private int playingKey = -1;

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerboard_view;
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);
        // Loaded before any tap can reach playNote.
        loadSoundFont();
        // 默认升号写法
        showParam.setRisingTone(true);
    }

    @Override
    protected void initViews() {
        binding.fingerboardViewClose.setOnClickListener(v -> onBackPressed());

        // The binding's fingerboardViewFallingTone is the falling-tone box and fingerboardViewRisingTone the rising-tone
        // box; they act as one choice.
        binding.fingerboardViewRisingTone.setChecked(true);
        // Tapping either box sets both states through setRisingTone, so the two boxes behave as
        // one choice.
        binding.fingerboardViewRisingTone.setOnClickListener(v -> setRisingTone(true));
        binding.fingerboardViewFallingTone.setOnClickListener(v -> setRisingTone(false));
        binding.fingerboardViewShowAllSwitch.setOnCheckedChangeListener((button, checked) -> {
            showParam.setShowAll(checked);
            binding.fingerboardView.setFingerboardShowParam(showParam);
        });

        binding.fingerboardView.setFingerboardShowParam(showParam);
        binding.fingerboardView.setOnClickListener(this::onFingerboardClick);
    }

    private void setRisingTone(boolean rising) {
        binding.fingerboardViewRisingTone.setChecked(rising);
        // Both boxes are set explicitly, so exactly one stays checked even when the box already
        // checked is tapped again.
        binding.fingerboardViewFallingTone.setChecked(!rising);
        showParam.setRisingTone(rising);
        binding.fingerboardView.setFingerboardShowParam(showParam);
    }

    /**
     * x is the string index and y the fret, as the view passes them.
     */
    private FingerboardViewClickParam onFingerboardClick(int x, int y, int noteCode) {
        int midiKey = NoteNameUtils.getMidiKey(x, y);
        // Sharp spelling uses getSharpNoteName and flat spelling uses getNoteName, both from the
        // key computed from string and fret.
        binding.fingerboardClickNote.setText(showParam.isRisingTone() ? NoteNameUtils.getSharpNoteName(midiKey) : NoteNameUtils.getNoteName(midiKey));
        // The solfège comes from the noteCode the view passes in, not from midiKey.
        binding.fingerboardSoundText.setText(NoteNameUtils.getSolfege(noteCode));
        playNote(midiKey);
        return new FingerboardViewClickParam(x, y, midiKey);
    }

    /**
     * On a load failure midiReceiver stays null and taps stay silent.
     */
    private void loadSoundFont() {
        try {
            SF2Soundbank soundbank = new SF2Soundbank(context.getAssets().open("Guitar_Acoustic.sf2"));
            synthesizer = new SoftSynthesizer();
            synthesizer.open();
            synthesizer.loadAllInstruments(soundbank);
            synthesizer.getChannels()[0].programChange(0);
            midiReceiver = synthesizer.getReceiver();
        } catch (IOException | MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    // 停止上一个音后播放新音，与关卡页相同高八度发声
    private void playNote(int key) {
        if (midiReceiver == null) {
            return;
        }
        try {
            ShortMessage msg = new ShortMessage();
            // The previous note is turned off first so taps do not pile up sounding notes; -1
            // means nothing has played yet.
            if (playingKey >= 0) {
                // Uses the same +12 shift as NOTE_ON so it matches the note that is sounding.
                msg.setMessage(ShortMessage.NOTE_OFF, 0, playingKey + 12, 127);
                midiReceiver.send(msg, -1);
            }
            msg = new ShortMessage();
            msg.setMessage(ShortMessage.NOTE_ON, 0, key + 12, 127);
            midiReceiver.send(msg, -1);
            // Recorded only after NOTE_ON was sent, so the next tap turns off the right key.
            playingKey = key;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (midiReceiver != null) {
            midiReceiver.close();
        }
        if (synthesizer != null) {
            synthesizer.close();
        }
    }
}
