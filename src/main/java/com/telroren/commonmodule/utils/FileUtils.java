/*
 * Builds and creates the app's working directories and file names, converts between files, content
 * URIs and paths, and walks folders for size and deletion. The helpers that need a Context mostly
 * take it from BaseApplication.getContext(), not a parameter. Directory getters create missing
 * folders as a side effect through dir, and several return paths ending in a separator so callers
 * can append a file name. Files for other apps go through getShareUri, which openFile uses to
 * build its viewer intent.
 */
package com.telroren.commonmodule.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.telroren.commonmodule.base.BaseApplication;

import java.io.File;

/**
 * 文件与目录
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * mkdirs also creates missing parents; the File is returned whether or not creation succeeded.
     */
    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File externalFilesDir() {
        // getExternalFilesDir gives null when shared storage is unavailable; the fallback is
        // internal storage, so the path can point at either.
        File dir = BaseApplication.getContext().getExternalFilesDir(null);
        return dir != null ? dir : BaseApplication.getContext().getFilesDir();
    }

    public static String getExternalFilesDirPath() {
        return externalFilesDir().getAbsolutePath();
    }

    /**
     * 应用外部目录下名为 name 的子目录路径（不存在时创建）
     */
    public static String getExternalDirPath(String name) {
        return dir(externalFilesDir(), name).getAbsolutePath();
    }

    /**
     * 语音消息目录，以 "/" 结尾
     */
    public static String getSoundDir() {
        // Sound files live under internal storage, unlike the video folder, which follows
        // externalFilesDir.
        return dir(BaseApplication.getContext().getFilesDir(), "sound").getAbsolutePath() + File.separator;
    }

    /**
     * 视频下载目录，以 "/" 结尾
     */
    public static String getVideoCacheDir() {
        return getExternalDirPath("video") + File.separator;
    }

    /**
     * 相册目录（DCIM/Camera），以 "/" 结尾
     */
    public static String getCameraPath() {
        // Only builds the path; createCameraPhotoFile is what creates the folder.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
                + File.separator + "Camera" + File.separator;
    }

    public static File createImageFile() {
        // The name comes from the current milliseconds, e.g. IMG_1234.jpg at 1234 ms, so two calls
        // in the same millisecond give the same file; the folder is in the cache dir.
        return new File(dir(BaseApplication.getContext().getCacheDir(), "images"), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public static File createShareFile() {
        return new File(dir(BaseApplication.getContext().getCacheDir(), "share"), "share_" + System.currentTimeMillis() + ".png");
    }

    public static File createCameraPhotoFile() {
        // Same naming as createImageFile, but the folder is the public DCIM/Camera one from
        // getCameraPath.
        File dir = new File(getCameraPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 在媒体库登记 file，返回其 content Uri
     */
    public static Uri getMediaInsertUri(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // The MIME type is always image/jpeg whatever the file holds; DATA records the absolute
        // path, which getPathFromUri reads back.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        // insert returns the new row's Uri, or null if the provider does not add it.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * file Uri 取路径；content Uri 查媒体库的 DATA 列；查不到时为 null
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: Uri already carries the path; any other scheme is looked up through the content
        // resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A null cursor is allowed in try-with-resources and is skipped on close; a non-null one
        // is always closed. The first row's DATA column is returned, which may itself be null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /**
     * 从 seconds（秒）到现在经过的秒数
     */
    public static int getSecondsSince(long seconds) {
        // E.g. now at 5000 s and seconds 4700 gives 300; a time in the future gives a negative
        // count.
        return (int) (System.currentTimeMillis() / 1000 - seconds);
    }

    public static String getImageMimeType(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixels are decoded; outMimeType stays null when the file
        // is missing or not a decodable image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType;
    }

    public static boolean deleteFileByPath(String path) {
        // A null path returns false without touching storage; File.delete also returns false for a
        // non-empty directory.
        return path != null && new File(path).delete();
    }

    /**
     * 目录（含子目录）中文件的总字节数
     */
    public static long getFolderSize(File file) {
        // Sums file lengths recursively; a null or missing file counts 0, and so does a folder
        // whose listFiles gives null.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录下的所有文件与子目录，保留目录本身
     */
    public static void deleteDirectoryFiles(String path) {
        File[] children = new File(path).listFiles();
        // listFiles gives null for a missing path or a plain file, so those return without
        // deleting anything.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A subfolder is emptied first because File.delete removes only empty directories;
            // failed deletes are skipped silently.
            if (child.isDirectory()) {
                deleteDirectoryFiles(child.getAbsolutePath());
            }
            child.delete();
        }
    }

    /**
     * 以系统应用打开文件
     */
    public static void openFile(String path, String fileName) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getShareUri(new File(path)), mime == null ? "*/*" : mime);
        // NEW_TASK is needed because the start comes from the application context, not an
        // activity; the read grant lets the viewer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * A content URI that other apps may read, for a file in the app's own folders
     * (res/xml/file_paths.xml); a file URI would throw FileUriExposedException from Android 7 on.
     */
    public static Uri getShareUri(File file) {
        Context context = BaseApplication.getContext();
        // FileProvider throws IllegalArgumentException for a file outside its configured paths;
        // the authority must match the provider declared with packageName + ".fileprovider".
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
