/*
 * Reports free space on app storage and formats byte counts. The size getters return kilobytes
 * from StatFs, except getAvailableSize, which turns the external figure back into bytes.
 * Formatting uses Locale.US, so the decimal separator is always a dot.
 */
package com.telroren.utils;

import android.os.Environment;
import android.os.StatFs;

import com.telroren.commonmodule.base.BaseApplication;

import java.io.File;
import java.util.Locale;

/**
 * 下载空间
 */
public class DownloadSpaceUtils {
    /**
     * 下载后至少保留的空间（KB）
     */
    public static final long reservedSpace = 100 * 1024;

    private DownloadSpaceUtils() {
    }

    public static boolean isExternalStoragePath(String path) {
        return path != null && path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    /**
     * 外部存储可用空间（KB）
     */
    public static long getExternalAvailableSize() {
        File dir = BaseApplication.getContext().getExternalFilesDir(null);
        // Returns 0 when external storage isn't available and getExternalFilesDir returns null.
        return dir == null ? 0 : new StatFs(dir.getAbsolutePath()).getAvailableBytes() / 1024;
    }

    /**
     * 内部存储可用空间（KB）
     */
    public static long getInternalAvailableSize() {
        return new StatFs(BaseApplication.getContext().getFilesDir().getAbsolutePath()).getAvailableBytes() / 1024;
    }

    /**
     * 下载目录所在存储的可用空间（字节）
     */
    public static long getAvailableSize() {
        // Multiplying back from KB drops any sub-kilobyte remainder. reservedSpace is in KB
        // (102400 KB is 100 MB), so multiply it by 1024 before comparing it with this value.
        return getExternalAvailableSize() * 1024;
    }

    /**
     * 字节数以 GB 计，两位小数："1.50"
     */
    public static String formatSize(long bytes) {
        return String.format(Locale.US, "%.2f", bytes / (1024.0 * 1024 * 1024));
    }

    /**
     * 字节数以 MB 计，一位小数："12.5"
     */
    public static String formatMegabytes(long bytes) {
        // 13107200 bytes is 12.5 MB, formatted as "12.5".
        return String.format(Locale.US, "%.1f", bytes / (1024.0 * 1024));
    }

    /**
     * 文件大小："12.5M"
     */
    public static String formatFileSize(long bytes) {
        return formatMegabytes(bytes) + "M";
    }
}
