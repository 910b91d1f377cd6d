/*
 * Stores course video downloads in two SQLite tables, one row per course and one per video track
 * download, and turns them back into the models the download screens use. Writes find a download
 * row by course id, video id and definition, and keep the status as a DownloadStatus name. Reads
 * join the course table to the download table on the course id, so a download row comes back only
 * once a course row with that id exists, and saveCourse writes such rows only for bought courses.
 * readCourse and readMediaInfo map cursor rows to models by column name. refreshDownloadState
 * checks complete rows against files on disk and drops rows whose file is gone.
 */
package com.telroren.dbmanage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.event.DownloadStatus;
import com.telroren.models.AliyunDownloadMediaInfo;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CourseDownloadModel;
import com.telroren.models.CourseModel;
import com.telroren.models.VideoDetailModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Local store for downloaded course videos. Every method runs inside a transaction on the shared
 * database from DatabaseProvider. Download rows are keyed by course id, video id, definition and
 * the uid read from YangPrefs at call time.
 */
public class DownloadDao {
    /**
     * Set once at construction and shared by every method; nothing in this class closes it.
     */
    private final SQLiteDatabase database;

    //课程表
    private static final String TABLE_COURSE = "courseTable";
    /**
     * Autoincrement row key in both tables; no query here selects or filters on it, since rows are
     * matched by the id columns.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_COURSE_ID = "courseId";
    private static final String COLUMN_COURSE_INDEX = "courseIndex";
    private static final String COLUMN_COURSE_TITLE = "courseTitle";
    private static final String COLUMN_COURSE_COVER_IMAGE = "courseCoverImage";
    private static final String COLUMN_COURSE_VIDEO_NUMBER = "courseVideoNumber";
    /**
     * DDL for the course table: one row per course id, with the title, cover and video count shown
     * on the download list. saveCourse never writes courseIndex.
     */
    static String CREATE_COURSE_TABLE = "create table " + TABLE_COURSE + " "
            + "(" + COLUMN_ID + " integer PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + COLUMN_COURSE_ID + " integer,"
            + COLUMN_COURSE_INDEX + " integer,"
            + COLUMN_COURSE_TITLE + " text,"
            + COLUMN_COURSE_VIDEO_NUMBER + " integer,"
            + COLUMN_COURSE_COVER_IMAGE + " text"
            + ")";

    //课程视频下载表
    private static final String TABLE_VIDEO_DOWNLOAD = "videoDownloadTable";
    //courseId
    private static final String COLUMN_VIDEO_COURSE_ID = "videoCourseId";
    private static final String COLUMN_VIDEO_ID = "videoId";
    private static final String COLUMN_VIDEO_INDEX = "videoIndex";
    private static final String COLUMN_VIDEO_TITLE = "videoTitle";
    private static final String COLUMN_VIDEO_COVER_IMAGE = "videoCoverImage";
    private static final String COLUMN_VIDEO_DURATION = "videoDuration";
    private static final String COLUMN_TRACK_INDEX = "trackIndex";
    private static final String COLUMN_TRACK_VID = "trackVid";
    private static final String COLUMN_TRACK_VIDEO_FILE_SIZE = "trackVideoFileSize";
    private static final String COLUMN_TRACK_VOD_DEFINITION = "trackVodDefinition";
    private static final String COLUMN_TRACK_VOD_FORMAT = "trackVodFormat";
    /**
     * Holds a DownloadStatus constant name (wait, downloading, stop, error or complete); the
     * queries compare it as a quoted string literal.
     */
    private static final String COLUMN_DOWNLOAD_STATUS = "downloadStatus";
    /**
     * Integer progress, written by updateTrackInfo and by updateDownloadStatus in the downloading
     * state; not set on insert.
     */
    private static final String COLUMN_DOWNLOADED_PERCENT = "downloadedPercent";
    private static final String COLUMN_DOWNLOAD_PATH = "downloadPath";
    /**
     * The uid read from YangPrefs under AppConfig.uidKey at insert time. The saveMediaInfos
     * lookup, deleteMediaInfos, refreshDownloadState's lookup and the joined list queries all
     * filter on it.
     */
    private static final String COLUMN_DOWNLOAD_USER_UID = "downloadUserUid";
    /**
     * Insert time from System.currentTimeMillis(); no query here reads it or orders by it.
     */
    private static final String COLUMN_DOWNLOAD_CREATE_TIME = "downloadCreateTime";
    /**
     * DDL for the download table. videoCourseId holds a courseTable.courseId and is the join key
     * for every read that goes through the course/video join.
     */
    static String CREATE_VIDEO_DOWNLOAD_TABLE = "create table " + TABLE_VIDEO_DOWNLOAD + " "
            + "(" + COLUMN_ID + " integer PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + COLUMN_VIDEO_COURSE_ID + " integer,"
            + COLUMN_VIDEO_ID + " integer,"
            + COLUMN_VIDEO_INDEX + " integer,"
            + COLUMN_VIDEO_COVER_IMAGE + " text,"
            + COLUMN_VIDEO_DURATION + " integer,"
            + COLUMN_VIDEO_TITLE + " text,"
            + COLUMN_TRACK_INDEX + " integer,"
            + COLUMN_TRACK_VID + " text,"
            + COLUMN_TRACK_VIDEO_FILE_SIZE + " integer,"
            + COLUMN_TRACK_VOD_DEFINITION + " text,"
            + COLUMN_TRACK_VOD_FORMAT + " text,"
            + COLUMN_DOWNLOAD_STATUS + " varchar,"
            + COLUMN_DOWNLOADED_PERCENT + " integer,"
            + COLUMN_DOWNLOAD_PATH + " text,"
            + COLUMN_DOWNLOAD_CREATE_TIME + " integer,"
            + COLUMN_DOWNLOAD_USER_UID + " integer"
            + ")";

