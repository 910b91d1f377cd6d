/*
 * Cuts a slice out of a picked video without re-encoding. initData reads the video length and
 * starts looping playback. The slice bar works in percent of the duration, and onRangeChanged
 * converts that to startMs and endMs while keeping the slice no longer than MAX_DURATION. A
 * thumbnail fetcher fills the frame strip. save runs trim on an IO thread, then opens the post
 * editor with the new file, or deletes the partial output on error.
 */
package com.telroren.guitarworld.community.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.adapter.VideoThumbnailAdapter;
import com.telroren.guitarworld.community.dialog.LoadingDialog;
import com.telroren.guitarworld.community.utils.MediaDirUtils;
import com.telroren.guitarworld.community.widgets.ShootVideoView;
import com.telroren.guitarworld.community.widgets.VideoSliceSeekBar;
import com.telroren.guitarworld.databinding.ActivitySocialVideoCropBinding;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 裁剪相册里选的视频：所选片段不超过 {@link ShootVideoView#MAX_DURATION}，保存后进入发布页
 */
public class SocialVideoCropActivity extends BaseActivity<ActivitySocialVideoCropBinding>
        implements TextureView.SurfaceTextureListener, VideoSliceSeekBar.OnSliceChangeListener {
    private static final String EXTRA_MEDIA = "KEY_Video_Media";
    private static final String EXTRA_TOPIC = "KEY_Post_Topic";
    /**
     * Number of frames requested for the thumbnail strip.
     */
    private static final int THUMBNAIL_COUNT = 10;

    private LocalMedia media;
    private String topic;
    /**
     * Length in milliseconds from the file's metadata. If that is zero or less, the picker's value
     * is used instead.
     */
    private long duration;
    /**
     * Start of the slice in milliseconds. Together with endMs it is always within 0 to duration.
     */
    private long startMs;
    private long endMs;
    private MediaPlayer player;
    private AliyunIThumbnailFetcher thumbnailFetcher;
    private LoadingDialog loadingDialog;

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
        return R.layout.activity_social_video_crop;
    }

    @Override
    protected void initData() {
        LocalMedia facts = MediaDirUtils.readVideo(media.getPath());
        // Everything below divides by duration only when duration is above zero.
        duration = facts.getDuration() > 0 ? facts.getDuration() : media.getDuration();
        startMs = 0;
        // Example: with a 90000 ms video and a MAX_DURATION of 60000, the slice starts as 0 to
        // 60000.
        endMs = Math.min(duration, ShootVideoView.MAX_DURATION);
        player = new MediaPlayer();
        try {
            player.setDataSource(media.getPath());
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
            player = null;
        }
        // The preview is sized from the freshly read metadata, not from the passed media.
        binding.videoPreview.setVideoSize(facts.getPosition(), facts.getNum());
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.txtCancel, this::finish);
        ViewBindingAdapters.setClickListener(binding.txtSave, this::save);
        binding.videoPreview.setSurfaceTextureListener(this);
        showLength();

        if (duration > 0) {
            // 片段至少为最短拍摄时长
            binding.sliceSeekBar.setProgressMinDiff((int) Math.min(100, ShootVideoView.MIN_DURATION * 100L / duration + 1));
        }
        binding.sliceSeekBar.setSeekBarChangeListener(this);

        VideoThumbnailAdapter adapter = new VideoThumbnailAdapter(context, null);
        binding.pictureList.setAdapter(adapter);
        thumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        thumbnailFetcher.addVideoSource(media.getPath());
        thumbnailFetcher.setParameters(getResources().getDimensionPixelSize(R.dimen.dp_68), getResources().getDimensionPixelSize(R.dimen.dp_68),
                AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, THUMBNAIL_COUNT);
        thumbnailFetcher.requestThumbnailImage(THUMBNAIL_COUNT, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            @Override
            public void onThumbnailReady(Bitmap frameBitmap, long time, int index) {
                // SoftReference lets the frames be reclaimed under memory pressure. onError is
                // ignored, so a failure leaves the strip partly empty.
                adapter.addBitmap(new SoftReference<>(frameBitmap));
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 滑块按宽度初始化之后，再放到所选片段上
        binding.sliceSeekBar.post(this::showRange);
    }

    private void showRange() {
        if (duration > 0) {
            // The start is rounded up and the end truncated, so the handles stay inside the slice.
            // Example: 10000 to 70000 of 90000 ms gives 12 and 77.
            binding.sliceSeekBar.setRange((int) Math.ceil(startMs * 100.0 / duration), (int) (endMs * 100 / duration));
        }
    }

    @SuppressLint("DefaultLocale")
    private void showLength() {
        // Seconds are truncated, so 59999 ms shows as 59s.
        binding.txtVideoTime.setText(String.format("已选取%ds", (endMs - startMs) / 1000));
    }

    @Override
    public void onRangeChanged(float left, float right, int action) {
        // Percent back to milliseconds. For example, left 12.5 on a 90000 ms video gives 11250.
        startMs = (long) (left * duration / 100);
        endMs = Math.min(duration, (long) (right * duration / 100));
        // Example on 90000 ms with a 60000 ms maximum: dragging to 10–90 gives 9000–81000. Action
        // 0 cuts the end to 69000, while any other action moves the start to 21000.
        if (endMs - startMs > ShootVideoView.MAX_DURATION) {
            // 拖左滑块时右滑块跟随，反之亦然
            if (action == 0) {
                endMs = startMs + ShootVideoView.MAX_DURATION;
            } else {
                startMs = endMs - ShootVideoView.MAX_DURATION;
            }
            // Posted so the bar is redrawn after this listener returns.
            binding.sliceSeekBar.post(this::showRange);
        }
        showLength();
    }

    @Override
    public void onStartTracking() {
    }

    @Override
    public void onStopTracking() {
        if (player != null) {
            // Playback jumps to the slice start when a drag ends.
            player.seekTo((int) startMs);
        }
    }

    private void save() {
        File output = new File(MediaDirUtils.getMediaDir(context), "VID_" + System.currentTimeMillis() + ".mp4");
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        Observable.fromCallable(() -> {
            // Milliseconds are converted to the microseconds that trim and MediaExtractor use.
            trim(media.getPath(), output.getAbsolutePath(), startMs * 1000, endMs * 1000);
            return output.getAbsolutePath();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleTransformer())
                .subscribe(path -> {
                    loadingDialog.dismiss();
                    LocalMedia cropped = MediaDirUtils.readVideo(path);
                    // The duration is recorded as the selected span rather than the length read
                    // from the new file.
                    cropped.setDuration(endMs - startMs);
                    // If the output's metadata has no position, position and num are copied from
                    // the source.
                    if (cropped.getPosition() == 0) {
                        cropped.setPosition(media.getPosition());
                        cropped.setNum(media.getNum());
                    }
                    openActivityWithExtras(EditVideoPostActivity.class, EditVideoPostActivity.createBundle(cropped, topic, false));
                    finish();
                }, e -> {
                    loadingDialog.dismiss();
                    // The partial output file is removed when trimming fails.
                    output.delete();
                    ToastUtils.showShort("视频裁剪失败");
                });
    }

    /**
     * 不重新编码，把 [startUs, endUs] 内的各轨样本写入新文件
     */
    private static void trim(String source, String target, long startUs, long endUs) throws IOException {
        // Copies the samples of every track, audio and video alike, into a new MP4. tracks maps
        // each extractor track index to its muxer track index.
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(source);
            muxer = new MediaMuxer(target, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[extractor.getTrackCount()];
            // The buffer starts at 1 MiB and grows to the largest declared KEY_MAX_INPUT_SIZE, so
            // every sample fits in one read.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            // The source rotation is copied so the output plays the same way up. Unreadable or
            // unparsable values are ignored. setOrientationHint must come before muxer.start.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(source);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (rotation != null) {
                    muxer.setOrientationHint(Integer.parseInt(rotation));
                }
            } catch (RuntimeException ignored) {
            } finally {
                retriever.release();
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            muxer.start();
            // Seeks to the sync sample at or before the start, so the first video frame can be
            // decoded.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // A negative size means the end of the stream.
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                long time = extractor.getSampleTime();
                // Reading stops at the first sample past the end, whichever track it belongs to.
                if (time > endUs) {
                    break;
                }
                info.offset = 0;
                // Timestamps are shifted so the output starts at 0. Example: with startUs
                // 10000000, a sync sample at 9800000 gets 0 and one at 10500000 gets 500000.
                info.presentationTimeUs = Math.max(0, time - startUs);
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            // Both objects are released on every exit. muxer is null if setDataSource threw first.
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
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
            player.start();
        }
    }

    @Override
    protected void onAfterDestroy() {
        // The fetcher is created in initViews and released here together with the player.
        thumbnailFetcher.release();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        if (player != null) {
            player.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        if (player != null) {
            player.setSurface(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
