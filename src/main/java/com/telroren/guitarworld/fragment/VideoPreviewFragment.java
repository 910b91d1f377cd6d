/*
 * Plays one video in the player view from the layout, set up from the "DataUrl" and
 * "CanFullScreen" arguments. The player pauses when the fragment turns invisible and is released
 * in onRelease. When full screen is allowed, it moves between its container and the activity's
 * content root as the screen mode changes.
 */
package com.telroren.guitarworld.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telroren.base.BaseViewModel;
import com.telroren.base.LazyFragment;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentPreviewVideoBinding;
import com.telroren.widgets.video.AliyunScreenMode;
import com.telroren.widgets.video.IjkVideoPlayerView;

public class VideoPreviewFragment extends LazyFragment<BaseViewModel, FragmentPreviewVideoBinding> {

    private String videoUrl;
    private boolean canFullScreen;
    /**
     * Set in initView; onInvisible, onRelease and the screen-mode handler all use it afterwards.
     */
    private IjkVideoPlayerView videoPlayer;

    public VideoPreviewFragment() {
    }

    @Override
    protected BaseViewModel createViewModel() {
        return getViewModel(BaseViewModel.class);
    }

    @Override
    protected void onError(Throwable error) {

    }

    @Override
    public void onVisible(boolean isVisible) {

    }

    @Override
    public void onInvisible(boolean isInvisible) {
        if (videoPlayer.isPlaying()) {
            videoPlayer.pause();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preview_video;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initArguments(Bundle arguments) {
        if (arguments != null) {
            videoUrl = arguments.getString("DataUrl");
            // Defaults to false when absent, so full screen stays off unless asked for. With no
            // arguments at all, both fields keep their defaults: a null URL and false.
            canFullScreen = arguments.getBoolean("CanFullScreen", false);
        }
    }

    @Override
    protected void initView() {
        videoPlayer = binding.videoPlayer;
        videoPlayer.setDataUrl(videoUrl);
        videoPlayer.setEnableChangeScreenMode(canFullScreen);

        // The listener is registered only when screen switching is enabled, so onScreenModeChanged
        // never runs otherwise.
        if (canFullScreen) {
            videoPlayer.setOnScreenChangeListener(this::onScreenModeChanged);
        }
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    protected void onRelease() {
        super.onRelease();

        // 释放播放器
        videoPlayer.release();
    }

    private void onScreenModeChanged(IjkVideoPlayerView videoPlayer, AliyunScreenMode mode) {
        if (mode == AliyunScreenMode.Full) {
            // A view can have only one parent, and adding it while it is still attached throws
            // IllegalStateException, so it is removed first. In full mode it is added last to the
            // content frame, so it fills the frame and is drawn above the rest of the layout.
            binding.videoContainer.removeView(videoPlayer);
            ViewGroup contentView = ((ViewGroup) ScreenUtils.getActivity(context).findViewById(android.R.id.content));
            contentView.addView(videoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Any mode other than Full moves the player back into this fragment's container at
            // match-parent size.
            ViewGroup contentView = ((ViewGroup) ScreenUtils.getActivity(context).findViewById(android.R.id.content));
            contentView.removeView(videoPlayer);
            binding.videoContainer.addView(videoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
