/*
 * Plays one video in a loop on a TextureView for preview, with a seek bar driving playback through
 * the Control methods. The player is created only once the texture's surface is available. It is
 * released when that surface or the activity is destroyed, and across onPause and onResume it
 * pauses and then restarts at the saved position. Once prepared, its video width and height are
 * written into the LocalMedia with setPosition and setNum. Each Control method returns zero or
 * false, or does nothing, while no player exists.
 */
package com.telroren.commonmodule.mediaSelect;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telroren.commonmodule.R;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.mediaSelect.view.VideoPreviewSeekBar;
import com.telroren.commonmodule.widgets.VideoPreviewTextureView;

import java.io.IOException;

public class VideoPreviewActivity extends AppCompatActivity implements TextureView.SurfaceTextureListener, VideoPreviewSeekBar.Control {
    private LocalMedia media;
    private MediaPlayer mediaPlayer;
    private VideoPreviewTextureView previewTexture;
    private VideoPreviewSeekBar seekBar;

    /**
     * -1 means no position is waiting to be restored.
     */
    private int savedPosition = -1;

    public static Bundle buildArguments(LocalMedia media) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LocalMedia", media);
        return bundle;
    }

    /**
     * Creates at most one player. prepare() blocks until the file is ready, and then looped
     * playback starts; on an IOException the player is released and set back to null.
     */
    private void preparePlayer() {
        if (mediaPlayer == null) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(media.getPath());
                mediaPlayer.setLooping(true);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public long getBufferedPosition() {
        // Reports the duration as the buffered position.
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Requests for AUDIO_SERVICE go to the application context; every other service comes from
        // the base context.
        super.attachBaseContext(new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            media = extras.getParcelable("LocalMedia");
        }

        setContentView(R.layout.activity_video_preview);

        previewTexture = (VideoPreviewTextureView) findViewById(R.id.video_preview_texture_view);
        previewTexture.setSurfaceTextureListener(this);

        seekBar = (VideoPreviewSeekBar) findViewById(R.id.video_preview_seek_bar);
        seekBar.setControl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            savedPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only if onPause saved a position and the player still exists, then clears the
        // saved value.
        if (savedPosition >= 0 && mediaPlayer != null) {
            mediaPlayer.seekTo(savedPosition);
            mediaPlayer.start();
            savedPosition = -1;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // If preparation failed, the Surface wrapping the texture is released at once and nothing
        // else is set up.
        Surface sf = new Surface(surface);
        preparePlayer();
        if (mediaPlayer == null) {
            sf.release();
            return;
        }
        mediaPlayer.setSurface(sf);
        seekBar.updatePlayState();
        // Passes the video size to the view, then stores the width with setPosition and the height
        // with setNum.
        previewTexture.setVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        media.setPosition(mediaPlayer.getVideoWidth());
        media.setNum(mediaPlayer.getVideoHeight());
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Returning true lets TextureView release the SurfaceTexture. Because the player is
        // released and nulled here, a new surface creates a fresh player that starts from the
        // beginning.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void play() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void seekTo(long mseconds) {
        if (mediaPlayer != null) {
            // Narrows the millisecond value to int for MediaPlayer.seekTo.
            mediaPlayer.seekTo((int) mseconds);
        }
    }
}