    //连表查询 课程视频
    private static final String JOIN_COURSE_VIDEO_SQL = "select c."
            + COLUMN_COURSE_ID + " ,c."
            + COLUMN_COURSE_INDEX + " ,c."
            + COLUMN_COURSE_TITLE + " ,c."
            + COLUMN_COURSE_COVER_IMAGE + " ,c."
            + COLUMN_COURSE_VIDEO_NUMBER + " ,d." + COLUMN_VIDEO_ID + " ,d."
            + COLUMN_VIDEO_INDEX + " ,d."
            + COLUMN_VIDEO_DURATION + " ,d."
            + COLUMN_VIDEO_TITLE + " ,d."
            + COLUMN_VIDEO_COVER_IMAGE + " ,d."
            + COLUMN_TRACK_INDEX + " ,d."
            + COLUMN_TRACK_VID + " ,d."
            + COLUMN_TRACK_VIDEO_FILE_SIZE + " ,d."
            + COLUMN_TRACK_VOD_DEFINITION + " ,d."
            + COLUMN_TRACK_VOD_FORMAT + " ,d."
            + COLUMN_DOWNLOAD_STATUS + " ,d."
            + COLUMN_DOWNLOADED_PERCENT + " ,d."
            + COLUMN_DOWNLOAD_PATH + " from "
            + TABLE_COURSE + " as c"
            + " inner join "
            + TABLE_VIDEO_DOWNLOAD + " as d"
            + " on c." + COLUMN_COURSE_ID + " = d." + COLUMN_VIDEO_COURSE_ID;

    /**
     * Takes the shared database at construction, so DatabaseProvider must be able to supply it
     * before a DownloadDao is created.
     */
    public DownloadDao() {
        this.database = DatabaseProvider.getDatabase();
    }

