/*
 * Runs an ear-training exercise: a shared AudioPlayer plays the exercise track while the
 * microphone's pitch is turned into note indexes and fed to the exercise view. The view reports
 * per-note results through the ExerciseCallback methods at the end of the class, and these add to
 * the counters and score. When the track completes in scoring mode, the result is submitted
 * through the view model. Its reply shows either the result dialog or a retry dialog. Observable
 * fields are bound into the layout, and scoreEnabled also switches between a scored mode at normal
 * speed and a practice mode that uses the tempo setting.
 */
package com.telroren.guitarworld.noob.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.BaseViewModelActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.record.PitchRecorder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.NoobNoteExerciseBinding;
import com.telroren.guitarworld.noob.dialog.NoteFinishDialog;
import com.telroren.guitarworld.noob.dialog.NoteTipsDialog;
import com.telroren.guitarworld.noob.vm.NoobNoteExerciseVM;
import com.telroren.guitarworld.noob.widgets.NoobNoteExerciseView;
import com.telroren.models.NoobCourseTrainDetailModel;
import com.telroren.utils.NoteNameUtils;
import com.telroren.utils.NoteUtils;
import com.telroren.widgets.dialogs.CustomDialog;

import audio.AudioPlayer;
import audio.MidiPlayerListener;

/**
 * 音符练耳练习页面
 */
public class NoobNoteExerciseActivity extends BaseViewModelActivity<NoobNoteExerciseVM, NoobNoteExerciseBinding> implements NoobNoteExerciseView.ExerciseCallback {

   /**
    * Bound into the layout; cleared the first time playback starts.
    */
   private final ObservableBoolean firstRun = new ObservableBoolean(true);
   /**
    * Mirrors the player's state: set true in onPlayStarted and false in onPlayPaused.
    */
   private final ObservableBoolean playing = new ObservableBoolean(false);
   // 分数是否开启
   private final ObservableBoolean scoreEnabled = new ObservableBoolean(true);
   /**
    * Tempo as a percentage of normal speed, kept between 10 and 200; 100 means speed 1.0.
    */
   private final MutableLiveData<Integer> tempo = new MutableLiveData<>(100);
   private final ObservableInt score = new ObservableInt(0);

   private AudioPlayer midiPlayer;
   private PitchRecorder pitchDetector;
   /**
    * True after the track has completed and been rewound; the next play request clears the
    * counters before replaying.
    */
   private boolean audioReady = false;
   /**
    * Reported back from the pitch callback; false while the activity is paused.
    */
   private boolean resumed = false;

   // 题目数据
   private boolean waitMode; // 是否等待模式
   private int chapterId;
   private int moduleId;
   private int sectionId;

   // 成绩数据
   private int perfectCount;
   private int goodCount;
   private int missCount;
   private long startTime;

   // 音高识别，防抖变量
   private double lastPitchTime;
   /**
    * lastNote and sameNoteCount debounce pitch input so that only a note detected twice in a row
    * reaches the exercise view.
    */
   private int lastNote;
   private int sameNoteCount;

   // 结果弹窗
   private NoteFinishDialog resultDialog;

