/*
 * Voice message built from an IM SDK message. onProcessMessage takes the sound element's local
 * path and duration, and sets a fixed voice label as the message's extra. downloadSound then
 * copies that local file to a path the caller chooses and reports the result through
 * SoundDownloadCallback. For messages this user sent, the same path is also kept as dataPath.
 */
package com.telroren.models;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 语音消息。customInt 记录是否已播放（0 未播放，1 已播放）
 */
public class MessageSoundBean extends MessageInfo {

    /**
     * 语音文件下载回调
     */
    public interface SoundDownloadCallback {
        void onProgress(long curSize, long totalSize);

        void onSuccess();

        void onError(int code, String desc);
    }

    private String dataPath;
    private String soundPath;
    private int duration;
    private int customInt;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMSoundElem elem = v2TIMMessage.getSoundElem();
        if (elem != null) {
            soundPath = elem.getPath();
            duration = elem.getDuration();
            // Only messages this user sent get dataPath here; for received ones it stays null
            // until setDataPath is called.
            if (isSelf()) {
                dataPath = soundPath;
            }
        }
        setExtra("[语音]");
    }

    /**
     * 把语音文件存到 path；来源不存在时回调 onError
     */
    public void downloadSound(String path, SoundDownloadCallback callback) {
        // A null path and a path whose file no longer exists both fail with code -1 before any
        // copy starts.
        if (soundPath == null || !new File(soundPath).exists()) {
            callback.onError(-1, "sound file not found");
            return;
        }
        try {
            File target = new File(path);
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            Files.copy(new File(soundPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // The copy is one step, so progress is reported once, with current and total both
            // equal to the copied file's length.
            callback.onProgress(target.length(), target.length());
            callback.onSuccess();
        } catch (IOException e) {
            callback.onError(-1, e.getMessage());
        }
    }

    /**
     * 语音文件在本地的唯一名：消息 id
     */
    public String getUUID() {
        return getId();
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    /**
     * 时长（秒）
     */
    public int getDuration() {
        return duration;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }
}
