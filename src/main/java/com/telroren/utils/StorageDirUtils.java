/*
 * getExternalFilesDir returns null when shared storage is unavailable, and the internal files
 * directory is used in that case.
 */
package com.telroren.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用存储根目录：外部存储可用时为应用外部文件目录，否则为内部文件目录
 */
public class StorageDirUtils {

    private StorageDirUtils() {
    }

    public static File getRootDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
