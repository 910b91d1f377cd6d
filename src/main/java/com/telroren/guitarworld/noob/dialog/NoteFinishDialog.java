/*
 * Full-screen result dialog for staff-notation practice. Its two buttons shrink while pressed and
 * dismiss before reporting: textPerfectNum sends onExit, and retryPlay sends onPractice or
 * onContinue depending on the star count. showResult stores the stars, resets the star view and
 * fills in score, correct count, total score and break count. The star view's listener calls
 * startSpinAnimation, which spins starImageBackground only at the maximum star count.
 */
package com.telroren.guitarworld.noob.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogNoobNoteFinishBinding;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * description ： 入门练习-五线谱内容 完成提示
 */
public class NoteFinishDialog extends BaseBindingDialog<DialogNoobNoteFinishBinding> {

    /**
     * May be null; the buttons then only dismiss.
     */
    private NoteFinishCallback callback;
    /**
     * Shared by onNextClicked and startSpinAnimation and set by showResult. It starts at 0, so
     * without showResult the next button sends onPractice.
     */
    private int stars;

    public NoteFinishDialog(@NonNull Context context) {
        super(context);
        // Not cancelable, so only textPerfectNum and retryPlay close it.
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_noob_note_finish;
    }

    @Override
    protected void applyWindowLayout() {
        final Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogTopAnim);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);
    }

    /**
     * Bound to textPerfectNum, and reports onExit. Here dismiss runs before the callback.
     */
    private void onRetryClicked() {
        dismiss();

        if (callback != null) {
            callback.onExit();
        }
    }

    /**
     * Zero or fewer stars calls onPractice and any other count calls onContinue. This matches the
     * retryPlay label chosen in showResult.
     */
    private void onNextClicked() {
        dismiss();

        if (callback != null) {
            if (stars <= 0) {
                callback.onPractice();
            } else {
                callback.onContinue();
            }
        }
    }

    @Override
    protected void initViews() {
        // 退出
        NoobCourseManager.getInstance().bindPressScale(binding.textPerfectNum, NoobCourseManager.PRESS_SCALE);
        ViewBindingAdapters.setClickListener(binding.textPerfectNum, this::onRetryClicked);
        // 继续/练习一下
        NoobCourseManager.getInstance().bindPressScale(binding.retryPlay, NoobCourseManager.PRESS_SCALE);
        ViewBindingAdapters.setClickListener(binding.retryPlay, this::onNextClicked);
        // 动画图标旋转
        binding.starView.setListener(this::startSpinAnimation);
    }

    public void setCallback(NoteFinishCallback callback) {
        this.callback = callback;
    }

    /**
     * @param stars           星星数
     * @param score           得分
     */
    public void showResult(int stars, int score, int correctCount, int totalScore, int breakCount) {
        // Stored before setStars, so a listener callback triggered from the star view reads the
        // new count.
        this.stars = stars;

        binding.starView.reset();

        binding.starView.setStars(stars);
        // Uses the same zero-or-fewer test as the button: one score colour when there are no
        // stars, another otherwise.
        binding.goodNum.setTextColor(ResourceUtils.getColor(stars <= 0 ? R.color.color_8693A4 : R.color.color_EF4042));
        binding.goodNum.setText(String.valueOf(score));

        binding.retryPlay.setText(stars <= 0 ? "练习一下" : "返回继续");
        // The views are filled by the code, not by their names: textMissNum shows correctCount,
        // returnContinue shows totalScore and textGoodNum shows breakCount.
        binding.textMissNum.setText(String.valueOf(correctCount));
        binding.returnContinue.setText(String.valueOf(totalScore));
        binding.textGoodNum.setText(String.valueOf(breakCount));
    }

    /**
     * 星星视图回调：满星时旋转动画图标
     */
    private void startSpinAnimation() {
        // Returns without animating whenever stars is below getStartsMax(), even by one.
        if (stars < binding.starView.getStartsMax()) {
            return;
        }

        // One linear full turn around the image centre, restarting forever, with each turn lasting
        // TimeUtils.toMillis(24L).
        final Animation spinAnim = new RotateAnimation(0, 359,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnim.setInterpolator(new LinearInterpolator());
        spinAnim.setRepeatCount(Animation.INFINITE);
        spinAnim.setRepeatMode(Animation.RESTART);
        spinAnim.setDuration(TimeUtils.toMillis(24L));

        binding.starImageBackground.setVisibility(View.VISIBLE);
        binding.starImageBackground.startAnimation(spinAnim);
    }

    /**
     * All three callbacks are called after the dialog has already been dismissed.
     */
    public interface NoteFinishCallback {

        /**
         * 退出练习
         */
        void onExit();

        /**
         * 继续
         */
        void onContinue();

        /**
         * 再练习一下
         */
        void onPractice();
    }
}
