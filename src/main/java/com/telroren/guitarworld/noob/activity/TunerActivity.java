/*
 * Guitar tuner screen that guides the player through one string after another. The PitchRecorder
 * callback turns each detected frequency into a value from NoteNameUtils.frequencyToMidi and posts
 * it to pitchLiveData. The observer of pitchLiveData finds the nearest entry in STRING_FREQUENCIES
 * to show which string is sounding, then passes the target and the pitch to tunerScaleView. When
 * the scale view reports success, a progress animation runs one handler message per step. When the
 * animation ends, the string is marked tuned and targetStringLiveData moves to the next entry of
 * stringsToTune. The entrance mode read from the intent decides which buttons are shown and which
 * strings are tuned.
 */
package com.telroren.guitarworld.noob.activity;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IntDef;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.record.PitchRecorder;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityNoobTunerBinding;
import com.telroren.guitarworld.noob.widgets.TunerScaleView;
import com.telroren.guitarworld.noob.widgets.VerticalProgressBar;
import com.telroren.utils.EventTracker;
import com.telroren.utils.NoteNameUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.UserSession;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import course.CourseManager;

/**
 * 调音器
 */
public class TunerActivity extends BaseActivity<ActivityNoobTunerBinding> {

    private static final String TAG = "TunerActivity";

