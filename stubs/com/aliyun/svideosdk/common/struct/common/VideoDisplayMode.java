// Stand-in for the Aliyun short-video kit (com.aliyun.svideosdk), not served (native): video
// facts and frames come from Android's own MediaMetadataRetriever.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoDisplayMode {
    SCALE, FILL
}
