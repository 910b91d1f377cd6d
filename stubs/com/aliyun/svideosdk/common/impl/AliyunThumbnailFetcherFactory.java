// Stand-in for the Aliyun short-video kit (com.aliyun.svideosdk), not served (native): video
// facts and frames come from Android's own MediaMetadataRetriever.
package com.aliyun.svideosdk.common.impl;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

/**
 * Builds a fetcher that posts its work to the main looper, then takes count frames at evenly
 * spaced times with MediaMetadataRetriever, scaled to the set size, ignoring crop, display mode,
 * cache size and fast mode; a missing frame or runtime failure gives onError(-1) and stops.
 */
public class AliyunThumbnailFetcherFactory {
    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new AliyunIThumbnailFetcher() {
            private final Handler handler = new Handler(Looper.getMainLooper());
            private String path;
            private int width, height;

            @Override
            public int addVideoSource(String path) {
                this.path = path;
                return 0;
            }

            @Override
            public int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize) {
                this.width = width;
                this.height = height;
                return 0;
            }

            @Override
            public void setFastMode(boolean fastMode) {
            }

            @Override
            public int requestThumbnailImage(int count, OnThumbnailCompletion callback) {
                handler.post(() -> {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(path);
                        String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        long duration = d == null ? 0 : Long.parseLong(d);
                        for (int i = 0; i < count; i++) {
                            long timeMs = duration * i / Math.max(count, 1);
                            Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            if (frame == null) {
                                callback.onError(-1);
                                return;
                            }
                            if (width > 0 && height > 0) {
                                frame = Bitmap.createScaledBitmap(frame, width, height, true);
                            }
                            callback.onThumbnailReady(frame, timeMs, i);
                        }
                    } catch (RuntimeException e) {
                        callback.onError(-1);
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                });
                return 0;
            }

            @Override
            public void release() {
                handler.removeCallbacksAndMessages(null);
            }
        };
    }
}
