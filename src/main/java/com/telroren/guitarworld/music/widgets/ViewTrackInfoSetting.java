/*
 * Provides the bottom toolbar used while editing a scroll route on the details page. Each button
 * forwards to TrackSettingListener, some at once and some only after a confirm dialog. The
 * decision reads scrollTrackState, an ObservableInt shared with the caller and the layout, and the
 * current GuitarDetailsRollingTrack. setScrollTrackSettingState and setSettingTrack must therefore
 * be called before the save, exit and setup buttons are tapped.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TrackInfoSettingBinding;
import com.telroren.models.GuitarDetailsRollingTrack;
import com.telroren.widgets.BaseLinearLayout;
import com.telroren.widgets.dialogs.CustomDialog;

/**
 * 演奏详情底部设置线路
 */
public class ViewTrackInfoSetting extends BaseLinearLayout {
    private TrackInfoSettingBinding binding;
    private TrackSettingListener settingListener;
    private GuitarDetailsRollingTrack track;
    /**
     * Shared with the caller, who changes its value; the buttons read it at tap time.
     */
    public ObservableInt scrollTrackState;

    public ViewTrackInfoSetting(Context context) {
        super(context);
    }

    public ViewTrackInfoSetting(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewTrackInfoSetting(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {
    }

    @Override
    protected void onStarted() {
    }

    @Override
    protected void onStopped() {
    }

    @Override
    protected void onResumed() {
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onDestroyed() {
    }

    @Override
    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_track_info_setting, this, true);
        ViewBindingAdapters.setClickListener(binding.settingPreviousStep, this::onResetClicked);
        ViewBindingAdapters.setClickListener(binding.settingPreview, this::onRedoClicked);
        ViewBindingAdapters.setClickListener(binding.firstText, this::onSetupClicked);
        ViewBindingAdapters.setClickListener(binding.trackSettingExit, this::onExitClicked);
        ViewBindingAdapters.setClickListener(binding.trackSettingSave, this::onSaveTrackClicked);
    }

    public void setScrollTrackSettingState(ObservableInt state) {
        this.scrollTrackState = state;
        // Bound to the layout, so later changes the caller makes are shown without another call.
        binding.setObservableCount(state);
    }

    public void setSettingInterface(TrackSettingListener listener) {
        this.settingListener = listener;
    }

    public void setSettingTrack(GuitarDetailsRollingTrack track) {
        this.track = track;
        binding.setRollingTrack(track);
    }

    private void onSaveTrackClicked() {
        // State 0 saves without asking, and any other state asks first. settingListener must be
        // set before this button is tapped, since it is called here without a null check.
        if (scrollTrackState.get() == 0) {
            settingListener.onSave();
        } else {
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("确定保存现在的路线吗？")
                    .setCancelText("取消")
                    .setConfirmText("确认", view -> onSaveAndExitConfirmed(view))
                    .create()
                    .show();
        }
    }

    private void onExitClicked() {
        // State 2 exits without asking. Otherwise a confirm dialog warns that changes will be
        // lost, with a different message for state 3 than for the other states.
        if (scrollTrackState.get() == 2) {
            if (settingListener != null) {
                settingListener.onExit();
            }
        } else {
            CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("确定退出设置路线？");
            String title = scrollTrackState.get() == 3 ? "退出后你所修改的内容将不会被保存" : "退出后你所标记的内容将不会被保存";
            builder.setMessage(title).setCancelText("取消").setConfirmText("确认", view -> onExitConfirmed(view))
                    .create().show();
        }
    }

    private void onSetupClicked() {
        if (settingListener != null) {
            // Indices 0 to 4 continue the setup. From 5 on, for example at index 5, the user is
            // asked to save the route instead.
            if (this.track.index < 5) {
                settingListener.onSetup();
            } else {
                new CustomDialog.CustomDialogBuilder(this.context)
                        .setTitle("确定保存现在的路线吗？")
                        .setCancelText("取消")
                        .setConfirmText("确认", view -> onSaveConfirmed(view))
                        .create()
                        .show();
            }
        }
    }

    private void onRedoClicked() {
        if (settingListener != null) {
            settingListener.onRedo();
        }
    }

    private void onResetClicked() {
        if (settingListener != null) {
            settingListener.onReset();
        }
    }

    private void onSaveConfirmed(View view) {
        if (settingListener != null) {
            settingListener.onSaveConfirmed();
        }
    }

    private void onExitConfirmed(View view) {
        if (settingListener != null) {
            settingListener.onExitConfirmed();
        }
    }

    /**
     * Confirming from the save button reports onSaveConfirmed, the same callback as confirming
     * from the setup button.
     */
    private void onSaveAndExitConfirmed(View view) {
        if (settingListener != null) {
            settingListener.onSaveConfirmed();
        }
    }

    public interface TrackSettingListener {
        void onReset();

        void onRedo();

        void onSetup();

        void onSave();

        void onSaveConfirmed();

        void onExit();

        void onExitConfirmed();
    }
}
