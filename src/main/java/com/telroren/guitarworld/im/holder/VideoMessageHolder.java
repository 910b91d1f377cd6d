/*
 * Reuses the picture row for video: the snapshot path replaces the image path. Outside
 * multi-select mode, a click opens the video player instead of the content click.
 */
package com.telroren.guitarworld.im.holder;

import android.content.Intent;
import android.view.View;

import com.telroren.guitarworld.community.utils.MediaDirUtils;
import com.telroren.guitarworld.im.ImVideoViewActivity;
import com.telroren.models.MessageInfo;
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
    public void bind(MessageInfo msg, int position) {
        super.bind(msg, position);
        V2TIMVideoElem elem = msg.getV2TIMMessage() == null ? null : msg.getV2TIMMessage().getVideoElem();
        // In multi-select mode, or with no video element, the click set by ImageMessageHolder.bind
        // stays and goes to onContentClick.
        if (multiSelectMode || elem == null) {
            return;
        }
        // The player gets a file in the media folder named after the message id, as <media
        // dir><id>.mp4, together with the video element.
        imageView.setOnClickListener(v -> context.startActivity(new Intent(context, ImVideoViewActivity.class)
                .putExtras(ImVideoViewActivity.createArguments(MediaDirUtils.getMediaDir(context) + msg.getId() + ".mp4", elem))));
    }

    @Override
    protected String getImagePath(V2TIMMessage message) {
        V2TIMVideoElem elem = message == null ? null : message.getVideoElem();
        return elem == null ? null : elem.getSnapshotPath();
    }
}
