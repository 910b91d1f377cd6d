/*
 * Plays a post's video in landscape, with the PostModel passed in as a Parcelable. initData goes
 * full screen and wires the player's listener: back, more, speed and position tracking. It then
 * starts playback with the post's summary, video and optional cover, and applies the dialog's
 * current speed with the flag false. The speed dialog is built once and reused, and a chosen speed
 * shows a toast and is applied with the flag true. The more dialog runs in mode 2, and deleting or
 * editing the post closes the page. Network changes, onResume, onStop and destroy are passed on to
 * the player view.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.guitarworld.community.dialog.VideoSpeedDialog;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.widgets.ToastHelper;
import com.telroren.guitarworld.community.vm.PostDetailVM;
import com.telroren.guitarworld.community.widgets.video.player.PostVideoPlayView;
import com.telroren.guitarworld.databinding.ActivityVideoPlayLandSpaceBinding;
import com.telroren.models.PostModel;
import com.telroren.utils.EventTracker;
import com.telroren.utils.NetworkUtil;

/**
 * 动态视频横屏播放页面
 */
public class VideoPlayLandSpaceActivity extends BaseViewModelActivity<PostDetailVM, ActivityVideoPlayLandSpaceBinding> {
    /**
     * Private, so callers pass the post through createArgs.
     */
    private static final String postModelKey = "KEY_PostModel";

    public static Bundle createArgs(PostModel postModel) {
        Bundle args = new Bundle();
        args.putParcelable(postModelKey, postModel);
        return args;
    }

    private PostModel postModel;
    private VideoSpeedDialog speedDialog;
    private PostMoreDialog postMoreDialog;

    /**
     * Safe to call repeatedly; it runs from initData and from showSpeedDialog, so the listener is
     * set only once.
     */
    private void initSpeedDialog() {
        if (speedDialog == null) {
            speedDialog = new VideoSpeedDialog(context);
            speedDialog.setOnSpeedChangeListener(this::onSpeedSelected);
        }
    }

    private void onSpeedSelected(float speed) {
        // The text, speed and label are all read back from the dialog after it reports a change.
        String speedText = speedDialog.getSpeedText();
        ToastHelper.showToast(context, new SpanUtils()
                .append("已切换到")
                .append(speedText).setForegroundColor(ContextCompat.getColor(context, R.color.color_52CC72))
                .append("播放")
                .create());
        // The last argument is true here, whereas initData passes false when applying the initial
        // speed.
        binding.postVideoPlayView.setSpeed(speedDialog.getSpeed(), speedDialog.getSpeedLabel(),true);
    }

    private void showMoreDialog() {
        if (postMoreDialog == null) {
            postMoreDialog = new PostMoreDialog();
            postMoreDialog.setMode(2);
            postMoreDialog.setPostMoreActionListener(new PostMoreDialog.PostMoreActionListener() {
                @Override
                public void onPostDeleted(PostModel postModel) {
                    finish();
                }

                @Override
                public void onPostEdited(PostModel postModel) {
                    finish();
                }
            });
        }
        // Admin is forced off and the post is set again on every open, because the dialog instance
        // is reused.
        postMoreDialog.setAdmin(false);
        postMoreDialog.setPost(postModel);
        // Showing a DialogFragment that is already added throws IllegalStateException, so repeated
        // taps are ignored.
        if(!postMoreDialog.isAdded()){
            postMoreDialog.show(getSupportFragmentManager(), "PostMoreFragmentDialog");
        }
    }

    private void showSpeedDialog() {
        initSpeedDialog();
        speedDialog.show();
        // Counted each time the dialog opens, not when a speed is chosen.
        EventTracker.countEvent(context, "event_post_detail", "post_detail_speed_change");
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    /**
     * View-model errors are deliberately ignored on this page.
     */
    @Override
    protected void showViewModelError(Throwable error) {

    }

    @Override
    protected PostDetailVM createViewModel() {
        return createViewModel(PostDetailVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play_land_space;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle args = intent.getExtras();
        // Without extras or the key, postModel stays null.
        if (args != null && args.containsKey(postModelKey)) {
            postModel = args.getParcelable(postModelKey);
        }
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(context);

        // Must run before the setSpeed call at the end of this method, which reads the dialog's
        // speed and label.
        initSpeedDialog();

        binding.postVideoPlayView.setListener(new PostVideoPlayView.PlayListener() {
            @Override
            public void onPlayComplete() {
            }

            @Override
            public void onStopped() {

            }

            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onMoreClick() {
                showMoreDialog();
            }

            @Override
            public void onSpeedClick() {
                showSpeedDialog();
            }

            @Override
            public void onPositionChanged(long position) {
                // Reports each playback position with the "detail" source label.
                PostTrackUtils.trackVideoPosition(context, postModel, position,"detail");
            }
        });
        binding.postVideoPlayView.play(postModel.summary, postModel.video,
                postModel.videoExt == null ? null : postModel.videoExt.coverUrl);

        binding.postVideoPlayView.setSpeed(speedDialog.getSpeed(), speedDialog.getSpeedLabel(), false);
    }

    @Override
    protected void onNetworkChanged(NetworkUtil.NetworkType networkType, boolean isWifiNetwork) {
        super.onNetworkChanged(networkType, isWifiNetwork);
        // Network events can arrive while the page is closing; the player is left alone then.
        if(isFinishing()){
            return;
        }
        // Wi-Fi calls onNetworkRestored, no network calls onNetworkLost, and any other type calls
        // onNetworkConnected.
        if (networkType.equals(NetworkUtil.NetworkType.NETWORK_WIFI)) {//Wifi网络恢复
            binding.postVideoPlayView.onNetworkRestored();
        } else if (networkType.equals(NetworkUtil.NetworkType.NETWORK_NO)) {
            binding.postVideoPlayView.onNetworkLost();
        } else {
            binding.postVideoPlayView.onNetworkConnected();
        }
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        // The player is released after the base class teardown.
        binding.postVideoPlayView.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.postVideoPlayView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paused in onStop rather than onPause, so playback keeps going while the page is still
        // partly visible.
        binding.postVideoPlayView.onPause();
    }
}
