/*
 * Chooses the folder for recorded videos and reads a local video's details into a LocalMedia. The
 * folder depends on the Android version and is created when needed by the helper File. readVideo
 * takes the name and size from the file itself and the duration and dimensions from
 * MediaMetadataRetriever.
 */
package com.telroren.guitarworld.community.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;

import com.telroren.commonmodule.mediaSelect.model.LocalMedia;

import java.io.File;

/**
 * 视频存储目录工具
 */
public class MediaDirUtils {

    /**
     * 获取视频存储路径，文件夹不存在时创建
     * @param context {@link Context}
     * @return 存储路径
     */
    public static String getMediaDir(Context context) {
        String mediaPath = "";
        // From Android 10 on, the app-specific external "Media" folder is used; older versions use
        // the shared DCIM/Camera folder on external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaPath = context.getExternalFilesDir("Media") + File.separator;
        } else {
            mediaPath = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator +
                    Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        }
        File(mediaPath);
        return mediaPath;
    }

    /**
     * 读取本地视频的时长、宽高（宽存 position，高存 num，同选择页）和大小
     */
    public static LocalMedia readVideo(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setMimeType("video/mp4");
        media.setFileName(new File(path).getName());
        media.setSize(new File(path).length());
        // setDataSource failures and unparsable numbers are RuntimeExceptions and are swallowed
        // here. Fields set before the failure keep their values, the rest keep their defaults, and
        // release still runs in finally.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            media.setDuration(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            media.setPosition((int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            media.setNum((int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return media;
    }

    private static long parse(String value) {
        // Missing metadata becomes 0; the duration value is in milliseconds.
        return value == null ? 0 : Long.parseLong(value);
    }

    private static void File(String filePath) {
        File folder = new File(filePath);
        if (!folder.exists()) {//如果文件夹不存在
            folder.mkdirs();//创建文件夹
        }
    }
}
