/*
 * Shows a bottom dialog for a track's auto-scroll settings: a speed seek bar, a marker line switch
 * and a delay picker. Each change is written to the bound GuitarDetailsScrollInfo and saved
 * through BoughtScrollDao under trackId, startTime and offset, so bindScrollInfo must run before
 * the user can touch the controls. Buttons that close the dialog set dismissHandled and notify
 * ScrollTrackListener themselves. Any other dismissal, such as back or an outside touch, reaches
 * onDismissed, which calls onStartAuto if a delay was picked in this showing and onClose
 * otherwise.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.AppPrefKeys;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.dbmanage.BoughtScrollDao;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarDetailsScrollDialogBinding;
import com.telroren.models.GuitarDetailsScrollInfo;
import com.telroren.widgets.OptionPickerDialog;
import com.telroren.widgets.dialogs.BaseBindingDialog;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚屏设置弹窗
 */
public class ScrollTrackDialog extends BaseBindingDialog<GuitarDetailsScrollDialogBinding> {
    private ScrollTrackListener listener;
    private List<String> delayOptions;
    private OptionPickerDialog speedPicker;
    /**
     * Pixels the speed label moves per seek bar step; it is 0 until the first layout pass measures
     * progressLayout.
     */
    private float pixelsPerUnit;
    /**
     * Set when a delay is picked, and reset on every show. On close it decides between onStartAuto
     * and onClose.
     */
    private final ObservableBoolean delayChanged = new ObservableBoolean(false);
    private final ObservableBoolean markerLineVisible = new ObservableBoolean(true);
    /**
     * True when a button has already handled the close, so onDismissed must not notify the
     * listener a second time.
     */
    private boolean dismissHandled = false;
    private final BoughtScrollDao trackDao;
    /**
     * startTime, offset and trackId together identify the record that every DAO update writes to.
     */
    private long startTime;
    private int offset;
    private GuitarDetailsScrollInfo scrollInfo;
    private final long trackId;

    public ScrollTrackDialog(@NonNull Context context, BoughtScrollDao dao, long id) {
        super(context);
        this.trackId = id;
        this.trackDao = dao;
    }

    /**
     * Stores the keys for later DAO writes, sets the seek bar to the saved speed, and binds the
     * two observables so the layout follows later changes to them.
     */
    public void bindScrollInfo(GuitarDetailsScrollInfo info, long time, int offset) {
        this.scrollInfo = info;
        this.startTime = time;
        this.offset = offset;
        binding.scrollSpeedSeek.setProgress(info.speed);
        binding.setScrollInfo(info);
        binding.setSwitchEnabled(delayChanged);
        binding.setSeekEnabled(markerLineVisible);
    }

    public void setDelayChanged(boolean changed) {
        delayChanged.set(changed);
    }

    public void setScrollTrackListener(ScrollTrackListener listener) {
        this.listener = listener;
    }

