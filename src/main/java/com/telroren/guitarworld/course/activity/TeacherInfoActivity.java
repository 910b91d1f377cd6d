/*
 * Shows a teacher's introduction page in a web view, with a video player above it when video data
 * is supplied. start packs the page address and the video model into the intent under the keys
 * "Url" and "Vod". onHandleIntent reads them back into the two fields that initViews then uses,
 * and the lifecycle hooks pause and then free the player and web view.
 */
package com.telroren.guitarworld.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityTeacherInfoBinding;
import com.telroren.models.AliyunVodModel;

/**
 * 老师介绍：介绍网页，老师有介绍视频时在上方播放。
 */
public class TeacherInfoActivity extends BaseActivity<ActivityTeacherInfoBinding> {

    private String introUrl;
    private AliyunVodModel vodInfo;

    public static void start(Context context, String introUrl, AliyunVodModel vodInfo) {
        Intent intent = new Intent(context, TeacherInfoActivity.class);
        intent.putExtra("Url", introUrl);
        intent.putExtra("Vod", vodInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_info;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        introUrl = IntentExtrasUtil.getStringExtra(intent, "Url");
        // This is null when the extra was not sent, and a null value later hides the player.
        vodInfo = intent.getParcelableExtra("Vod");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        binding.webView.loadUrl(introUrl);
        if (vodInfo == null) {
            // GONE rather than INVISIBLE, so the empty player takes no space above the page.
            binding.videoPlayerView.setVisibility(View.GONE);
        } else {
            binding.videoPlayerView.setAliyunVodModel(vodInfo);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        binding.videoPlayerView.pause();
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        // The player and web view are freed only after the base class has finished its own
        // teardown.
        binding.videoPlayerView.release();
        binding.webView.destroyWebView();
    }
}
