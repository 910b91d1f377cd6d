/*
 * After a failed attempt, offers a ten-second choice between continuing and giving up, and picks
 * give up when the time runs out. The show listener starts the countdown, and a Runnable posted on
 * the content TextView then ticks once a second. Either button cancels the pending tick before it
 * notifies the FailContinueListener and dismisses. The constructor disables closing by back press
 * and by touching outside.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseDialog;

import java.util.Locale;

/**
 * 运指大挑战-挑战失败后补心继续弹窗
 */
public class FingerboardFailContinueDialog extends BaseDialog {
    private FailContinueListener failContinueListener;

    private TextView contentText;

    /**
     * Created once in the constructor, so removeCallbacks matches the same instance that was
     * posted.
     */
    private Runnable countdownTask;
    /**
     * Seconds currently shown in the text; it goes negative on the tick that triggers give up.
     */
    private int countdown;

    public FingerboardFailContinueDialog(Context context) {
        super(context);

        countdownTask = this::tickCountdown;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnShowListener(this::onShowCountdown);
    }

    private void onGiveUpClicked(View view) {
        // Removing the pending tick first stops the timer from also calling onGiveUp after the
        // user has chosen.
        contentText.removeCallbacks(countdownTask);

        if (failContinueListener != null) {
            failContinueListener.onGiveUp();

            dismiss();
        }
    }

    private void onContinueClicked(View view) {
        // Same cancellation as give up, so a late tick cannot override the continue choice.
        contentText.removeCallbacks(countdownTask);

        if (failContinueListener != null) {
            failContinueListener.onContinue();

            dismiss();
        }
    }

    private void tickCountdown() {
        // Decrements before testing. Starting from 10, the ticks show 9 down to 0, and the tick
        // after 0 reaches -1 and gives up, about eleven seconds after the dialog appears.
        if (--countdown < 0) {
            if (failContinueListener != null) {
                failContinueListener.onGiveUp();

                dismiss();
            }

            return;
        }

        contentText.setText(String.format(Locale.getDefault(), "是否补一颗心继续游戏？(%d)", countdown));
        contentText.postDelayed(countdownTask, 1000);
    }

    /**
     * Resets the count on every show, so a dialog shown again starts from ten rather than from
     * where it stopped.
     */
    private void onShowCountdown(DialogInterface dialog) {
        int seconds = 10;
        countdown = seconds;
        contentText.setText(String.format(Locale.getDefault(), "是否补一颗心继续游戏？（%d）", countdown));
        contentText.postDelayed(countdownTask, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fingerboard_fail_continue;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();

        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.black_80));
        }
    }

    @Override
    protected void initViews() {
        contentText = findViewById(R.id.fail_continue_content);

        findViewById(R.id.fail_continue_give_up).setOnClickListener(this::onGiveUpClicked);

        TextView continueButton = findViewById(R.id.fail_continue_button);
        continueButton.setText(new SpanUtils()
                .append("继续  1")
                .appendImage(R.drawable.ic_guitar_coin_small, ImageSpan.ALIGN_CENTER)
                .create());
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    public void setFailContinueListener(FailContinueListener listener) {
        failContinueListener = listener;
    }

    public interface FailContinueListener {
        void onContinue();
        void onGiveUp();
    }
}