   /**
    * The keys must match those read in onHandleIntent; any key that is missing falls back to the
    * defaults there (false, 4, 4, 8).
    */
   public static Bundle createArguments(boolean waitMode, int chapterId, int moduleId, int sectionId) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("Wait", waitMode);
      bundle.putInt("ChapterId", chapterId);
      bundle.putInt("ModuleId", moduleId);
      bundle.putInt("SectionId", sectionId);
      return bundle;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_noob_note_exercise;
   }

   @Override
   protected NoobNoteExerciseVM createViewModel() {
      return createViewModel(NoobNoteExerciseVM.class);
   }

   @Override
   protected boolean isPortraitOnly() {
      return false;
   }

   @Override
   protected void showViewModelError(Throwable throwable) {
   }

   @Override
   protected void onHandleIntent(Intent intent) {
      waitMode = IntentExtrasUtil.getBooleanExtra(intent, "Wait", false);
      chapterId = IntentExtrasUtil.getIntExtra(intent, "ChapterId", 4);
      moduleId = IntentExtrasUtil.getIntExtra(intent, "ModuleId", 4);
      sectionId = IntentExtrasUtil.getIntExtra(intent, "SectionId", 8);
   }

   @Override
   protected void initViews() {
      midiPlayer = AudioPlayer.getInstance();
      // The player is a shared instance, so it is released before this screen loads its own track
      // in loadAudio.
      midiPlayer.release();

      viewModel.observeSubmitResult(this, this::onUploadResult);
      viewModel.observeTrainDetail(this, this::onTrainDetailLoaded);

      // 加载练习详情
      viewModel.loadExerciseDetail(chapterId, moduleId, sectionId);

      // 初始化音高识别器
      pitchDetector = PitchRecorder.create(new PitchRecorder.RecordCallback() {
         @Override
         public boolean accept(float pitch, double time) {
            if (pitch != 0) {
               // A gap of more than 5 time units between pitched samples resets the repeat count,
               // so a note heard before a pause must be confirmed again.
               if (time - lastPitchTime > 5) {
                  sameNoteCount = 0;
               }
               lastPitchTime = time;
               int noteIndex = NoteUtils.getNoteIndex(NoteNameUtils.getNoteName(pitch));

               if (noteIndex != 0) {
                  // Example: E, E, E sets lastNote on the first E, raises the count to 1 on the
                  // second and forwards E, then raises it to 2 on the third without forwarding. A
                  // new note resets the count.
                  if (lastNote != noteIndex) {
                     lastNote = noteIndex;
                     sameNoteCount = 0;
                  } else {
                     sameNoteCount++;
                     if (sameNoteCount == 1) {
                        binding.exerciseView.setPitch(noteIndex);
                     }
                  }
               }
            }
            return resumed;
         }

         @Override
         public void onError(String s) {
         }
      });

      pitchDetector.initGuitarPitch(1, 1);
   }

   /**
    * On failure the user can replay the exercise or resubmit; a resubmit measures the duration
    * from startTime at the moment of the retry.
    */
   private void onUploadResult(Boolean success) {
      if (success) {
         showResultDialog();
      } else {
         new CustomDialog.CustomDialogBuilder(context)
               .setTitle("数据上传失败")
               .setCancelText("重新闯关", this::onRestartClicked)
               .setConfirmText("重新上传", this::onUploadRetryClicked)
               .create()
               .show();
      }
   }

   private void onTrainDetailLoaded(NoobCourseTrainDetailModel detail) {
      // loadAudio ends by requesting playback, so the track starts as soon as the detail arrives.
      if (detail != null && detail.subjectContentMidi != null) {
         binding.exerciseView.setTrainContent(waitMode, detail.subjectContentMidi);
         loadAudio(detail.subjectContentMidi.audioUrl);
      }
   }

   private void onRestartClicked(View view) {
      resetExercise();
   }

   private void onUploadRetryClicked(View view) {
      viewModel.submitExercise(chapterId, moduleId, sectionId, System.currentTimeMillis() - startTime, calcStarLevel(), score.get());
   }

   @Override
   protected void initData() {
      ScreenUtils.setFullScreen(context);

      Glide.with(context).asGif()
            .load(R.drawable.noob_loading)
            .into(binding.noobNoteLoadingImage);

      // Marks the start of the attempt used for the submitted duration; it is reset only when the
      // result dialog's onExit runs.
      startTime = System.currentTimeMillis();

      binding.setExpanded(firstRun);
      binding.setCollected(playing);
      binding.setPracticed(scoreEnabled);
      binding.setCurrentStep(tempo);
      binding.setProgress(score);

      binding.exerciseView.setExerciseInterface(this);

      // The control bound to playButton runs onBackPressed, which first pauses playback if it is
      // playing.
      ViewBindingAdapters.setClickListener(binding.playButton, this::onBackPressed);

      binding.cardLayout.setOnClickListener(this::onPlayClicked);

      binding.noobNoteSpeedReduce.setOnClickListener(this::onTempoDown);
      binding.noobNoteSpeedAdd.setOnClickListener(this::onTempoUp);

      tempo.observe(this, this::onTempoChanged);

      ViewBindingAdapters.setClickListener(binding.noobNoteRestart, this::resetExercise);
      ViewBindingAdapters.setClickListener(binding.titleText, this::onToggleScore);
      ViewBindingAdapters.setClickListener(binding.shareButton, this::showTipDialog);
   }

   private void onPlayClicked(View view) {
      // Taps are ignored while the exercise view is waiting, since the view resumes playback
      // itself through onWaitResolved.
      if (binding.exerciseView.isWaiting()) return;

      if (playing.get()) {
         midiPlayer.setPlayWhenReady(false);
      } else {
         // After a completed run, the counters and view are cleared before replaying, so the next
         // run starts from zero.
         if (audioReady) {
            audioReady = false;
            perfectCount = 0;
            goodCount = 0;
            missCount = 0;
            score.set(0);
            binding.exerciseView.reset();
         }
         midiPlayer.setPlayWhenReady(true);
      }
   }

   private void onTempoDown(View view) {
      if (tempo.getValue() != null) {
         int current = tempo.getValue();
         // Each tap changes tempo by one percent, within 10 to 200; the speed change is applied in
         // onTempoChanged.
         if (current > 10) {
            tempo.setValue(current - 1);
         }
      }
   }

   private void onTempoUp(View view) {
      if (tempo.getValue() != null) {
         int current = tempo.getValue();
         if (current < 200) {
            tempo.setValue(current + 1);
         }
      }
   }

   private void onTempoChanged(Integer value) {
      // Speed is applied only in practice mode, e.g. tempo 80 gives speed 0.8; scored runs stay at
      // normal speed. Values below 10 are clamped back to 10.
      if (value >= 10) {
         if (!scoreEnabled.get()) midiPlayer.setSpeed(value / 100f);
      } else {
         tempo.setValue(10);
      }
   }

   private void onToggleScore() {
      scoreEnabled.set(!scoreEnabled.get());
      // Scoring mode forces speed 1.0 and practice mode restores tempo/100. At tempo 100 both are
      // 1.0, so the speed is left as it is.
      if (tempo.getValue() != null && tempo.getValue() != 100) {
         midiPlayer.setSpeed(scoreEnabled.get() ? 1f : tempo.getValue() / 100f);
      }
      resetExercise();
   }

   private void showTipDialog() {
      new NoteTipsDialog(context).show();
   }

   private void onResultDialogShow(DialogInterface dialog) {
      // Results are read when the dialog shows, so a reused dialog displays the current counts.
      resultDialog.showResult(calcStarLevel(), score.get(), perfectCount, goodCount, missCount);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         if (binding.exerciseView.isWaiting()) {
            return super.onTouchEvent(event);
         }

         if (playing.get()) {
            midiPlayer.setPlayWhenReady(false);
         } else if (audioReady) {
            if (!scoreEnabled.get()) {
               audioReady = false;
               perfectCount = 0;
               goodCount = 0;
               missCount = 0;
               score.set(0);
               binding.exerciseView.reset();
               midiPlayer.setPlayWhenReady(true);
            }
         } else {
            midiPlayer.setPlayWhenReady(true);
         }
      }
      return super.onTouchEvent(event);
   }

   private void resetExercise() {
      perfectCount = 0;
      goodCount = 0;
      missCount = 0;
      score.set(0);
      binding.exerciseView.reset();
      // Rewinds and starts playback so that a reset always begins a fresh run, whatever the
      // previous state was.
      midiPlayer.seekTo(0L);
      midiPlayer.setPlayWhenReady(true);
   }

   private void showResultDialog() {
      // Built once and reused; show is skipped if the dialog is already visible.
      if (resultDialog == null) {
         resultDialog = new NoteFinishDialog(context);
         resultDialog.setCallback(new NoteFinishDialog.NoteFinishCallback() {
            @Override
            public void onExit() {
               // 再次练习
               startTime = System.currentTimeMillis();
               scoreEnabled.set(true);
               resetExercise();
            }

            @Override
            public void onContinue() {
               // 返回课程
               setResult(RESULT_OK);
               finish();
            }

            @Override
            public void onPractice() {
               // 无分数模式
               scoreEnabled.set(false);
               resetExercise();
            }
         });
      }

      resultDialog.setOnShowListener(this::onResultDialogShow);
      if (!resultDialog.isShowing()) {
         resultDialog.show();
      }
   }

   private int calcStarLevel() {
      // Average points per judged note: 400 means every note was perfect. For example, 3 perfect
      // and 1 good give 1500 / 4 = 375, which is two stars.
      int avgScore = score.get() / (perfectCount + goodCount + missCount);
      if (avgScore == 400) {
         return 3;
      } else if (avgScore >= 350) {
         return 2;
      } else if (avgScore >= 300) {
         return 1;
      } else {
         return 0;
      }
   }

   private void loadAudio(String audioUrl) {
      midiPlayer.load(audioUrl);
      midiPlayer.setListener(new MidiPlayerListener() {
         @Override
         public void onComplete() {
            // 播放结束
            audioReady = true;
            midiPlayer.setPlayWhenReady(false);
            midiPlayer.seekTo(0L);

            if (scoreEnabled.get()) {
               viewModel.submitExercise(chapterId, moduleId, sectionId, System.currentTimeMillis() - startTime, calcStarLevel(), score.get());
            }
         }

         @Override
         public void onPlayStarted() {
            // 播放开始
            if (firstRun.get()) {
               firstRun.set(false);
            }
            // The view refreshes only once playback has actually started, and it reads the
            // position through getPlaybackTime.
            binding.exerciseView.startRefresh();
            playing.set(true);
         }

         @Override
         public void onPlayPaused() {
            // 暂停
            playing.set(false);
         }
      });
      midiPlayer.setPlayWhenReady(true);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      midiPlayer.release();
   }

   @Override
   public boolean isPlaying() {
      // The callbacks from here down let the exercise view read the position, pause for a wait,
      // and resume once the wait is resolved.
      return midiPlayer.isPlaying();
   }

   @Override
   public void pausePlayback() {
      midiPlayer.setPlayWhenReady(false);
   }

   @Override
   public long getPlaybackTime() {
      return midiPlayer.getCurrentPosition();
   }

   @Override
   public void onWaitResolved() {
      midiPlayer.setPlayWhenReady(true);
   }

   @Override
   public boolean isDarkTheme() {
      return scoreEnabled.get();
   }

   @Override
   public void onNoteResult(int result) {
      // result: 1 完美, 2 良好, 其他 错过
      int newScore = score.get();
      if (result == 1) {
         perfectCount++;
         newScore += 400;
         score.set(newScore);
      } else if (result == 2) {
         goodCount++;
         newScore += 300;
         score.set(newScore);
      } else {
         missCount++;
         score.set(newScore);
      }
   }

   @Override
   protected void onPause() {
      super.onPause();
      resumed = false;
      // Playback stops and the pitch callback starts returning false; onResume restarts detection
      // each time the screen returns.
      midiPlayer.setPlayWhenReady(false);
   }

   @Override
   protected void onResume() {
      super.onResume();
      resumed = true;
      pitchDetector.startGuitarPitchDetection();
   }

   @Override
   public void onBackPressed() {
      // The first back press while playing only pauses; a later press closes the screen with
      // RESULT_OK.
      if (midiPlayer.isPlaying()) {
         midiPlayer.setPlayWhenReady(false);
      } else {
         setResult(RESULT_OK);
         super.onBackPressed();
      }
   }
}
