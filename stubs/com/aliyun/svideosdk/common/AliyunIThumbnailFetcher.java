// Stand-in for the Aliyun short-video kit (com.aliyun.svideosdk), not served (native): video
// facts and frames come from Android's own MediaMetadataRetriever.
package com.aliyun.svideosdk.common;

import android.graphics.Bitmap;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

public interface AliyunIThumbnailFetcher {
    enum CropMode {
        Mediate, TopLeft
    }

    interface OnThumbnailCompletion {
        void onThumbnailReady(Bitmap frameBitmap, long time, int index);

        void onError(int errorCode);
    }

    int addVideoSource(String path);

    int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize);

    void setFastMode(boolean fastMode);

    /** count frames spread evenly over the video, each reported with its time (ms) and index. */
    int requestThumbnailImage(int count, OnThumbnailCompletion callback);

    void release();
}
