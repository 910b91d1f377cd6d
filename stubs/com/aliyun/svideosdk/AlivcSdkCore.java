// Stand-in for the Aliyun short-video kit (com.aliyun.svideosdk), not served (native): video
// facts and frames come from Android's own MediaMetadataRetriever.
package com.aliyun.svideosdk;

import android.content.Context;

public class AlivcSdkCore {
    /** Nothing to register: the stand-in needs no licence. */
    public static void register(Context context) {
    }
}
