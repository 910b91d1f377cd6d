/*
 * Plays a chat video message full screen and can save it to the gallery. The source is chosen in
 * order: the element's local video path if that file exists, then downloadPath if that file
 * exists. Otherwise the video is downloaded to downloadPath with the progress view shown, and
 * plays on success. The download button fetches the video to downloadPath again and saves it.
 * Playback pauses in onPause and the player is released in onAfterDestroy.
 */
package com.telroren.guitarworld.im;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ImVideoViewBinding;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.video.IjkVideoPlayerView;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 播放聊天中的视频消息
 */
public class ImVideoViewActivity extends BaseActivity<ImVideoViewBinding> {

    String downloadPath;
    private IjkVideoPlayerView playerView;
    private V2TIMVideoElem videoElem;

    /**
     * These keys match onHandleIntent; the video element travels as a Serializable.
     */
    public static Bundle createArguments(String downloadPath, V2TIMVideoElem videoElem) {
        Bundle extras = new Bundle();
        extras.putString("DownloadPath", downloadPath);
        extras.putSerializable("VideoElem", videoElem);
        return extras;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im_video_view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        downloadPath = intent.getStringExtra("DownloadPath");
        videoElem = (V2TIMVideoElem) intent.getSerializableExtra("VideoElem");
    }

    @Override
    protected void initData() {
        // Hides the status bar and makes the window translucent for the full-screen player.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        ViewBindingAdapters.setClickListener(binding.videoBack,this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.ivDownload,this::startDownload);

        playerView = binding.videoPlayer;
        // Turns off the player's screen-mode switching on this screen.
        playerView.setEnableChangeScreenMode(false);

        String videoPath = videoElem.getVideoPath();
        if(!TextUtils.isEmpty(videoPath) && new File(videoPath).exists()){
            playerView.setDataUrl(videoPath);
            playerView.play();
        }else if(!TextUtils.isEmpty(downloadPath) && new File(downloadPath).exists()){
            playerView.setDataUrl(downloadPath);
            playerView.play();
        }else if(videoElem != null){
            playerView.setProgressVisible(true);
            videoElem.downloadVideo(downloadPath, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                }

                @Override
                public void onError(int code, String msg) {
                    // A failed download deletes whatever was written at downloadPath.
                    FileUtils.deleteFileByPath(downloadPath);
                }

                @Override
                public void onSuccess() {
                    // Hides the progress view shown before the download, then plays the downloaded
                    // file.
                    playerView.setProgressVisible(false);
                    playerView.setDataUrl(downloadPath);
                    playerView.play();
                }
            });
        }

    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        // Frees the player when the activity is destroyed.
        playerView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only while playing, so a stopped or unstarted player is left alone.
        if (playerView.isPlaying()) {
            playerView.pause();
        }
    }

    /**
     * Downloads to downloadPath even when the file already exists. On success it copies the file
     * into the gallery under the name 本地视频 and shows a toast.
     */
    private void startDownload() {
        if(videoElem != null){
            videoElem.downloadVideo(downloadPath, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                }

                @Override
                public void onError(int code, String msg) {
                    FileUtils.deleteFileByPath(downloadPath);
                }

                @Override
                public void onSuccess() {
                    try {
                        File file = new File(downloadPath);
                        FileInputStream fis = new FileInputStream(file);
                        AppUtils.saveVideoToGallery(context,fis,
                                "本地视频");

                        ToastUtils.showShort("已保存至相册");

                    } catch (FileNotFoundException e) {
                        // downloaded file is missing, nothing to save
                    }

                }
            });
        }
    }
}
