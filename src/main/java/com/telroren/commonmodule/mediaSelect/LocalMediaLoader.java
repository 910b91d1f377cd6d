/*
 * Loads images or videos from MediaStore through a CursorLoader, groups them into folders by
 * parent directory and hands the list to a LoadCallback. load registers the loader under an id
 * equal to the media type. When the cursor arrives, handleCursor runs queryMedia inside an RxJava
 * Observable, and the observer forwards the result or the error message, then destroys the loader.
 * queryMedia sorts folders by item count and, when anything was found, puts a folder holding every
 * item at the front. Videos are filtered by a duration range built from the constructor's limits.
 */
package com.telroren.commonmodule.mediaSelect;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.mediaSelect.model.LocalMediaFolder;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.rxjava.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LocalMediaLoader {

    // 相册查询字段
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE};
    // 相册
    private static final String SELECTION_IMAGE = "(mime_type = ? or mime_type = ?  or mime_type =? ) AND width >0 ";

    // 图片类型
    private static final String[] IMAGE_MIME_TYPES = {"image/jpeg", "image/png", "image/gif"};

    // 视频
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE};


    private final AppCompatActivity activity;
    private final int mediaType;//查询类型
    /**
     * Upper video length limit in milliseconds, the unit of the MediaStore duration column; 0
     * means no upper limit.
     */
    private final long maxDuration;
    /**
     * Lower video length limit; when it is 0 the comparison is strict, so videos of zero duration
     * are excluded.
     */
    private final long minDuration;
    /**
     * Set by load and used by the observer to destroy the loader after delivering a result.
     */
    private LoaderManager loaderManager;

    public LocalMediaLoader(AppCompatActivity activity, int mediaType, long maxDuration, long minDuration) {
        this.activity = activity;
        this.mediaType = mediaType;
        this.maxDuration = maxDuration;
        this.minDuration = minDuration;
    }

    /**
     * 获取视频（最长或最小时间）
     */
    private String getDurationCondition(long maxS, long minS) {
        // The effective maximum is the smaller of the field and maxS, with 0 meaning unlimited,
        // and the minimum is the larger of minS and the field. A minimum of 0 gives "<", any other
        // minimum gives "<=". Limits 180000 and 0 give "0 < duration and duration <= 180000", and
        // 180000 and 1000 give "1000 <= duration and duration <= 180000".
        long maxDuration = this.maxDuration == 0 ? Long.MAX_VALUE : this.maxDuration;
        if (maxS != 0) {
            maxDuration = Math.min(maxDuration, maxS);
        }
        return String.format(Locale.CHINA, "%d <%s duration and duration <= %d", Math.max(minS, this.minDuration), (Math.max(minS, this.minDuration) == 0 ? "" : "="), maxDuration);
    }

    /**
     * create folder
     *
     * @param path 路径
     * @param fs   目录文件
     * @return 新的目录对象，跟文件夹
     */
    private LocalMediaFolder getOrCreateFolder(String path, List<LocalMediaFolder> fs) {
        // Folders are matched by the parent directory's name alone, and the first file seen sets
        // the folder's path and cover. Because the cursor is sorted by id descending, that first
        // file is the one with the highest id.
        File imageFile = new File(path);
        File folderFile = imageFile.getParentFile();

        for (LocalMediaFolder folder : fs) {
            if (folder.getName().equals(folderFile.getName())) {
                return folder;
            }
        }
        LocalMediaFolder newFolder = new LocalMediaFolder();
        newFolder.setName(folderFile.getName());
        newFolder.setPath(folderFile.getAbsolutePath());
        newFolder.setFirstImagePath(path);
        fs.add(newFolder);
        return newFolder;
    }

    /**
     * Reads every cursor row into a LocalMedia, picking columns by projection index. SIZE sits at
     * index 7 for images but 8 for videos, because the video projection puts DURATION before it.
     * Each row increments its own folder's count and the all-items count. A null or empty cursor
     * emits an empty list, and any exception goes to onError.
     */
    private void queryMedia(Cursor data, ObservableEmitter<List<LocalMediaFolder>> e) throws Exception {
        try {
            LocalMediaFolder allImageFolder = new LocalMediaFolder();
            List<LocalMedia> images = new ArrayList<>();
            List<LocalMediaFolder> folders = new ArrayList<>();
            if (data != null && data.getCount() > 0) {
                data.moveToFirst();
                do {
                    // 查询数据
                    boolean isImages = mediaType == MediaSelector.MEDIA_TYPE_IMAGE;
                    String path = data.getString(data.getColumnIndexOrThrow(isImages ? IMAGE_PROJECTION[1] : VIDEO_PROJECTION[1]));
                    String fileName = data.getString(data.getColumnIndexOrThrow(isImages ? IMAGE_PROJECTION[2] : VIDEO_PROJECTION[2]));
                    String mineType = data.getString(data.getColumnIndexOrThrow(isImages ? IMAGE_PROJECTION[6] : VIDEO_PROJECTION[6]));
                    long size = data.getLong(data.getColumnIndexOrThrow(isImages ? IMAGE_PROJECTION[7] : VIDEO_PROJECTION[8]));

                    int width;
                    int height;
                    int duration;
                    // Images carry no duration, so 0 is stored for them.
                    if (isImages) {
                        width = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));// 宽
                        height = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));// 高
                        duration = 0;
                    } else {
                        width = data.getInt(data.getColumnIndexOrThrow(VIDEO_PROJECTION[4]));// 宽
                        height = data.getInt(data.getColumnIndexOrThrow(VIDEO_PROJECTION[5]));// 高
                        duration = data.getInt(data.getColumnIndexOrThrow(VIDEO_PROJECTION[7]));// 时长
                    }

                    // 映射对象
                    LocalMedia image = new LocalMedia(mediaType, width, height, duration, size, path, fileName, mineType);

                    LocalMediaFolder folder = getOrCreateFolder(path, folders);
                    folder.getImages().add(image);
                    folder.setImageNum(folder.getImageNum() + 1);
                    images.add(image);
                    allImageFolder.setImageNum(allImageFolder.getImageNum() + 1);
                } while (data.moveToNext());

                // 最后对整理好的目录和文件夹下的媒体文件的列表排序（根据文件夹下的媒体文件数量排序）
                if (images.size() > 0) {
                    // The all-items folder is inserted after sorting so it stays first whatever
                    // its count. Its cover is the first row read, the highest id, and its name is
                    // the label for all photos or all videos.
                    sortFolders(folders);
                    folders.add(0, allImageFolder);// 全部媒体的文件夹添加到最开头的位置
                    allImageFolder.setFirstImagePath(images.get(0).getPath());
                    allImageFolder.setName(mediaType == MediaSelector.MEDIA_TYPE_IMAGE ? "全部照片" : "全部视频");
                    allImageFolder.setImages(images);
                }
            }
            e.onNext(folders);
            e.onComplete();
        } catch (Exception error) {
            e.onError(error);
        }
    }

    /**
     * 文件夹下的媒体文件数量排序 （降序）
     *
     * @param result 文件夹列表
     */
    private void sortFolders(List<LocalMediaFolder> result) {
        // 根据目录中文件的多少进行排序；
        Collections.sort(result, (o1, o2) -> {
            // When either folder's images are null the two compare equal; otherwise o2 before o1
            // gives descending counts, e.g. 3, 10, 5 becomes 10, 5, 3. Collections.sort is stable,
            // so equal counts keep cursor order.
            if (o1.getImages() == null || o2.getImages() == null) {
                return 0;
            }
            int compareInt = o1.getImageNum();
            return Integer.compare(o2.getImageNum(), compareInt);
        });
    }

    /**
     * 处理cousor加载的数据
     */
    private void handleCursor(Cursor data, LoadCallback callback) {
        // The loader is destroyed only after the callback, so its cursor is released once
        // queryMedia is done with it. Destroying it also makes the next load create a fresh loader
        // instead of having initLoader return the old one.
        Observable.<List<LocalMediaFolder>>create(e -> queryMedia(data, e))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new SimpleObserver<List<LocalMediaFolder>>() {
                    @Override
                    public void onNext(@NonNull List<LocalMediaFolder> v) {
                        callback.onLoaded(v);
                        loaderManager.destroyLoader(mediaType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailed(e.getMessage());
                        loaderManager.destroyLoader(mediaType);
                    }
                });
    }

    /**
     * The loader id is mediaType, so image and video loads use separate loaders. initLoader calls
     * onLoadFinished when data is ready, and at once if a loader with this id already holds data.
     */
    public void load(LoadCallback callback) {
        loaderManager = LoaderManager.getInstance(activity);
        loaderManager.initLoader(mediaType, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                handleCursor(data, callback);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                // Id 0 is MEDIA_TYPE_IMAGE. Images are limited to the three mime types and to rows
                // with positive width, highest id first. Any other id queries videos filtered only
                // by duration.
                if (id == 0) {
                    return new CursorLoader(activity,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            IMAGE_PROJECTION,
                            SELECTION_IMAGE,
                            IMAGE_MIME_TYPES,
                            IMAGE_PROJECTION[0] + " DESC");
                } else {
                    return new CursorLoader(activity,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            VIDEO_PROJECTION,
                            getDurationCondition(maxDuration, minDuration),
                            null,
                            VIDEO_PROJECTION[0] + " DESC");
                }
            }
        });
    }

    /**
     * onLoaded gets the folders with the all-items folder first, or an empty list. onFailed gets
     * the exception's message, which can be null.
     */
    public interface LoadCallback {
        void onLoaded(List<LocalMediaFolder> folders);

        void onFailed(String message);
    }
}
