// Stand-in for the Aliyun short-video kit (com.aliyun.svideosdk), not served (native): video
// facts and frames come from Android's own MediaMetadataRetriever.
package com.aliyun.svideosdk.transcode;

import android.media.MediaMetadataRetriever;

/** Reads a video's facts by the kit's keys: 6 width, 7 height, 14 rotation (degrees); "0" when unknown. */
public class NativeParser {
    private MediaMetadataRetriever retriever;

    public void init(String path) {
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
        } catch (RuntimeException e) {
            retriever = null;
        }
    }

    public String getValue(int key) {
        int metadataKey;
        switch (key) {
            case 6:
                metadataKey = MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
                break;
            case 7:
                metadataKey = MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
                break;
            case 14:
                metadataKey = MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION;
                break;
            default:
                return "0";
        }
        String value = retriever == null ? null : retriever.extractMetadata(metadataKey);
        return value == null ? "0" : value;
    }

    public void release() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
            retriever = null;
        }
    }

    public void dispose() {
        release();
    }
}
