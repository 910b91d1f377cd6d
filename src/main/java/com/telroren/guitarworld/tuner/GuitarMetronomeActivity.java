/*
 * Runs a guitar metronome screen whose tempo, accent pattern, tone set and volume are loaded from
 * and saved back to BoughtScrollDao under a per-score id. Playback is driven by the
 * guitarMetronomeScale view: it asks isRunning() and calls onBeat(), which plays one SoundPool
 * tick chosen by beatCount, beatType and voicePosition. The BPM is mirrored between that view and
 * the guitarMetronomeSeek bar as progress = BPM - 30. A drag pauses playback and restarts it on
 * release with a recomputed beat duration, while the +/- buttons stop it outright. Time on screen
 * is reported as an event on each pause.
 */
package com.telroren.guitarworld.tuner;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.dbmanage.BoughtScrollDao;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGuitarMetronomeBinding;
import com.telroren.guitarworld.tuner.weight.ViewGuitarMetronome;
import com.telroren.models.GuitarMetronomeMessage;
import com.telroren.models.GuitarMetronomeVoice;
import com.telroren.utils.EventTracker;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class GuitarMetronomeActivity extends BaseActivity<ActivityGuitarMetronomeBinding> {

    /**
     * True while the user has playback switched on; unlike running, it stays true while a tempo
     * drag pauses the ticks, so release knows to restart.
     */
    public ObservableBoolean playingState = new ObservableBoolean(false);

    /**
     * Read by the scale view through StateListener.isRunning(); cleared by stopMetronome so the
     * view stops producing beats.
     */
    private boolean running = false;
    /**
     * Key for every stored metronome setting; falls back to 0 when the intent has no "qupu_id"
     * extra.
     */
    private long qupuId;

    private BoughtScrollDao metronomeStore;

    private SoundPool soundPool;
    private List<GuitarMetronomeVoice> voices;
    /**
     * BPM, kept within 30..250 by the +/- buttons; the sliders carry it as progress offset by 30.
     */
    public ObservableInt bpm = new ObservableInt(90);
    /**
     * Accent period: 0 means no accents, otherwise one stressed tick every beatType beats; limited
     * by the picker to the values in beatOptions.
     */
    public ObservableInt beatType = new ObservableInt(0);
    private final List<Integer> beatOptions = Arrays.asList(0, 2, 3, 4, 6);

    /**
     * Index into voices (0..4), matching the five entries of the voice picker.
     */
    public ObservableInt voicePosition = new ObservableInt(0);
    public ObservableInt volume = new ObservableInt(100);

    /**
     * Public so the layout, which gets this activity through setActivity, can read it.
     */
    public int contentHeight;

    /**
     * Derived as 120000 / bpm with integer division, for example 90 BPM gives 1333 and 250 BPM
     * gives 480, and handed to the scale view.
     */
    private int beatDuration;   // ms
    /**
     * Number of ticks since the last start; playTick uses it to choose between stressed and normal
     * tones.
     */
    private int beatCount;

    private com.bigkoo.pickerview.view.OptionsPickerView<String> beatPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView<String> voicePicker;

    /**
     * Set in onResume and used in onPause to measure how long the screen was shown.
     */
    private long resumeTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_metronome;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        initSounds();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        qupuId = IntentExtrasUtil.getLongExtra(intent, "qupu_id", 0L);
    }

    @Override
    protected void initData() {
        ScreenUtils.setStatusBar(context, false, ContextCompat.getColor(context, R.color.color_313131));

        metronomeStore = new BoughtScrollDao();
        // All four settings come from this one stored message, so the first draw of the sliders
        // and pickers reflects the last saved state for this score.
        GuitarMetronomeMessage message = metronomeStore.getGuitarMetronomeMessage(qupuId);
        bpm.set(message.guitarMetronomeBgm);
        beatType.set(message.guitarMetronomeBeat);
        voicePosition.set(message.guitarMetronomeVoicePosition);
        volume.set(message.guitarMetronomeVolume);

        // For example, a 1500 px tall screen gives 1779, because the float product is truncated by
        // the int cast.
        contentHeight = (int) (ScreenUtils.getScreenHeight(context) * 1.1866666F);

        // 根据 BPM 计算时长
        beatDuration = 120000 / bpm.get();

        //进度一开始设置
        binding.guitarMetronomeScale.setProgress(bpm.get() - 30);
        binding.guitarMetronomeScale.setDuration(beatDuration);
        // The view calls onBeat for each beat it times and checks isRunning, so tick sound and
        // beat timing stay coupled to one flag.
        binding.guitarMetronomeScale.setStateListener(new ViewGuitarMetronome.StateListener() {
            @Override
            public void onBeat() {
                playTick();
            }

            @Override
            public boolean isRunning() {
                return running;
            }
        });
        // Press pauses without clearing playingState, move updates bpm and the seek bar live, and
        // release saves the BPM, recomputes the duration and restarts if playback was on.
        binding.guitarMetronomeScale.setChangeListener(new ViewGuitarMetronome.ProgressListener() {
            @Override
            public void onRelease(int position) {
                metronomeStore.updateBpm(qupuId, bpm.get());

                beatDuration = 120000 / bpm.get();
                binding.guitarMetronomeScale.setDuration(beatDuration);
                if (playingState.get()) {
                    startMetronome();
                }
            }

            @Override
            public void onPress() {
                if (playingState.get()) {
                    stopMetronome();
                }
            }

            @Override
            public void onMove(int position) {
                // position 为进度值，对应 BPM 减去 30
                bpm.set(position + 30);
                // guitarMetronomeSeek carries the BPM progress here, while guitarMetronomeVolume carries the
                // volume.
                binding.guitarMetronomeSeek.setProgress(position);
            }
        });

        //进度一开始设置
        binding.guitarMetronomeSeek.setProgress(bpm.get() - 30);

        // The fromUser check ignores the progress changes made by code (onMove and the +/-
        // buttons), so the two controls do not feed back into each other.
        binding.guitarMetronomeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    bpm.set(progress + 30);
                    binding.guitarMetronomeScale.setProgress(progress);
                }
            }

            @Override public void onStartTrackingTouch(SeekBar bar) {
                if (playingState.get()) {
                    stopMetronome();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Same sequence as the scale view's onRelease: persist, recompute the beat
                // duration, then restart only if playback had been switched on.
                metronomeStore.updateBpm(qupuId, bpm.get());

                beatDuration = 120000 / bpm.get();
                binding.guitarMetronomeScale.setDuration(beatDuration);
                if (playingState.get()) {
                    startMetronome();
                }
            }
        });

        //音量一开始设置
        binding.guitarMetronomeVolume.setProgress(volume.get());

        // The volume is written to storage only when the drag ends, not on every progress step.
        binding.guitarMetronomeVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    volume.set(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                metronomeStore.updateVolume(qupuId, volume.get());
            }
        });

        // Only these four views go through dispatchClick; the +/- buttons have their own handlers
        // below.
        ViewBindingAdapters.setClickListener(itemId -> dispatchClick(itemId),
                binding.guitarMetronomeBack, binding.guitarMetronomeBeat, binding.guitarMetronomeVoice, binding.guitarMetronomeStart);

        binding.guitarMetronomeBgmReduce.setOnClickListener(this::onBpmButtonClick);
        binding.guitarMetronomeBgmAdd.setOnClickListener(this::onBpmButtonClick);

        binding.guitarMetronomeVolumeReduce.setOnClickListener(this::onVolumeButtonClick);
        binding.guitarMetronomeVolumeAdd.setOnClickListener(this::onVolumeButtonClick);

    }

    /**
     * 初始化音效播放
     */
    private void initSounds() {
        //初始化音频播放类
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)//音频使用场景：媒体播放
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)//音频类型为：音乐
                .build();

        // With two streams, a stressed tick and a normal tick can sound at the same time.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)//		最多允许 2 个音频流同时播放
                .setAudioAttributes(attributes)//	使用上面设置的使用场景属性（AudioAttributes 配置）
                .build();

        voices = new ArrayList<>();

        int[] stressIds = {
                R.raw.guitar_mertonome_stress_01,
                R.raw.guitar_mertonome_stress_02,
                R.raw.guitar_mertonome_stress_03,
                R.raw.guitar_mertonome_stress_04,
                R.raw.guitar_mertonome_stress_05
        };

        int[] normalIds = {
                R.raw.guitar_mertonome_normal_01,
                R.raw.guitar_mertonome_normal_02,
                R.raw.guitar_mertonome_normal_03,
                R.raw.guitar_mertonome_normal_04,
                R.raw.guitar_mertonome_normal_05
        };

        // Loads five stressed/normal pairs; the list index is the voicePosition value, so the
        // order here must match the order of the voice picker labels.
        for (int i = 0; i < 5; i++) {
            int stressTone = soundPool.load(context, stressIds[i], 1);
            int normalTone = soundPool.load(context, normalIds[i], 1);
            //重音，正常音
            voices.add(new GuitarMetronomeVoice(stressTone, normalTone));
        }
    }

    /**
     * 处理点击事件
     */
    private void dispatchClick(int viewId) {
        // The start button toggles playingState and starts or stops the beat to match.
        if (viewId == R.id.guitar_metronome_back) {
            onBackPressed();
        } else if (viewId == R.id.guitar_metronome_start) {
            if (playingState.get()) {
                playingState.set(false);
                stopMetronome();
            } else {
                playingState.set(true);
                startMetronome();
            }
        } else if (viewId == R.id.guitar_metronome_beat) {
            showBeatPicker();
        } else if (viewId == R.id.guitar_metronome_voice) {
            showVoicePicker();
        }
    }

    private void onBpmButtonClick(View v) {
        int id = v.getId();
        int value = bpm.get();
        // The change is applied only inside the 30..250 range; at 30 the reduce button and at 250
        // the add button do nothing, nothing is saved and playback is not stopped.
        if (value > 30 && id == R.id.guitarMetronomeBgmReduce || value < 250 && id == R.id.guitarMetronomeBgmAdd) {
            if (value > 30 && id == R.id.guitarMetronomeBgmReduce) {
                bpm.set(value - 1);
            } else {
                bpm.set(value + 1);

            }
            //如果还在播放
            if (playingState.get()) {
                playingState.set(false);
                stopMetronome();
            }

            beatDuration = 120000 / bpm.get();
            // Both the seek bar and the scale view are set to BPM - 30 so they show the same
            // tempo, for example 91 BPM gives progress 61.
            binding.guitarMetronomeSeek.setProgress(bpm.get() - 30);
            binding.guitarMetronomeScale.setProgress(bpm.get() - 30);
            binding.guitarMetronomeScale.setDuration(beatDuration);

            metronomeStore.updateBpm(qupuId, bpm.get());

        }
    }

    private void onVolumeButtonClick(View v) {
        int id = v.getId();
        int value = volume.get();
        // Volume is kept within 0..100, which matches the 0..100 progress range of guitarMetronomeVolume.
        if (value > 0 && id == R.id.guitarMetronomeVolumeReduce || value < 100 && id == R.id.guitarMetronomeVolumeAdd) {
            if (value > 0 && id == R.id.guitarMetronomeVolumeReduce) {
                volume.set(value - 1);
            } else {
                volume.set(value + 1);

            }
            binding.guitarMetronomeVolume.setProgress(volume.get());

            //本地更新volume进度
            metronomeStore.updateVolume(qupuId, volume.get());
        }
    }

    /**
     * The picker is built once and reused; its initial wheel position comes from beatType only
     * when it is first built.
     */
    private void showBeatPicker() {
        if (beatPicker == null) {
            // The confirm callback is empty; the choice is applied and saved from the
            // selection-change listener as the wheel moves.
            beatPicker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
            }).setOptionsSelectChangeListener((options1, options2, options3) -> {
                //重音设置
                onBeatPicked(options1, options2, options3);
            }).setLayoutRes(R.layout.view_option_metronome_select, this::onBeatViewLayout)
                    .setSelectOptions(beatOptions.indexOf(beatType.get()))
                    .setBgColor(ContextCompat.getColor(context, R.color.color_000000))
                    .setContentTextSize(18)
                    .setLineSpacingMultiplier(2.4f)
                    .setDividerColor(ContextCompat.getColor(context, R.color.color_2E2E2E))
                    .setTextColorCenter(ContextCompat.getColor(context, R.color.white))
                    .setTextColorOut(ContextCompat.getColor(context, R.color.color_99))
                    .build();

            beatPicker.setPicker(Arrays.asList(
                    "重音0",
                    "重音2",
                    "重音3",
                    "重音4",
                    "重音6"));
        }

        if (!beatPicker.isShowing()) {
            beatPicker.show();
        }
    }

    private void onBeatPicked(int option1, int option2, int option3) {
        // The wheel index maps through beatOptions, for example index 2 gives beatType 3.
        beatType.set(beatOptions.get(option1));
        metronomeStore.updateBeatType(qupuId, beatType.get());
    }

    private void onBeatViewLayout(View v) {

    }

    /**
     * Built once like the beat picker; the wheel index is used directly as voicePosition.
     */
    private void showVoicePicker() {
        if (voicePicker == null) {
            //条件选择器
            voicePicker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
            }).setOptionsSelectChangeListener((options1, options2, options3) -> {
                //点击后调用此方法，可以获取新的索引值
                onVoicePicked(options1, options2, options3);
            }).setLayoutRes(R.layout.view_option_metronome_select, this::onVoiceViewLayout)
                    .setSelectOptions(voicePosition.get())
                    .setBgColor(ContextCompat.getColor(context, R.color.color_000000))
                    .setContentTextSize(18)
                    .setLineSpacingMultiplier(2.4f)
                    .setDividerColor(ContextCompat.getColor(context, R.color.color_2E2E2E))
                    .setTextColorCenter(ContextCompat.getColor(context, R.color.white))
                    .setTextColorOut(ContextCompat.getColor(context, R.color.color_99))
                    .build();

            voicePicker.setPicker(Arrays.asList(
                    "音色1",
                    "音色2",
                    "音色3",
                    "音色4",
                    "音色5"));
        }

        if (!voicePicker.isShowing()) {
            voicePicker.show();
        }
    }

    private void onVoicePicked(int option1, int option2, int option3) {
        // The new tone set takes effect on the next tick, because playTick reads voicePosition
        // each time.
        voicePosition.set(option1);

        metronomeStore.updateVoicePosition(qupuId, voicePosition.get());
    }

    private void onVoiceViewLayout(View v) {

    }

    /**
     * Called by the scale view on each beat; plays at the stored volume scaled to 0..1 on both
     * channels, priority 1, no loop, normal rate.
     */
    private void playTick() {
        int effect = beatType.get();
        GuitarMetronomeVoice voice = voices.get(voicePosition.get());
        if (effect == 0) {
            // 所有音正常
            soundPool.play(voice.normalTone, volume.get() / 100f, volume.get() / 100f, 1, 0, 1f);
        } else {
            // 每 effect 个拍子中，第一个为强音，其余为弱音
            if ((beatCount % effect) == 0) {
                soundPool.play(voice.stressTone, volume.get() / 100f, volume.get() / 100f, 1, 0, 1f);
            } else {
                soundPool.play(voice.normalTone, volume.get() / 100f, volume.get() / 100f, 1, 0, 1f);
            }
        }
        // Incremented after playing, so the first tick after startMetronome uses count 0 and is
        // stressed whenever beatType is not 0.
        beatCount++;
    }


    /**
     * The count is reset before running is set and the view starts, so every start or restart
     * begins on an accented beat.
     */
    private void startMetronome() {
        // 重置计数，从第一拍开始
        beatCount = 0;
        running = true;
        binding.guitarMetronomeScale.startBeat();
    }

    /**
     * Clears running first so the view sees the metronome as stopped when its beat is halted.
     */
    private void stopMetronome() {
        running = false;
        binding.guitarMetronomeScale.stopBeat();
    }

    @Override
    public void onBackPressed() {
        // The beat is stopped before the pool is released, so the view cannot call playTick on a
        // released SoundPool.
        stopMetronome();
        if (soundPool != null) {
            int effect = beatType.get();
            // Picks a sound id in the same way as playTick, from the current beatCount, and passes
            // it to stop.
            GuitarMetronomeVoice voice = voices.get(voicePosition.get());
            if (effect == 0) {
                // 所有音正常
                soundPool.stop(voice.normalTone);
            } else {
                // 每 effect 个拍子中，第一个为强音，其余为弱音
                if ((beatCount % effect) == 0) {
                    soundPool.stop(voice.stressTone);
                } else {
                    soundPool.stop(voice.normalTone);
                }
            }
            // After release the pool cannot play again, so this runs only as the screen is left.
            soundPool.release();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses resumeTime from the latest onResume; the user id and the elapsed value are joined
        // into one event value.
        long stayTime = TimeUtils.currentTimeMillis() - resumeTime;
        String userInfo = UserSession.getUid() + "_" + stayTime + "秒";
        EventTracker.sendEventWithValue(context, "event_use_metronome", "metronome_use", userInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the stay-time measure on each return to the screen, so every onPause reports
        // only the latest visit.
        resumeTime = TimeUtils.currentTimeMillis();
    }
}
