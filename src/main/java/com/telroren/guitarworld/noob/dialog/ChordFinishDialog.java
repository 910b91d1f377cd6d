/*
 * Full-screen result dialog shown after chord practice. It cannot be cancelled, so it is closed
 * through its two buttons; each button shrinks while pressed, reports to the callback and then
 * dismisses. showResult resets the star view and fills in stars, score, correct count and time.
 * The star view's listener calls startSpinAnimation, which spins the background image only at the
 * maximum star count.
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
import com.telroren.guitarworld.databinding.ChordFinishDialogBinding;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * description ： 和弦完成提示
 */
public class ChordFinishDialog extends BaseBindingDialog<ChordFinishDialogBinding> {

    /**
     * Optional; the buttons still dismiss when it is null.
     */
    private ChordFinishCallback callback;
    /**
     * Saved by showResult and read by startSpinAnimation when the star view calls back.
     */
    private int stars;

    public ChordFinishDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_noob_chord_finish;
    }

    @Override
    protected void applyWindowLayout() {
        final Window dialogWindow = getWindow();
        // The dialog slides in with dialogTopAnim and fills the screen; the edited attributes take
        // effect through onWindowAttributesChanged.
        dialogWindow.setWindowAnimations(R.style.dialogTopAnim);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);
    }

    private void onRetryClicked() {
        // Here the callback runs before dismiss, the reverse of the order in NoteFinishDialog.
        if (callback != null) {
            callback.onRetry();
        }

        dismiss();
    }

    private void onCloseClicked() {
        if (callback != null) {
            callback.onExit();
        }

        dismiss();
    }

    @Override
    protected void initViews() {
        // 动画图标在满星时显示
        binding.imgFullPicksBg.setVisibility(View.INVISIBLE);

        // 再练一遍
        NoobCourseManager.getInstance().bindPressScale(binding.reTryPlay, NoobCourseManager.PRESS_SCALE);
        ViewBindingAdapters.setClickListener(binding.reTryPlay, this::onRetryClicked);
        // 退出
        NoobCourseManager.getInstance().bindPressScale(binding.returnContinue, NoobCourseManager.PRESS_SCALE);
        ViewBindingAdapters.setClickListener(binding.returnContinue, this::onCloseClicked);
        // 动画图标旋转
        binding.starView.setListener(this::startSpinAnimation);
    }

    public void setCallback(ChordFinishCallback callback) {
        this.callback = callback;
    }

    /**
     * @param stars          星星数
     * @param score          得分
     * @param totalDuration  用时（毫秒）
     */
    public void showResult(int stars, int score, int correctCount, long totalDuration) {
        // Resets the star view and hides the spinning image, so a reused dialog does not keep the
        // previous result's state.
        binding.starView.reset();
        binding.imgFullPicksBg.setVisibility(View.INVISIBLE);

        this.stars = stars;
        binding.starView.setStars(stars);
        // The score text takes one colour for zero or fewer stars and another colour otherwise.
        binding.txtScore.setTextColor(ResourceUtils.getColor(stars <= 0 ? R.color.color_8693A4 : R.color.color_EF4042));
        binding.txtScore.setText(String.valueOf(score));
        binding.txtChordNum.setText(String.valueOf(correctCount));
        // 时长需要精确到1/100秒
        long totalSeconds = TimeUtils.toSeconds(totalDuration);
        long previousMillis = totalDuration - TimeUtils.toMillis(totalSeconds);
        binding.txtFinishTime.setText(totalSeconds + "." + (previousMillis / 10 < 10 ? "0" : "") + (previousMillis / 10) + "s");
    }

    private void startSpinAnimation() {
        // Entry point for the star view listener; it does nothing below the star view's maximum.
        if (stars < binding.starView.getStartsMax()) {
            return;
        }

        // One linear full turn about the image centre, restarting forever, with each turn lasting
        // TimeUtils.toMillis(24L).
        final Animation spinAnim = new RotateAnimation(0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnim.setInterpolator(new LinearInterpolator());
        spinAnim.setRepeatCount(Animation.INFINITE);
        spinAnim.setRepeatMode(Animation.RESTART);
        spinAnim.setDuration(TimeUtils.toMillis(24L));

        binding.imgFullPicksBg.setVisibility(View.VISIBLE);
        binding.imgFullPicksBg.startAnimation(spinAnim);
    }

    /**
     * onRetry comes from reTryPlay and onExit comes from returnContinue.
     */
    public interface ChordFinishCallback {

        void onRetry();

        void onExit();
    }
}