    public void setMarkerLineVisible(boolean visible) {
        markerLineVisible.set(visible);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guitar_details_scroll;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottomDialog);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            onWindowAttributesChanged(params);
        }
    }

    @Override
    protected void initViews() {
        binding.scrollSpeedSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    View view = binding.switchLabel;
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    // Moves the label under the thumb: progress 10 with 18.62 px per step gives a
                    // left margin of 186 px. Only user drags are saved, so the setProgress call in
                    // bindScrollInfo writes nothing.
                    layoutParams.leftMargin = (int) (progress * pixelsPerUnit);
                    view.setLayoutParams(layoutParams);
                    scrollInfo.setSpeed(progress);
                    // Every step of a drag writes to the DAO, not just the final position.
                    trackDao.updateSpeed(progress, trackId, startTime, offset);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> onMarkerToggled(buttonView, isChecked));
        binding.progressLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = binding.progressLayout.getWidth();
                // The usable width excludes 20 dp and is split into 29 steps. A 600 px layout on a
                // density 3 screen gives (600 - 60) / 29, about 18.62 px per step.
                pixelsPerUnit = (width - ScreenUtils.dp2px(context, 20f)) / 29.0f;
                // Removed at once, so the step size comes from the first layout only; later size
                // changes do not update it.
                binding.progressLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                View view = binding.switchLabel;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // If the layout pass comes before bindScrollInfo, the label keeps its layout
                // margin until the user drags.
                if (scrollInfo != null && layoutParams != null) {
                    layoutParams.leftMargin = (int) (scrollInfo.speed * pixelsPerUnit);
                    view.setLayoutParams(layoutParams);
                }
            }
        });
        ViewBindingAdapters.setClickListener(binding.scrollRouteText, this::onConfirmClicked);
        ViewBindingAdapters.setClickListener(binding.seekValueText, this::onClearClicked);
        ViewBindingAdapters.setClickListener(binding.scrollIcon, this::showNoteDialog);
        ViewBindingAdapters.setClickListener(binding.scrollContinue, this::onCloseClicked);
        ViewBindingAdapters.setClickListener(binding.saveButton, this::showDelayPicker);
        ViewBindingAdapters.setClickListener(binding.scrollExit, this::onCancelClicked);
        // Catches every dismissal, including those started by the buttons above, which is why
        // those buttons set dismissHandled first.
        setOnDismissListener(this::onDismissed);
    }

    @Override
    public void show() {
        // Both flags belong to one showing. Without the reset, a delay picked last time would
        // still trigger onStartAuto, and a button close from last time would silence onDismissed.
        dismissHandled = false;
        delayChanged.set(false);
        super.show();
    }

    private void onMarkerToggled(CompoundButton buttonView, boolean turnOn) {
        scrollInfo.setShowMarkerLine(turnOn);
        trackDao.updateMarkerLine(turnOn, trackId, startTime, offset);
    }

    private void showDelayPicker() {
        // Built once as the strings "3" to "100", 98 entries, so picker position p stands for a
        // delay of p + 3.
        if (delayOptions == null || delayOptions.isEmpty()) {
            delayOptions = new ArrayList<>();
            for (int i = 3; i <= 100; i++) {
                delayOptions.add(String.valueOf(i));
            }
        }
        // The picker is created once and reused; its item list is set only at creation.
        if (speedPicker == null) {
            speedPicker = new OptionPickerDialog(context);
            speedPicker.setOnItemSelectedListener(position -> onDelaySelected(position));
            speedPicker.setItems(delayOptions);
        }
        if (!speedPicker.isShowing()) {
            speedPicker.show();
        }
    }

    private void onDelaySelected(int position) {
        // The value is parsed back from the option text, so position 7 yields 10.
        int delay = Integer.parseInt(delayOptions.get(position));
        scrollInfo.setDelayedTime(delay);
        trackDao.updateDelay(delay, trackId, startTime, offset);
        delayChanged.set(true);
    }

    private void onDismissed(DialogInterface dialogInterface) {
        if (!dismissHandled) {
            if (delayChanged.get()) {
                // The listener is called without a null check, so setScrollTrackListener must be
                // called before the dialog can be dismissed.
                listener.onStartAuto();
            } else {
                listener.onClose();
            }
        }
    }

    private void onCancelClicked() {
        // Set before dismiss so that the onDismissed callback, whenever it runs, skips its own
        // notification.
        dismissHandled = true;
        dismiss();
        listener.onCancel();
    }

    private void onCloseClicked() {
        dismissHandled = true;
        dismiss();
        // Makes the same choice as onDismissed, done here because dismissHandled stops onDismissed
        // from making it.
        if (delayChanged.get()) {
            listener.onStartAuto();
        } else {
            listener.onClose();
        }
    }

    private void showNoteDialog() {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("自定义滚屏")
                .setMessage(context.getResources().getString(R.string.guitar_track_note))
                .setConfirmText("我知道了").create().show();
    }

    private void onClearClicked() {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确定要清除现在的滚屏路线？")
                .setCancelText("取消").setConfirmText("确认", view -> onClearConfirmed(view))
                .create().show();
    }

    private void onClearConfirmed(View view) {
        dismissHandled = true;
        dismiss();
        listener.onClear();
    }

    private void onConfirmClicked() {
        // Has three outcomes. With tracks present, the dialog closes and reports onTrackSet. With
        // none on the first try, the note is shown once, remembered in preferences, and this
        // dialog stays open until the note is confirmed. On every later try it closes at once with
        // onNoteAcknowledged.
        if (!scrollInfo.rollingTracks.isEmpty()) {
            dismissHandled = true;
            dismiss();
            listener.onTrackSet();
        } else if (!OtherPrefs.getInstance().getBoolean(AppPrefKeys.GUITAR_DETAILS_TRACK_NOTE, Boolean.FALSE)) {
            // The flag is stored before the note is shown, so dismissing the note without
            // confirming still counts as seen.
            OtherPrefs.getInstance().putEntries(new KeyValue(AppPrefKeys.GUITAR_DETAILS_TRACK_NOTE, Boolean.TRUE));
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("自定义滚屏")
                    .setMessage(context.getResources().getString(R.string.guitar_track_note))
                    .setConfirmText("我知道了", view -> onSkipConfirmed(view)).create().show();
        } else {
            dismissHandled = true;
            dismiss();
            listener.onNoteAcknowledged();
        }
    }

    private void onSkipConfirmed(View view) {
        // Confirming the note also closes this settings dialog and reports the same callback as
        // the later-try branch.
        dismissHandled = true;
        dismiss();
        listener.onNoteAcknowledged();
    }

    public interface ScrollTrackListener {
        // The landscape page hides the marker line, so it has no track set, note or clear to handle.
        default void onTrackSet() {}

        /**
         * Cancel skips the delay check, so a delay picked in this showing still leads only to
         * onCancel.
         */
        void onCancel();

        default void onNoteAcknowledged() {}

        /**
         * Called on close when a delay was picked during this showing.
         */
        void onStartAuto();

        default void onClear() {}

        void onClose();
    }
}
