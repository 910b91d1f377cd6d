// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The video lives at its local path; a download copies it to the asked path. */
public class V2TIMVideoElem extends V2TIMElem {
    private final String videoPath;
    private final String videoType;
    private final int duration;
    private final String snapshotPath;

    V2TIMVideoElem(String videoPath, String videoType, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.videoType = videoType;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        V2TIMManager.post(() -> {
            File source = videoPath == null ? null : new File(videoPath);
            if (source == null || !source.exists()) {
                callback.onError(6017, "video not found");
                return;
            }
            try {
                Files.copy(source.toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Progress is reported once, after the whole copy, with current equal to total;
                // the Tencent SDK reports it repeatedly while a download runs.
                callback.onProgress(new V2ProgressInfo(source.length(), source.length()));
                callback.onSuccess();
            } catch (IOException e) {
                callback.onError(6017, e.getMessage());
            }
        });
    }
}
