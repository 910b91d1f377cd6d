/*
 * Previews a recorded video in a loop before publishing. initData prepares a MediaPlayer
 * synchronously and starts it. The player is attached to the TextureView surface once the surface
 * exists, paused and resumed with the activity, and released on destroy. The next button opens
 * EditVideoPostActivity with the same media and topic and returns RESULT_OK, which makes
 * ShootVideoActivity close too.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SocialPreviewVideoBinding;

import java.io.IOException;

/**
 * 预览拍好的视频（循环播放），下一步进入发布页
 */
public class SocialPreviewVideoActivity extends BaseActivity<SocialPreviewVideoBinding> implements TextureView.SurfaceTextureListener {
    /**
     * These keys must match createBundle. The topic key is the same one ShootVideoActivity reads.
     */
    private static final String EXTRA_MEDIA = "KEY_Video_Media";
    private static final String EXTRA_TOPIC = "KEY_Post_Topic";

    private LocalMedia media;
    private String topic;
    private MediaPlayer player;

    public static Bundle createBundle(LocalMedia media, String topic) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_MEDIA, media);
        bundle.putString(EXTRA_TOPIC, topic);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        media = intent.getParcelableExtra(EXTRA_MEDIA);
        topic = intent.getStringExtra(EXTRA_TOPIC);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_preview_video;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.icon, this::finish);
        ViewBindingAdapters.setClickListener(binding.actionButton, () -> {
            // RESULT_OK is set before finish so the caller receives it.
            openActivityWithExtras(EditVideoPostActivity.class, EditVideoPostActivity.createBundle(media, topic, false));
            setResult(RESULT_OK);
            finish();
        });
        binding.videoPreview.setVideoSize(media.getPosition(), media.getNum());
        binding.videoPreview.setSurfaceTextureListener(this);
    }

    @Override
    protected void initData() {
        player = new MediaPlayer();
        try {
            player.setDataSource(media.getPath());
            player.setLooping(true);
            // prepare blocks until the file is ready. Any failure releases the player and sets it
            // to null, so the lifecycle and surface methods skip it and the screen stays blank.
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            // Resumes playback that was paused in onPause.
            player.start();
        }
    }

    @Override
    protected void onAfterDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        if (player != null) {
            // Playback may begin before the surface exists. Frames appear only once the surface is
            // attached here.
            player.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        if (player != null) {
            // Detaches the player from the surface. Returning true lets the TextureView release
            // the SurfaceTexture.
            player.setSurface(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
