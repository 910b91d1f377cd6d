package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.mediaSelect.MediaChooseContract;
import com.telroren.guitarworld.community.widgets.ShootVideoView;
import com.telroren.guitarworld.databinding.ShootVideoActivityBinding;
import com.telroren.commonmodule.utils.blankj.ActivityUtils;

import java.util.List;

/**
 * 拍视频帖：用设备相机拍一段（最长 {@link ShootVideoView#MAX_DURATION}），或从相册选一段视频，
 * 然后进入发布页
 */
public class ShootVideoActivity extends BaseActivity<ShootVideoActivityBinding> {
    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_CHOOSE = 2;

    private final ObservableBoolean shooting = new ObservableBoolean(false);
    private String topic;

    @Override
    protected void onHandleIntent(Intent intent) {
        topic = IntentExtrasUtil.getStringExtra(intent, "KEY_Post_Topic");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoot_video;
    }

    @Override
    protected void initData() {
        binding.setShootState(shooting);
    }

    @Override
    protected void initViews() {
        binding.videoView.setStatus(ShootVideoView.STATUS_READY);
        ViewBindingAdapters.setClickListener(binding.imageView, this::finish);
        ViewBindingAdapters.setClickListener(binding.videoView, this::startCapture);
        ViewBindingAdapters.setClickListener(binding.textView1, this::chooseVideo);
    }

    private void startCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, ShootVideoView.MAX_DURATION / 1000);
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showShort("没有可用的相机");
            return;
        }
        shooting.set(true);
        binding.videoView.setStatus(ShootVideoView.STATUS_RECORDING);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    private void chooseVideo() {
        new MediaChooseContract()
                .setMediaType(MediaSelector.MEDIA_TYPE_VIDEO)
                .setShowCamera(false)
                .setMaxVideoDuration(ShootVideoView.MAX_DURATION)
                .startForResult(this, REQUEST_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            shooting.set(false);
            binding.videoView.setStatus(ShootVideoView.STATUS_READY);
            // The new clip is saved to the gallery; it is picked from there like any other video.
            if (resultCode == RESULT_OK) {
                chooseVideo();
            }
        } else if (requestCode == REQUEST_CHOOSE && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selected = data.getParcelableArrayListExtra(MediaSelector.RESULT_SELECT_KEY);
            if (!CollectionUtil.isListEmpty(selected)) {
                ActivityUtils.startActivity(EditVideoPostActivity.createBundle(selected.get(0), topic, false), EditVideoPostActivity.class);
                finish();
            }
        }
    }
}