    /**
     * 保存课程视频下载数据
     */
    public void saveMediaInfos(AliyunDownloadMediaInfo... aliyunDownloadMediaInfos) {
        if (aliyunDownloadMediaInfos == null || aliyunDownloadMediaInfos.length <= 0) {
            return;
        }
        try {
            database.beginTransaction();
            for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : aliyunDownloadMediaInfos) {
                // Looks for an existing row for this course, video, definition and current uid.
                // The single bound ? inside in ( ) acts as an equality test on the definition,
                // while the numeric ids and the uid are concatenated into the SQL text.
                String querySql = "select * from " + TABLE_VIDEO_DOWNLOAD + " where " + COLUMN_VIDEO_COURSE_ID + " = " + aliyunDownloadMediaInfo.getCourseId()
                        + " and " + COLUMN_VIDEO_ID + " = " + aliyunDownloadMediaInfo.getVideoId()
                        + " and " + COLUMN_TRACK_VOD_DEFINITION + " in ( ? )"
                        + " and " + COLUMN_DOWNLOAD_USER_UID + " = " + YangPrefs.getInstance().getInt(AppConfig.uidKey);
                Cursor cursor = database.rawQuery(querySql, new String[]{String.valueOf(aliyunDownloadMediaInfo.getTrackVodDefinition())});
                // No row yet, so insert with status wait whatever status the item carries.
                // trackIndex, trackVid, format, percent and path stay NULL until updateTrackInfo
                // or updateDownloadStatus fill them.
                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_VIDEO_COURSE_ID, aliyunDownloadMediaInfo.getCourseId());
                    values.put(COLUMN_VIDEO_ID, aliyunDownloadMediaInfo.getVideoId());
                    values.put(COLUMN_VIDEO_INDEX, aliyunDownloadMediaInfo.getVideoIndex());
                    values.put(COLUMN_VIDEO_TITLE, aliyunDownloadMediaInfo.getVideoTitle());
                    values.put(COLUMN_VIDEO_COVER_IMAGE, aliyunDownloadMediaInfo.getVideoCoverUrl());
                    values.put(COLUMN_VIDEO_DURATION, aliyunDownloadMediaInfo.getVideoDuration());
                    values.put(COLUMN_TRACK_VIDEO_FILE_SIZE, aliyunDownloadMediaInfo.getTrackVodFileSize());
                    values.put(COLUMN_TRACK_VOD_DEFINITION, aliyunDownloadMediaInfo.getTrackVodDefinition());
                    values.put(COLUMN_DOWNLOAD_STATUS, DownloadStatus.wait.name());
                    values.put(COLUMN_DOWNLOAD_USER_UID, YangPrefs.getInstance().getInt(AppConfig.uidKey));
                    values.put(COLUMN_DOWNLOAD_CREATE_TIME, System.currentTimeMillis());
                    database.insert(TABLE_VIDEO_DOWNLOAD, null, values);
                } else if (!StringUtils.isNullOrBlank(aliyunDownloadMediaInfo.getDownloadStatus())) {
                    // The row exists and the item carries a nonblank status: only the status is
                    // overwritten, matched on course, video and definition, and the other stored
                    // fields keep their values. A blank status leaves the row untouched.
                    database.execSQL(" update " + TABLE_VIDEO_DOWNLOAD + " set "
                            + COLUMN_DOWNLOAD_STATUS + " = ? "
                            + " where " + COLUMN_VIDEO_COURSE_ID + " = " + aliyunDownloadMediaInfo.getCourseId()
                            + " and " + COLUMN_VIDEO_ID + " = " + aliyunDownloadMediaInfo.getVideoId()
                            + " and " + COLUMN_TRACK_VOD_DEFINITION + " in ( ? )",
                            new Object[]{String.valueOf(aliyunDownloadMediaInfo.getDownloadStatus()),
                                    String.valueOf(aliyunDownloadMediaInfo.getTrackVodDefinition())});
                }
                // Each lookup's cursor is closed inside the loop, before the next item's query.
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Success is marked in finally, so the transaction commits even when the catch above
            // ran, keeping any inserts or updates made before the exception.
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    /**
     * 更新课程视频磁道数据
     */
    public void updateTrackInfo(AliyunDownloadMediaInfo aliyun) {
        try {
            database.beginTransaction();
            // Rewrites every track field, the status and the percent of the row matching course,
            // video and definition, and sets the definition to the value it is matched on.
            // trackIndex, file size and percent go into the SQL text as numbers. The strings are
            // bound in ? order: vid, definition, format, status, then definition again for the
            // where clause.
            database.execSQL(" update " + TABLE_VIDEO_DOWNLOAD + " set "
                    + COLUMN_TRACK_INDEX + " = " + aliyun.getTrackIndex() + " , "
                    + COLUMN_TRACK_VID + " = ? , "
                    + COLUMN_TRACK_VOD_DEFINITION + " = ? , "
                    + COLUMN_TRACK_VOD_FORMAT + " = ? , "
                    + COLUMN_TRACK_VIDEO_FILE_SIZE + " = " + aliyun.getTrackVodFileSize() + " , "
                    + COLUMN_DOWNLOAD_STATUS + " = ? , "
                    + COLUMN_DOWNLOADED_PERCENT + " = " + aliyun.getDownloadedPercent()
                    + " where " + COLUMN_VIDEO_COURSE_ID + " = " + aliyun.getCourseId()
                    + " and " + COLUMN_VIDEO_ID + " = " + aliyun.getVideoId()
                    + " and " + COLUMN_TRACK_VOD_DEFINITION + " in ( ? )",
                    new Object[]{String.valueOf(aliyun.getTrackVid()),
                            String.valueOf(aliyun.getTrackVodDefinition()),
                            String.valueOf(aliyun.getTrackVodFormat()),
                            String.valueOf(aliyun.getDownloadStatus()),
                            String.valueOf(aliyun.getTrackVodDefinition())});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    /**
     * 更新下载状态
     */
    public void updateDownloadStatus(AliyunDownloadMediaInfo... aliyunDownloadMediaInfos) {
        if (aliyunDownloadMediaInfos == null || aliyunDownloadMediaInfos.length == 0) {
            return;
        }
        try {
            database.beginTransaction();
            for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : aliyunDownloadMediaInfos) {
                // An item with a blank status is skipped; otherwise its status name picks which
                // columns get updated.
                if (StringUtils.isNullOrBlank(aliyunDownloadMediaInfo.getDownloadStatus())) {
                    continue;
                }
                String sql;
                // Bind arguments follow the order of the ? marks: status first, then the path for
                // complete, then the definition for the where clause. So complete gives [status,
                // path, definition] and every other state gives [status, definition].
                List<Object> bindArgs = new ArrayList<>();
                bindArgs.add(String.valueOf(aliyunDownloadMediaInfo.getDownloadStatus()));
                // valueOf throws on a name that is not a DownloadStatus constant. The catch below
                // then ends the loop, so later items in the same call are not updated.
                switch (DownloadStatus.valueOf(aliyunDownloadMediaInfo.getDownloadStatus())) {
                    // downloading also stores the percent, concatenated into the SQL as a number.
                    case downloading:
                        sql = " update " + TABLE_VIDEO_DOWNLOAD + " set "
                                + COLUMN_DOWNLOAD_STATUS + " = ? , "
                                + COLUMN_DOWNLOADED_PERCENT + " = " + aliyunDownloadMediaInfo.getDownloadedPercent();
                        break;
                    // complete also stores the file path, bound as the second ?.
                    case complete:
                        sql = " update " + TABLE_VIDEO_DOWNLOAD + " set "
                                + COLUMN_DOWNLOAD_STATUS + " = ? , "
                                + COLUMN_DOWNLOAD_PATH + " = ? ";
                        bindArgs.add(String.valueOf(aliyunDownloadMediaInfo.getDownloadPath()));
                        break;
                    // Any other state writes only the status; percent and path keep their stored
                    // values.
                    default:
                        sql = " update " + TABLE_VIDEO_DOWNLOAD + " set "
                                + COLUMN_DOWNLOAD_STATUS + " = ? ";
                }
                // Shared where clause, appended after whichever set part was chosen; it matches on
                // course, video and definition.
                sql += " where " + COLUMN_VIDEO_COURSE_ID + " = " + aliyunDownloadMediaInfo.getCourseId()
                        + " and " + COLUMN_VIDEO_ID + " = " + aliyunDownloadMediaInfo.getVideoId()
                        + " and " + COLUMN_TRACK_VOD_DEFINITION + " in ( ? )";
                bindArgs.add(String.valueOf(aliyunDownloadMediaInfo.getTrackVodDefinition()));
                database.execSQL(sql, bindArgs.toArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    /**
     * 删除课程视频下载数据
     */
    public void deleteMediaInfos(AliyunDownloadMediaInfo... aliyunDownloadMediaInfos) {
        if (aliyunDownloadMediaInfos == null || aliyunDownloadMediaInfos.length <= 0) {
            return;
        }
        try {
            database.beginTransaction();
            for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : aliyunDownloadMediaInfos) {
                // Removes the row for this course, video, definition and current uid. Only the
                // database row goes; no downloaded file is touched here.
                database.execSQL("delete from " + TABLE_VIDEO_DOWNLOAD
                        + " where " + COLUMN_VIDEO_COURSE_ID + " = " + aliyunDownloadMediaInfo.getCourseId()
                        + " and " + COLUMN_VIDEO_ID + " = " + aliyunDownloadMediaInfo.getVideoId()
                        + " and " + COLUMN_TRACK_VOD_DEFINITION + " in ( ? )"
                        + " and " + COLUMN_DOWNLOAD_USER_UID + " = " + YangPrefs.getInstance().getInt(AppConfig.uidKey),
                        new Object[]{String.valueOf(aliyunDownloadMediaInfo.getTrackVodDefinition())});
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    /**
     * 读取数据库，封装数据集
     */
    public List<CourseDownloadModel> getCourseDownloadList() {
        // Returned empty when there are no courses, or when an exception is caught before the
        // final addAll calls.
        List<CourseDownloadModel> courseDownloadModelList = new ArrayList<>();
        try {
            database.beginTransaction();
            // Walks every course row whatever its uid. The joined queries below carry the uid
            // filter, so a course with no rows for the current user adds nothing.
            String sql = " select * from " + TABLE_COURSE;
            Cursor courseCursor = database.rawQuery(sql, null);
            if (courseCursor.moveToFirst()) {
                // Each course gets two passes feeding two lists. A course with both unfinished and
                // finished videos appears in both, as two entries built by separate readCourse
                // calls.
                List<CourseDownloadModel> downloadingCourseList = new ArrayList<>();
                List<CourseDownloadModel> downloadedCourseList = new ArrayList<>();
                do {
                    // This course id scopes both joined queries for the current course row.
                    int courseId = courseCursor.getInt(courseCursor.getColumnIndex(COLUMN_COURSE_ID));

                    // Unfinished rows are those in downloading, wait, stop or error for this
                    // course and the current uid; complete rows are left for the second query.
                    String disDownloadSql = JOIN_COURSE_VIDEO_SQL + " where d." + COLUMN_DOWNLOAD_STATUS + " in (  '" + DownloadStatus.downloading.name() + "' , '" + DownloadStatus.wait.name() + "' , '" + DownloadStatus.stop.name() + "' , '" + DownloadStatus.error.name() + "' )"
                            + " and c." + COLUMN_COURSE_ID + " = " + courseId
                            + " and d." + COLUMN_DOWNLOAD_USER_UID + " = " + YangPrefs.getInstance().getInt(AppConfig.uidKey);
                    Cursor cursorDisDownloaded = database.rawQuery(disDownloadSql, null);
                    if (cursorDisDownloaded.moveToFirst()) {
                        // Course fields come from the outer course cursor, not the joined cursor,
                        // and readCourse does not move it.
                        CourseDownloadModel courseDownloadModel = readCourse(courseCursor);
                        // The heading flag is true only for the first unfinished course, because
                        // the list is still empty when read and grows after each course.
                        courseDownloadModel.setShowDownloadingTitle(downloadingCourseList.isEmpty());
                        // Items are gathered in HashSets, so duplicates collapse according to
                        // AliyunDownloadMediaInfo's equals/hashCode, and the list built from
                        // mediaInfoSet has no defined order.
                        Set<AliyunDownloadMediaInfo> mediaInfoSet = new HashSet<>();
                        Set<AliyunDownloadMediaInfo> downloadingSet = new HashSet<>();
                        Set<AliyunDownloadMediaInfo> downloadStopSet = new HashSet<>();
                        Set<AliyunDownloadMediaInfo> downloadErrorSet = new HashSet<>();
                        do {
                            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = readMediaInfo(cursorDisDownloaded);
                            mediaInfoSet.add(aliyunDownloadMediaInfo);
                            if (aliyunDownloadMediaInfo.getDownloadStatus().equals(DownloadStatus.downloading.name())) {
                                downloadingSet.add(aliyunDownloadMediaInfo);
                            } else if (aliyunDownloadMediaInfo.getDownloadStatus().equals(DownloadStatus.stop.name())) {
                                downloadStopSet.add(aliyunDownloadMediaInfo);
                            } else if (aliyunDownloadMediaInfo.getDownloadStatus().equals(DownloadStatus.error.name())) {
                                downloadErrorSet.add(aliyunDownloadMediaInfo);
                            }
                        } while (cursorDisDownloaded.moveToNext());
                        // Course status: any downloading item wins. Otherwise it is stop only if
                        // every item is stopped, error only if every item failed, and wait in all
                        // other cases. Example: three items, two stop and one error, are neither
                        // all-stop nor all-error, so the result is wait.
                        if (!downloadingSet.isEmpty()) {
                            courseDownloadModel.setDownloadStatus(DownloadStatus.downloading.name());
                        } else if (downloadStopSet.size() == mediaInfoSet.size()) {
                            courseDownloadModel.setDownloadStatus(DownloadStatus.stop.name());
                        } else if (downloadErrorSet.size() == mediaInfoSet.size()) {
                            courseDownloadModel.setDownloadStatus(DownloadStatus.error.name());
                        } else {
                            courseDownloadModel.setDownloadStatus(DownloadStatus.wait.name());
                        }
                        courseDownloadModel.setAliyunDownloadMediaInfoList(new ArrayList<>(mediaInfoSet));
                        downloadingCourseList.add(courseDownloadModel);
                    }
                    cursorDisDownloaded.close();

                    // Finished pass: complete rows for the same course and uid, read through the
                    // same join.
                    String downloadedSql = JOIN_COURSE_VIDEO_SQL + " where d." + COLUMN_DOWNLOAD_STATUS + " in (  '" + DownloadStatus.complete.name() + "'  ) and c." + COLUMN_COURSE_ID + " = " + courseId + " and d." + COLUMN_DOWNLOAD_USER_UID + " = " + YangPrefs.getInstance().getInt(AppConfig.uidKey);
                    Cursor cursorDownloaded = database.rawQuery(downloadedSql, null);
                    if (cursorDownloaded.moveToFirst()) {
                        CourseDownloadModel courseDownloadModel = readCourse(courseCursor);
                        // The same first-entry heading rule as above, applied to the finished
                        // list.
                        courseDownloadModel.setShowDownloadedTitle(downloadedCourseList.isEmpty());
                        courseDownloadModel.setDownloadStatus(DownloadStatus.complete.name());

                        Set<AliyunDownloadMediaInfo> mediaInfoSet = new HashSet<>();
                        // Distinct video ids, so two finished definitions of one video count once,
                        // while cacheFileSize adds every row. Example: one video finished at two
                        // definitions of sizes 1000 and 2500 gives one id and a size of 3500.
                        Set<Integer> videoIdSet = new HashSet<>();
                        long cacheFileSize = 0;
                        do {
                            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = readMediaInfo(cursorDownloaded);
                            mediaInfoSet.add(aliyunDownloadMediaInfo);
                            videoIdSet.add(aliyunDownloadMediaInfo.getVideoId());
                            cacheFileSize += aliyunDownloadMediaInfo.getTrackVodFileSize();
                        } while (cursorDownloaded.moveToNext());
                        courseDownloadModel.setAliyunDownloadMediaInfoList(new ArrayList<>(mediaInfoSet));
                        courseDownloadModel.setCacheFileSize(cacheFileSize);
                        courseDownloadModel.setCacheVideoIdSet(videoIdSet);
                        downloadedCourseList.add(courseDownloadModel);
                    }
                    cursorDownloaded.close();
                } while (courseCursor.moveToNext());
                // Unfinished courses come first, then finished ones, each list in course-cursor
                // order.
                if (!downloadingCourseList.isEmpty()) {
                    courseDownloadModelList.addAll(downloadingCourseList);
                }
                if (!downloadedCourseList.isEmpty()) {
                    courseDownloadModelList.addAll(downloadedCourseList);
                }
            }
            courseCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return courseDownloadModelList;
    }

    /**
     * 根据下载状态读取课程视频下载数据
     *
     * @param downloadStatus 直接拼入 in ( ) 子句的状态列表
     */
    public List<AliyunDownloadMediaInfo> queryMediaInfosByStatus(String downloadStatus) {
        List<AliyunDownloadMediaInfo> mediaInfos = new ArrayList<>();
        try {
            database.beginTransaction();
            // downloadStatus is pasted into in ( ) unchanged, so callers must pass quoted,
            // comma-separated status names such as 'wait' , 'stop'. Rows are filtered only by
            // status and the current uid, across all joined courses.
            String sql = JOIN_COURSE_VIDEO_SQL + " where d." + COLUMN_DOWNLOAD_STATUS + " in ( " + downloadStatus + " )"
                    + " and d." + COLUMN_DOWNLOAD_USER_UID + " = " + YangPrefs.getInstance().getInt(AppConfig.uidKey);
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    AliyunDownloadMediaInfo aliyunDownloadMediaInfo = readMediaInfo(cursor);
                    mediaInfos.add(aliyunDownloadMediaInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return mediaInfos;
    }

    /**
     * 根据课程id和下载状态读取课程视频下载数据
     *
     * @param downloadStatus 直接拼入 in ( ) 子句的状态列表
     */
    public List<AliyunDownloadMediaInfo> queryMediaInfosByCourseAndStatus(int courseId, String downloadStatus) {
        List<AliyunDownloadMediaInfo> mediaInfos = new ArrayList<>();
        try {
            database.beginTransaction();
            // The same as queryMediaInfosByStatus with an extra course id filter; the same quoting
            // rule applies to downloadStatus.
            String sql = JOIN_COURSE_VIDEO_SQL + " where d." + COLUMN_DOWNLOAD_STATUS + " in ( " + downloadStatus + " ) and c." + COLUMN_COURSE_ID + " = " + courseId
                    + " and d." + COLUMN_DOWNLOAD_USER_UID + " = " + YangPrefs.getInstance().getInt(AppConfig.uidKey);
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    AliyunDownloadMediaInfo aliyunDownloadMediaInfo = readMediaInfo(cursor);
                    mediaInfos.add(aliyunDownloadMediaInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return mediaInfos;
    }

    /**
     * 将下载中、错误状态重置为等待下载，并返回已完成下载的文件总大小
     */
    public long resetStatusAndGetCacheSize() {
        // Total of the complete rows' file sizes; stays 0 when there are none or the work throws
        // before the sum.
        long cacheSize = 0;
        try {
            database.beginTransaction();
            // Moves downloading and error rows of every uid back to wait; stop, wait and complete
            // rows are left as they are. It runs before the size query, inside the same
            // transaction.
            String sql = " update " + TABLE_VIDEO_DOWNLOAD + " set "
                    + COLUMN_DOWNLOAD_STATUS + " = '" + DownloadStatus.wait.name() + "'"
                    + " where " + COLUMN_DOWNLOAD_STATUS + " in ( '" + DownloadStatus.downloading.name() + "' , '" + DownloadStatus.error.name() + "' )";
            database.execSQL(sql);
            // Sums the file sizes of complete rows across all uids; for example, two complete rows
            // of 1000 and 2500 return 3500. Each value is read with getInt before being added to
            // the long.
            String cacheSql = " select " + COLUMN_TRACK_VIDEO_FILE_SIZE + " from " + TABLE_VIDEO_DOWNLOAD + " where " + COLUMN_DOWNLOAD_STATUS + " in ( '" + DownloadStatus.complete.name() + "' )";
            Cursor cursor = database.rawQuery(cacheSql, null);
            if (cursor.moveToFirst()) {
                do {
                    cacheSize += cursor.getInt(cursor.getColumnIndex(COLUMN_TRACK_VIDEO_FILE_SIZE));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return cacheSize;
    }

    /**
     * 保存课程
     */
    public void saveCourse(CourseDetailModel courseDetailModel) {
        // An unbought course returns before any transaction, so no course row is written for it
        // and the joined reads leave out its download rows.
        CourseModel seriesDetailDto = courseDetailModel.seriesDetailDto;
        if (!seriesDetailDto.isBought) return;
        try {
            database.beginTransaction();
            // The course row is found by id alone, so this method inserts at most one row per id.
            String sql = " select * from " + TABLE_COURSE + " where " + COLUMN_COURSE_ID + " = " + seriesDetailDto.id;
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                String updateSql = " update " + TABLE_COURSE + " set "
                        + COLUMN_COURSE_TITLE + " = ? , "
                        + COLUMN_COURSE_COVER_IMAGE + " = ? "
                        + " where " + COLUMN_COURSE_ID + " = " + seriesDetailDto.id;
                // Existing course: title and cover are refreshed and the stored video count is
                // kept.
                database.execSQL(updateSql, new Object[]{seriesDetailDto.title, seriesDetailDto.cover});
            } else {
                // New course: the id and video count go into the SQL text, title and cover are
                // bound, and courseIndex is left unset.
                String insertSql = "insert into " + TABLE_COURSE + " ("
                        + COLUMN_COURSE_ID + " , "
                        + COLUMN_COURSE_VIDEO_NUMBER + " , "
                        + COLUMN_COURSE_TITLE + " , "
                        + COLUMN_COURSE_COVER_IMAGE + ")"
                        + "  values ("
                        + seriesDetailDto.id + " , " + seriesDetailDto.videoNum + ", ? , ?" + ")";
                database.execSQL(insertSql, new Object[]{seriesDetailDto.title, seriesDetailDto.cover});
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    /**
     * 刷新下载状态
     */
    public void refreshDownloadState(List<VideoDetailModel> models) {
        if (models == null || models.isEmpty()) return;
        try {
            database.beginTransaction();
            for (VideoDetailModel model : models) {
                // Each model's download fields are cleared first, so a model whose candidates
                // match no stored row ends with no selected or downloaded info.
                model.setHaveDownloadTrack(false);
                model.setDownloadedMedialInfo(null);
                model.setSelectMedialInfo(null);
                List<AliyunDownloadMediaInfo> selectDownloadMediaInfos = model.getDownloadMediaInfos();
                // A model without candidate media infos keeps the cleared state and is skipped.
                if (selectDownloadMediaInfos == null || selectDownloadMediaInfos.isEmpty()) continue;
                for (AliyunDownloadMediaInfo aliyun : selectDownloadMediaInfos) {
                    // Looks up the stored row for this candidate's course, video, definition and
                    // current uid.
                    String querySql = "select * from " + TABLE_VIDEO_DOWNLOAD + " where " + COLUMN_VIDEO_COURSE_ID + " = " + aliyun.getCourseId()
                            + " and " + COLUMN_VIDEO_ID + " = " + aliyun.getVideoId()
                            + " and " + COLUMN_TRACK_VOD_DEFINITION + " in ( ? )"
                            + " and " + COLUMN_DOWNLOAD_USER_UID + " = " + YangPrefs.getInstance().getInt(AppConfig.uidKey);
                    Cursor cursor = database.rawQuery(querySql, new String[]{String.valueOf(aliyun.getTrackVodDefinition())});
                    if (cursor.moveToFirst()) {
                        aliyun.setDownloadedPercent(cursor.getInt(cursor.getColumnIndex(COLUMN_DOWNLOADED_PERCENT)));
                        aliyun.setDownloadStatus(cursor.getString(cursor.getColumnIndex(COLUMN_DOWNLOAD_STATUS)));
                        aliyun.setDownloadPath(cursor.getString(cursor.getColumnIndex(COLUMN_DOWNLOAD_PATH)));
                        // The selected info is overwritten for each candidate that has a row, so
                        // it ends as the last such candidate in list order. The downloaded info
                        // likewise ends as the last one whose file is present.
                        model.setSelectMedialInfo(aliyun);
                        // Only a complete status with a non-empty path is checked on disk. A
                        // complete row with an empty path stays selected but is not marked as
                        // downloaded.
                        if (aliyun.getDownloadStatus().equals(DownloadStatus.complete.name()) && !TextUtils.isEmpty(aliyun.getDownloadPath())) {
                            File file = new File(aliyun.getDownloadPath());
                            // The path must name an existing regular file. Otherwise the row,
                            // matched on course, video and definition, is deleted and the
                            // candidate's percent, status and path are cleared, so it shows as not
                            // downloaded.
                            if (file.exists() && file.isFile()) {
                                model.setHaveDownloadTrack(true);
                                model.setDownloadedMedialInfo(aliyun);
                            } else {
                                //下载状态为完成，但是文件不存在，删除下载记录
                                database.execSQL(" delete from " + TABLE_VIDEO_DOWNLOAD + " where " + COLUMN_VIDEO_COURSE_ID + " = " + aliyun.getCourseId()
                                        + " and " + COLUMN_VIDEO_ID + " = " + aliyun.getVideoId()
                                        + " and " + COLUMN_TRACK_VOD_DEFINITION + " in ( ? )",
                                        new Object[]{String.valueOf(aliyun.getTrackVodDefinition())});
                                aliyun.setDownloadedPercent(0);
                                aliyun.setDownloadStatus(null);
                                aliyun.setDownloadPath(null);
                            }
                        }
                    } else {
                        // No stored row: the candidate is reset to 0 percent with no status and no
                        // path.
                        aliyun.setDownloadedPercent(0);
                        aliyun.setDownloadStatus(null);
                        aliyun.setDownloadPath(null);
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    /**
     * Maps the current row of a course-table cursor to a new CourseDownloadModel by column name,
     * leaving the cursor's position unchanged.
     */
    private CourseDownloadModel readCourse(Cursor cursor) {
        CourseDownloadModel courseDownloadModel = new CourseDownloadModel();
        courseDownloadModel.setCourseId(cursor.getInt(cursor.getColumnIndex(COLUMN_COURSE_ID)));
        courseDownloadModel.setCourseTitle(cursor.getString(cursor.getColumnIndex(COLUMN_COURSE_TITLE)));
        courseDownloadModel.setCourseCover(cursor.getString(cursor.getColumnIndex(COLUMN_COURSE_COVER_IMAGE)));
        courseDownloadModel.setCourseVideoNum(cursor.getInt(cursor.getColumnIndex(COLUMN_COURSE_VIDEO_NUMBER)));
        return courseDownloadModel;
    }

    /**
     * 读取课程视频下载数据
     */
    private AliyunDownloadMediaInfo readMediaInfo(Cursor cursor) {
        // The cursor must come from the course/video join select, which supplies every column read
        // here. Course fields come from the course row and the rest from the download row.
        AliyunDownloadMediaInfo mediaInfo = new AliyunDownloadMediaInfo();
        // courseId here is c.courseId from the join, equal to the row's videoCourseId by the join
        // condition.
        mediaInfo.setCourseId(cursor.getInt(cursor.getColumnIndex(COLUMN_COURSE_ID)));
        mediaInfo.setCourseIndex(cursor.getInt(cursor.getColumnIndex(COLUMN_COURSE_INDEX)));
        mediaInfo.setCourseTitle(cursor.getString(cursor.getColumnIndex(COLUMN_COURSE_TITLE)));
        mediaInfo.setCourseCover(cursor.getString(cursor.getColumnIndex(COLUMN_COURSE_COVER_IMAGE)));
        mediaInfo.setCourseVideoNum(cursor.getInt(cursor.getColumnIndex(COLUMN_COURSE_VIDEO_NUMBER)));

        mediaInfo.setVideoId(cursor.getInt(cursor.getColumnIndex(COLUMN_VIDEO_ID)));
        mediaInfo.setVideoIndex(cursor.getInt(cursor.getColumnIndex(COLUMN_VIDEO_INDEX)));
        mediaInfo.setVideoDuration(cursor.getInt(cursor.getColumnIndex(COLUMN_VIDEO_DURATION)));
        mediaInfo.setVideoTitle(cursor.getString(cursor.getColumnIndex(COLUMN_VIDEO_TITLE)));
        mediaInfo.setVideoCoverUrl(cursor.getString(cursor.getColumnIndex(COLUMN_VIDEO_COVER_IMAGE)));
        mediaInfo.setTrackIndex(cursor.getInt(cursor.getColumnIndex(COLUMN_TRACK_INDEX)));
        mediaInfo.setTrackVid(cursor.getString(cursor.getColumnIndex(COLUMN_TRACK_VID)));
        mediaInfo.setTrackVodFileSize(cursor.getInt(cursor.getColumnIndex(COLUMN_TRACK_VIDEO_FILE_SIZE)));
        mediaInfo.setTrackVodDefinition(cursor.getString(cursor.getColumnIndex(COLUMN_TRACK_VOD_DEFINITION)));
        mediaInfo.setTrackVodFormat(cursor.getString(cursor.getColumnIndex(COLUMN_TRACK_VOD_FORMAT)));

        mediaInfo.setDownloadStatus(cursor.getString(cursor.getColumnIndex(COLUMN_DOWNLOAD_STATUS)));
        mediaInfo.setDownloadedPercent(cursor.getInt(cursor.getColumnIndex(COLUMN_DOWNLOADED_PERCENT)));
        mediaInfo.setDownloadPath(cursor.getString(cursor.getColumnIndex(COLUMN_DOWNLOAD_PATH)));
        return mediaInfo;
    }
}
