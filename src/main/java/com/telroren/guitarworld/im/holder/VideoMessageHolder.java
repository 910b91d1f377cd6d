package com.telroren.guitarworld.im.holder;

import android.view.View;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMVideoElem;

/**
 * A video message: its snapshot in the bubble; a click opens the video.
 */
public class VideoMessageHolder extends ImageMessageHolder {

    public VideoMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected String getImagePath(V2TIMMessage message) {
        V2TIMVideoElem elem = message == null ? null : message.getVideoElem();
        return elem == null ? null : elem.getSnapshotPath();
    }
}
