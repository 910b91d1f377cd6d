/*
 * Lets the user pick a video cover from frames pulled out of the video. Two values from a
 * NativeParser become the frame size, and they are swapped unless the rotation value is "0" or
 * "180". Then the Aliyun thumbnail fetcher is asked for 10 frames. Each frame that arrives is
 * stored in thumbnails and gets its own tile in the strip. The frame with index 0 ends the loading
 * dialog and becomes the default cover. Confirm or back saves thumbnails.get(selectedIndex) to a
 * new image file and returns its path.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.aliyun.svideosdk.AlivcSdkCore;
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.transcode.NativeParser;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivitySocialVideoCoverSelectBinding;
import com.telroren.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a cover from frames taken from a video. Once a frame is available, any back
 * action returns the selected frame as an image file whose path is under coverFilePathKey.
 */
public class SocialVideoCoverSelectActivity extends BaseActivity<ActivitySocialVideoCoverSelectBinding> {

    /**
     * Private, so callers must build the launch extras through createArgs.
     */
    private static final String videoPathKey = "VideoPath";
    /**
     * Public, so the caller can read the saved cover path from the result Intent.
     */
    public static final String coverFilePathKey = "VideoCoverFilePath";

    public static Bundle createArgs(String videoPath) {
        Bundle args = new Bundle();
        args.putString(videoPathKey, videoPath);
        return args;
    }

    private String videoPath;
    /**
     * Frames in arrival order; onBackPressed reads the cover from here, and an empty list means
     * there is nothing to return.
     */
    private final List<Bitmap> thumbnails = new ArrayList<>();
    /**
     * One inflated tile per frame, in the order added; it is indexed by selectedIndex to toggle
     * borders and set to null on destroy.
     */
    private List<RelativeLayout> thumbnailBorders;
    private AliyunIThumbnailFetcher thumbnailFetcher;
    private int selectedIndex = 0;

    /**
     * Shows the clicked frame in the large preview and loops over every tile so exactly one border
     * shows, e.g. clicking position 3 of 10 shows tile 3's border and hides the other nine.
     */
    private void onCoverClicked(Bitmap bitmap, int position, View view) {
        binding.videoCoverImage.setImageBitmap(bitmap);
        selectedIndex = position;
        for (int i = 0; i < thumbnailBorders.size(); i++) {
            setBorderVisibility(thumbnailBorders.get(i), i == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setBorderVisibility(RelativeLayout relativeLayout, int visibility) {
        View border = relativeLayout.findViewById(R.id.border);
        border.setVisibility(visibility);
    }

    public void addThumbnail(int position, Bitmap bitmap) {
        // Tiles are appended to the container in callback order, so the strip follows the order
        // frames arrive.
        RelativeLayout itemView = (RelativeLayout) View.inflate(context, R.layout.layout_social_select_video_cover, null);
        ImageView imageView = itemView.findViewById(R.id.imgCover);
        imageView.setImageBitmap(bitmap);
        //设置封面的宽度
        int width = ScreenUtils.dp2px(context, 60f);
        // A width of 60dp converted to pixels, and -1 is MATCH_PARENT for the height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, -1);
        binding.videoCoverItemContainer.addView(itemView, layoutParams);

        imageView.setOnClickListener(v -> onCoverClicked(bitmap, position, v));
        // Registered here so the index-0 branch in the callback can find this tile's border right
        // after this call.
        thumbnailBorders.add(itemView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_video_cover_select;
    }

    @Override
    protected void initViews() {
        // Must exist before the thumbnail request, because its callbacks append to it.
        thumbnailBorders = new ArrayList<>();

        NativeParser nativeParser = new NativeParser();
        nativeParser.init(videoPath);
        String rotation = nativeParser.getValue(14);
        String width;
        String height;
        //视频旋转90或270度时宽高互换
        if (rotation.equals("0") || rotation.equals("180")) {
            width = nativeParser.getValue(6);
            height = nativeParser.getValue(7);
        } else {
            width = nativeParser.getValue(7);
            height = nativeParser.getValue(6);
        }
        // The parser is freed as soon as the strings are read; only the strings are kept.
        nativeParser.release();
        nativeParser.dispose();

        AlivcSdkCore.register(getApplicationContext());
        thumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        thumbnailFetcher.addVideoSource(videoPath);
        //设备UI的宽高，裁剪模式和显示模式和抽帧的帧数
        thumbnailFetcher.setParameters(Integer.parseInt(width), Integer.parseInt(height), AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 10);
        thumbnailFetcher.setFastMode(true);
        //获取缩略图
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "", false);
        thumbnailFetcher.requestThumbnailImage(10, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {

            @Override
            public void onThumbnailReady(Bitmap frameBitmap, long time, int index) {
                thumbnails.add(frameBitmap);
                addThumbnail(index, frameBitmap);
                // Only frame 0 ends loading and becomes the default cover; later frames are only
                // added to the strip.
                if (index == 0) {
                    hideLoading();
                    binding.videoCoverImage.setImageBitmap(frameBitmap);
                    selectedIndex = 0;
                    setBorderVisibility(thumbnailBorders.get(selectedIndex), View.VISIBLE);
                }
            }

            @Override
            public void onError(int errorCode) {
                // After an error, thumbnails may stay empty, so leaving returns no result.
                hideLoading();
            }
        });

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // With no extras, videoPath stays null.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        videoPath = intent.getExtras().getString(videoPathKey);
    }

    @Override
    protected void initData() {
        ScreenUtils.setStatusBar(context, false, ContextCompat.getColor(context, R.color.black));

        // The back arrow finishes without a result, while confirm goes through onBackPressed to
        // save and return the cover.
        ViewBindingAdapters.setClickListener(binding.ibToBack, this::finish);
        ViewBindingAdapters.setClickListener(binding.coverSure, this::onBackPressed);
    }

    @Override
    protected void onAfterDestroy() {
        thumbnailBorders = null;
        thumbnailFetcher.release();
    }

    @Override
    public void onBackPressed() {
        // No frame arrived, so no result is set before leaving.
        if (thumbnails.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // A new file is created on each confirm; its absolute path is what the caller receives.
        File coverFile = FileUtils.createImageFile();
        AppUtils.saveBitmapToFile(thumbnails.get(selectedIndex), coverFile);
        Intent intent = new Intent();
        intent.putExtra(coverFilePathKey, coverFile.getAbsolutePath());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
