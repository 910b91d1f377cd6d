package com.telroren.guitarworld.community.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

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
        // From API 29 on, the app-specific external directory is used, which needs no storage
        // permission. Earlier versions write into the shared DCIM/Camera folder.
        if (Build.VERSION.SDK_INT >= 29) {
            mediaPath = context.getExternalFilesDir("Media") + File.separator;
        } else {
            mediaPath = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator +
                    Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        }
        File(mediaPath);
        // The returned path always ends with a separator.
        return mediaPath;
    }

    /**
     * Creates the folder and any missing parents; the result of mkdirs is not checked.
     */
    private static void File(String filePath) {
        File folder = new File(filePath);
        if (!folder.exists()) {//如果文件夹不存在
            folder.mkdirs();//创建文件夹
        }
    }
}
