/*
 * Draws the controls over the product video. Its observable fields are read by the layout through
 * setVideoControl(this), and the player changes them to show loading, playing and mute state. The
 * layout routes taps through the public IdClickAction, which passes the tapped view's id to
 * onControlClick. That method maps each known id to one ControlListener call, and any other id
 * shows or hides the controls.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewSecondVideoControlLayoutBinding;

/**
 * The controls over the product video: title, play state, progress, mute, favorite and screen
 * mode. Taps go to the ControlListener as the tapped view.
 */
public class ViewSecondVideoControl extends FrameLayout {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Starts true, so the cover shows as loading until the owner clears it.
     */
    public final ObservableBoolean coverLoading = new ObservableBoolean(true);
    /**
     * Starts true and is flipped by taps on views without a listener method.
     */
    public final ObservableBoolean controlsVisible = new ObservableBoolean(true);
    public final ObservableBoolean rootVisible = new ObservableBoolean(true);
    public final ObservableBoolean favorite = new ObservableBoolean();
    public final ObservableBoolean mute = new ObservableBoolean();
    public final ObservableBoolean playing = new ObservableBoolean();
    /**
     * Starts true; the owner sets it false for full screen.
     */
    public final ObservableBoolean screenVertical = new ObservableBoolean(true);
    public final ObservableInt progress = new ObservableInt();
    public final ObservableInt secondaryProgress = new ObservableInt();
    /**
     * A field so the layout can bind it; the layout passes the id of the tapped view.
     */
    public final IdClickAction listener = this::onControlClick;

    /**
     * Package-private, so other classes of this package can reach the bound views.
     */
    final ViewSecondVideoControlLayoutBinding binding;
    private ControlListener controlListener;

    public interface ControlListener {
        void onPlayClick();

        void onFullscreenClick();

        void onMuteClick();

        void onBackClick();

        void onShareClick();

        void onFavoriteClick();
    }

    public ViewSecondVideoControl(Context context) {
        this(context, null);
    }

    public ViewSecondVideoControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_video_control_layout, this, true);
        binding.setVideoControl(this);
    }

    public void setControlListener(ControlListener controlListener) {
        this.controlListener = controlListener;
    }

    private void onControlClick(int id) {
        // With no listener set, every tap is ignored, including the one that would show or hide
        // the controls.
        if (controlListener == null) {
            return;
        }
        // The play and replay buttons both report onPlayClick, so the listener decides between
        // starting and pausing.
        if (id == binding.playButton.getId() || id == binding.replayButton.getId()) {
            controlListener.onPlayClick();
        } else if (id == binding.fullscreenButton.getId()) {
            controlListener.onFullscreenClick();
        } else if (id == binding.volumeButton.getId()) {
            controlListener.onMuteClick();
        } else if (id == binding.backButton.getId()) {
            controlListener.onBackClick();
        } else if (id == binding.shareButton.getId()) {
            controlListener.onShareClick();
        } else if (id == binding.titleText.getId()) {
            // A tap on titleText is reported as onFavoriteClick.
            controlListener.onFavoriteClick();
        } else {
            // Any id not matched above flips the controls between shown and hidden.
            controlsVisible.set(!controlsVisible.get());
        }
    }
}