    @IntDef({MODE_SINGLE, MODE_PRACTICE, MODE_FINISH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EntranceMode{}

    // 从调音策略过来，调音结束确认完成调音
    public static final int MODE_SINGLE = 1;
    // 从题目过来完成调音,如果调音正确就自动回到练习题
    public static final int MODE_PRACTICE = 2;
    // 跳转到调音，手动点击完成调音
    public static final int MODE_FINISH = 3;

    private static final String ENTRANCE_KEY = "KEY_Entrance";
    /**
     * The returned bundle holds only the entrance mode, under the same key that onHandleIntent
     * reads back from the intent.
     */
    public static Bundle createArguments(@EntranceMode int entrance) {
        Bundle arguments = new Bundle();
        arguments.putInt(ENTRANCE_KEY, entrance);
        return arguments;
    }

    private PitchRecorder pitchDetector;
    // 消息处理器
    private ActivityHandler messageHandler;
    private SoundPool soundPool;     // 提示音播放器
    private int goodSoundId;         // 提示音ID

    // 更新进度的消息
    private final int MSG_UPDATE_PROGRESS = 10086;

    // 检测到的音高
    private final MutableLiveData<Float> pitchLiveData = new MutableLiveData<>();
    // 目标弦的位置，从1 - 6
    public MutableLiveData<Integer> targetStringLiveData = new MutableLiveData<>(null);
    // 目标频率
    private final MutableLiveData<Integer> targetFrequencyLiveData = new MutableLiveData<>();

    // 音阶数据
    public static final int[] STRING_FREQUENCIES = new int[] {40, 45, 50, 55, 59, 64};

    private int entrance;
    private long startTime;

    /**
     * Strings are tuned from 6 down to 1, and currentStringIndex points into this array;
     * onHandleIntent replaces it with {6} for MODE_PRACTICE.
     */
    private int[] stringsToTune = new int[] {6, 5, 4, 3, 2, 1};
    // 当前正在调第几根弦
    private int currentStringIndex = 0;

    // 是否开始调音
    private boolean listening = false;

    // 文字颜色
    private final int colorTuned = ResourceUtils.getColor(R.color.color_7FCC51);
    private final int colorDefault = ResourceUtils.getColor(R.color.white);
    // 是否调音完成
    private boolean finished = false;

    /**
     * Drives the progress animation one step at a time: each change that is not the end posts
     * progress+1 through messageHandler, and the handler applies it with setProgress. Because the
     * steps are queued messages, stopTuning can cancel the animation with removeMessages.
     */
    private final VerticalProgressBar.ProgressListener progressListener = new VerticalProgressBar.ProgressListener() {
        @Override
        public void onProgressChanged(int progress, boolean animEnd) {

            // 进度动画监听
            if (animEnd) {
                // 对下一根弦调音
                if(targetStringLiveData.getValue() != null) {
                    // Plays the loaded cue at half volume on both channels, with priority 0, no
                    // loop and normal rate.
                    soundPool.play(goodSoundId, 0.5f,0.5f,0,0,1.0f);
                    // 标记当前弦调音完成
                    binding.tunerGuitar.setStringTunFinish(targetStringLiveData.getValue());
                    // Advances to the next string. For example, in MODE_PRACTICE stringsToTune is
                    // {6}, so after the first completed animation the index becomes 1, which
                    // equals the length, and the finished state is shown.
                    currentStringIndex++;
                    if (currentStringIndex < stringsToTune.length) {
                        // 还有下一根弦，继续调音
                        targetStringLiveData.setValue(stringsToTune[currentStringIndex]);
                    } else {
                        showFinishedState();
                    }
                }
                // The end of the animation schedules no further step, so the chain of messages
                // stops here.
                return;
            }

            // 逐步推进进度
            Message message = messageHandler.obtainMessage(MSG_UPDATE_PROGRESS);
            message.arg1 = progress + 1;
            messageHandler.sendMessage(message);
        }
    };

    /**
     * Skip and finish report RESULT_OK and refresh the course data, while close reports
     * RESULT_CANCELED. All three start hidden, and only the button matching the entrance mode is
     * shown; an entrance that is none of the three modes leaves all three hidden.
     */
    private void initButtons() {
        binding.txtSkip.setOnClickListener(v -> {
            finishWithResult(true);
            finish();
        });

        binding.imgClose.setOnClickListener(v -> {
            finishWithResult(false);
            finish();
        });

        binding.txtTuneFinish.setOnClickListener(v -> {
            finishWithResult(true);
            finish();
        });

        binding.txtSkip.setVisibility(View.GONE);
        binding.imgClose.setVisibility(View.GONE);
        binding.txtTuneFinish.setVisibility(View.GONE);

        switch (entrance) {
            case MODE_SINGLE:
            case MODE_PRACTICE:
                binding.imgClose.setVisibility(View.VISIBLE);
                break;

            case MODE_FINISH:
                binding.txtSkip.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 初始化 SoundPool
    private void initSoundPool() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(audioAttributes)
                .build();

        // 加载声音到SoundPool并保存ID
        goodSoundId = soundPool.load(context, R.raw.guitar_tuner_good, 1);
    }

    /**
     * After this, the pitch observer only clears the string markers, onResume no longer restarts
     * detection, and onBackPressed reports success.
     */
    private void showFinishedState() {
        finished = true;

        // Hide other buttons
        binding.txtSkip.setVisibility(View.GONE);
        binding.imgClose.setVisibility(View.GONE);
        // Show confirm button
        binding.txtTuneFinish.setVisibility(View.VISIBLE);
    }

    private void finishWithResult(boolean success) {
        setResult(success ? RESULT_OK : RESULT_CANCELED);
        if (success) {
            CourseManager.getInstance().refresh();
        }
    }

    /**
     * Linear search for the nearest entry. Because the comparison is strict, a tie keeps the lower
     * index. Example: for 52.4 the distances are 12.4, 7.4, 2.4 and 2.6, so index 2 is returned;
     * for exactly 52.5 the values 50 and 55 tie and index 2 is still returned.
     */
    private int findClosestString(float value) {
        int pos = 0;
        float minDiff = Math.abs(STRING_FREQUENCIES[0] - value);
        for (int i = 1; i < STRING_FREQUENCIES.length; i++) {
            float diff = Math.abs(STRING_FREQUENCIES[i] - value);
            if (diff < minDiff) {
                pos = i;
                minDiff = diff;
            }
        }
        return pos;
    }

    // 复位到初始状态
    private void stopTuning() {
        // 停止调音
        messageHandler.removeMessages(MSG_UPDATE_PROGRESS);
        // The listener is detached before the reset, so nothing reported during the reset can
        // reach progressListener and advance the string.
        binding.progressTuner.setListener(null);
        binding.progressTuner.resetProgress();
        binding.txtTunerTitle.setTextColor(colorDefault);
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noob_tuner;
    }

    @Override
    protected void initViews() {
        // Ignores null and any value outside 1..6. Otherwise it maps the string number to
        // STRING_FREQUENCIES[6 - n]; for example, string 5 gives index 1, which is 45, and string
        // 1 gives index 5, which is 64.
        targetStringLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (null == integer || integer < 1 || integer > 6) {
                    return;
                }

                targetFrequencyLiveData.setValue(STRING_FREQUENCIES[6 - integer]);
                binding.txtTunerTitle.setText(ResourceUtils.getString(R.string.tuneString, targetStringLiveData.getValue()));
                binding.tunerGuitar.setTargetStringPos(integer);
            }
        });
        currentStringIndex = 0;
        // Selects the first entry of stringsToTune as it stands at this point, and the observer
        // above then sets the target frequency.
        targetStringLiveData.setValue(stringsToTune[currentStringIndex]);

        pitchLiveData.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float pitch) {
                Log.d(TAG, "pitchKey.onChanged, pitch = " + pitch);
                // Once tuning is finished, incoming pitches only clear the current and target
                // markers.
                if (finished) {
                    binding.tunerGuitar.setCurrentStringPos(0);
                    binding.tunerGuitar.setTargetStringPos(0);
                    return;
                }

                // A non-positive value means no pitch was detected, so any progress that has
                // started is reset.
                if (pitch <= 0) {
                    binding.tunerGuitar.setCurrentStringPos(0);
                    stopTuning();
                    return;
                }

                // Converts the array index into a string number. For example, index 2 becomes
                // string 4.
                int current = 6 - findClosestString(pitch);
                // 更新当前位置
                binding.tunerGuitar.setCurrentStringPos(current);

                if (targetFrequencyLiveData.getValue() != null) {
                    // When the target differs from the one tunerScaleView currently holds, as
                    // happens right after switching strings, progress is reset before the new
                    // values are given to the view.
                    if (targetFrequencyLiveData.getValue() != binding.tunerScaleView.getTargetNum()) {
                        stopTuning();
                    }
                    binding.tunerScaleView.setValues(targetFrequencyLiveData.getValue(), pitch);
                }
            }
        });

        pitchDetector = PitchRecorder.create(new PitchRecorder.RecordCallback() {
            @Override
            public void onError(String errMsg) {

            }

            @Override
            public boolean accept(float pitch, double volume) {
                if (pitch > 0) {
                    float tuningValue = NoteNameUtils.frequencyToMidi(pitch);
                    pitchLiveData.postValue(tuningValue);
                } else {
                    pitchLiveData.postValue(pitch);
                }

                // Returns the listening flag, which onResume sets and onPause clears.
                return listening;
            }
        });

        // 8-12之间的一个状态
        pitchDetector.initGuitarPitch(8, 12);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        entrance = IntentExtrasUtil.getIntExtra(intent, ENTRANCE_KEY);
        // The practice entrance tunes only string 6, which also makes the finished state come
        // after a single string.
        if (entrance == MODE_PRACTICE) {
            // 只调试6弦
            stringsToTune = new int[] {6};
        }
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);
        // 开启屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initButtons();

        binding.progressTuner.setProgressMax(75);
        // Applies each step posted by progressListener, which closes the loop between the bar and
        // the listener.
        messageHandler = new ActivityHandler(this, new ActivityHandler.MessageCallback() {
            @Override
            public void onMessage(Message msg) {
                switch (msg.what) {
                    case MSG_UPDATE_PROGRESS:
                        binding.progressTuner.setProgress(msg.arg1);
                        break;
                }
            }
        });

        initSoundPool();

        // In-range and out-of-range reports both reset the animation. Only a success report starts
        // it.
        binding.tunerScaleView.setTunerScaleListener(new TunerScaleView.ScaleListener() {
            @Override
            public void onInRange() {
                if (targetStringLiveData.getValue() != null) {
                    binding.txtTunerTitle.setTextColor(colorDefault);
                }

                stopTuning();
            }

            @Override
            public void onOutOfRange() {
                if (targetStringLiveData.getValue() != null) {
                    binding.txtTunerTitle.setTextColor(colorDefault);
                }

                stopTuning();
            }

            // Resizes the progress bar to the size the scale view reports, cutting the float
            // values down to int.
            @Override
            public void onPositionChanged(float width, float height) {
                ViewGroup.LayoutParams layoutParams = binding.progressTuner.getLayoutParams();
                layoutParams.width = (int) width;
                layoutParams.height = (int) height;
                binding.progressTuner.setLayoutParams(layoutParams);
            }

            @Override
            public void onSuccess() {

                // 改变目标弦颜色
                if (targetStringLiveData.getValue() != null) {
                    binding.txtTunerTitle.setTextColor(colorTuned);
                }

                // 进度尚未开始时才启动动画
                if ( binding.progressTuner.getProgress() <= binding.progressTuner.getProgressMin()) {
                    binding.progressTuner.setListener(progressListener);
                    binding.progressTuner.setProgress(1);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaving with back counts as success only once every string has been tuned.
        finishWithResult(finished);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPool.stop(goodSoundId);
        soundPool.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The event value joins the user id and the time since the last onResume, so one event is
        // sent for each visible period.
        long durationSecond = TimeUtils.now() - startTime;
        String tunerUsrTime = UserSession.getUid() + "_" + durationSecond + "秒";
        EventTracker.sendEventWithValue(context, "event_use_tuner", "tuner_use", tunerUsrTime);
        listening = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 记录开始时间，用于上报数据
        startTime = TimeUtils.now();

        // Detection is not restarted after tuning has finished, so the finished screen stays
        // still.
        if (!finished) {
            listening = true;
            pitchDetector.startGuitarPitchDetection();
        }
    }
}
