/*
 * Plays one video full screen in landscape. start packs the URL, cover and title into extras, and
 * onHandleIntent reads them back. initData then sets up the window, locks the rotation to
 * landscape, hands the data to the player and starts it. The player is paused in onPause, released
 * after destroy, and gets the first chance to handle key presses.
 */
package com.telroren.guitarworld.course.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityCourseVideoCachedPlayBinding;
import com.telroren.widgets.video.AliyunScreenMode;
import com.telroren.widgets.video.IjkVideoPlayerView;

public class CourseVideoCachedPlayActivity extends BaseActivity<ActivityCourseVideoCachedPlayBinding> {
    private String dataUrl;
    private String cover;
    private String title;

    private IjkVideoPlayerView player;

    /**
     * The extra keys must match those read in onHandleIntent.
     */
    public static void start(Context context, String dataUrl, String cover, String title){
        Intent intent = new Intent(context, CourseVideoCachedPlayActivity.class);
        intent.putExtra("DataUrl", dataUrl);
        intent.putExtra("Cover", cover);
        intent.putExtra("Title", title);
        context.startActivity(intent);
    }

    @Override
    protected boolean isPortraitOnly() {
        // 不关闭横竖屏切换
        return false;
    }

    @Override
    protected boolean isMusicViewEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_video_cached_play;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        dataUrl = IntentExtrasUtil.getStringExtra(intent, "DataUrl");
        cover = IntentExtrasUtil.getStringExtra(intent, "Cover");
        title = IntentExtrasUtil.getStringExtra(intent, "Title");
    }

    @Override
    protected void initData() {
        // 点进活动时就直接横屏播放
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The sensor may pick either landscape side, but portrait is never used.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        player = binding.videoPlayer;
        player.setVideoData(dataUrl, cover, title);
        // Fixes full-screen mode and turns off mode switching, so the player cannot leave full
        // screen.
        player.setCurrentScreenMode(AliyunScreenMode.Full);
        player.setEnableChangeScreenMode(false);
        player.start();
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        // The player is assigned only in initData, hence the null check.
        if(player != null){
            player.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player handles the key first; if it consumes it, the activity's default handling is
        // skipped.
        if(player != null && player.onKeyDown(keyCode, event)){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 当前页面不可见时暂停播放
        if(player != null){
            player.pause();
        }
    }
}
