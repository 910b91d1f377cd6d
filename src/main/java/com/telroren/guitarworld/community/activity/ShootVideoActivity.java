/*
 * Gets a video for a new post in one of two ways. The first asks the device camera app for a
 * recording capped at ShootVideoView.MAX_DURATION, copies it into the media directory, and sends
 * it to the preview screen. The second opens the media picker and hands the chosen video to the
 * crop screen. Three request codes route the results in onActivityResult. The bound shooting flag
 * is true only while a capture is pending. clip holds the saved copy, so pressing back can offer
 * to delete it.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.telroren.guitarworld.community.dialog.BeautyLevelDialog;
import com.telroren.guitarworld.community.dialog.ChooseFilterDialog;
import com.telroren.guitarworld.community.dialog.ShootVideoExitDialog;
import com.telroren.guitarworld.community.mediaSelect.MediaChooseContract;
import com.telroren.guitarworld.community.utils.BeautyConfig;
import com.telroren.guitarworld.community.utils.FilterFileUtils;
import com.telroren.guitarworld.community.utils.MediaDirUtils;
import com.telroren.guitarworld.community.widgets.ShootVideoView;
import com.telroren.guitarworld.databinding.ShootVideoActivityBinding;
import com.telroren.commonmodule.utils.blankj.ActivityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拍视频帖：用设备相机拍一段（最长 {@link ShootVideoView#MAX_DURATION}，存入 {@link MediaDirUtils} 的目录）后预览，
 * 或从相册选一段视频裁剪，然后进入发布页
 */
public class ShootVideoActivity extends BaseActivity<ShootVideoActivityBinding> {
    /**
     * These codes tell the three results apart in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_CHOOSE = 2;
    private static final int REQUEST_PREVIEW = 3;

    /**
     * Bound to the layout through setShootState. It is set in startCapture and cleared by any
     * capture result.
     */
    private final ObservableBoolean shooting = new ObservableBoolean(false);
    private String topic;
    /** 拍好的视频，未拍时为 null */
    private LocalMedia clip;

    @Override
    protected void onHandleIntent(Intent intent) {
        // The topic is passed unchanged to the preview or crop screen.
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
        binding.shootVideo.setStatus(ShootVideoView.STATUS_READY);
        ViewBindingAdapters.setClickListener(binding.imgBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.shootVideo, this::startCapture);
        ViewBindingAdapters.setClickListener(binding.txtSelectVideo, this::chooseVideo);
        ViewBindingAdapters.setClickListener(binding.txtBeautyFace, this::showBeautyDialog);
        ViewBindingAdapters.setClickListener(binding.txtFilter, this::showFilterDialog);
        ViewBindingAdapters.setClickListener(binding.txtShootFinish, this::onShootFinish);
    }

    private void showBeautyDialog() {
        BeautyLevelDialog dialog = new BeautyLevelDialog(context);
        // The chosen level is stored in BeautyConfig. A fresh dialog is built on every tap.
        dialog.setLevelListener(BeautyConfig::setBeautyFaceLevel);
        dialog.show();
    }

    private void showFilterDialog() {
        // 原图在前，其后是滤镜目录下的各个滤镜
        FilterFileUtils.copyFilterAssets(context);
        List<String> files = new ArrayList<>();
        files.add("");
        // listFiles returns null if the directory is missing or unreadable. The list then holds
        // only the leading empty entry.
        File[] dirs = new File(FilterFileUtils.getFilterDir(context)).listFiles(File::isDirectory);
        if (dirs != null) {
            // Sorting by path keeps each filter at the same index on every opening, which matters
            // because only the index is saved.
            Arrays.sort(dirs);
            for (File dir : dirs) {
                files.add(dir.getAbsolutePath());
            }
        }
        ChooseFilterDialog dialog = new ChooseFilterDialog(context);
        dialog.setFilters(files);
        dialog.setListener((position, name) -> {
            // position indexes the list built above, so 0 is the leading empty entry.
            BeautyConfig.setFilterPos(position);
            binding.txtFilterTip.setText(name);
        });
        dialog.show();
    }

    private void onShootFinish() {
        if (clip == null) {
            ToastUtils.showShort("请先拍摄视频");
            return;
        }
        // A RESULT_OK from the preview also closes this screen (see REQUEST_PREVIEW).
        openActivityForResultWithExtras(SocialPreviewVideoActivity.class, SocialPreviewVideoActivity.createBundle(clip, topic), REQUEST_PREVIEW);
    }

    /**
     * 把相机拍好的视频存进视频目录
     */
    private LocalMedia saveClip(Uri uri) {
        // The millisecond timestamp keeps names distinct between captures.
        File file = new File(MediaDirUtils.getMediaDir(context), "VID_" + System.currentTimeMillis() + ".mp4");
        // try-with-resources closes both streams. The NullPointerException branch covers an input
        // stream that came back null.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the stream, which ends the copy.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException | NullPointerException e) {
            ToastUtils.showShort("视频保存失败");
            // Returning null leaves clip unchanged, so the previous saved clip, if any, stays
            // current.
            return null;
        }
        // Metadata is read from the saved copy, not from the camera's content URI.
        return MediaDirUtils.readVideo(file.getAbsolutePath());
    }

    @Override
    public void onBackPressed() {
        // With nothing saved, back works normally.
        if (clip == null) {
            super.onBackPressed();
            return;
        }
        ShootVideoExitDialog dialog = new ShootVideoExitDialog(context);
        dialog.setListener(() -> {
            // Confirming deletes the saved copy before closing.
            new File(clip.getPath()).delete();
            finish();
        });
        dialog.show();
    }

    private void startCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // EXTRA_DURATION_LIMIT is in seconds and MAX_DURATION is in milliseconds. For example,
        // 60000 ms would be sent as 60.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, ShootVideoView.MAX_DURATION / 1000);
        // Without an app to handle the intent, only a toast is shown and the state stays
        // unchanged.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showShort("没有可用的相机");
            return;
        }
        shooting.set(true);
        binding.shootVideo.setStatus(ShootVideoView.STATUS_RECORDING);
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
            // The flag and button are reset for every capture result, including cancel.
            shooting.set(false);
            binding.shootVideo.setStatus(ShootVideoView.STATUS_READY);
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                LocalMedia saved = saveClip(data.getData());
                if (saved != null) {
                    clip = saved;
                    // A successful save goes straight on to the preview.
                    onShootFinish();
                }
            }
        } else if (requestCode == REQUEST_CHOOSE && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selected = data.getParcelableArrayListExtra(MediaSelector.RESULT_SELECT_KEY);
            if (!CollectionUtil.isListEmpty(selected)) {
                // Only the first selected video is used. It opens the crop screen and this screen
                // closes.
                ActivityUtils.startActivity(SocialVideoCropActivity.createBundle(selected.get(0), topic), SocialVideoCropActivity.class);
                finish();
            }
        } else if (requestCode == REQUEST_PREVIEW && resultCode == RESULT_OK) {
            // OK from the preview means the publish page was opened, so this screen closes as
            // well.
            finish();
        }
    }
}
