/*
 * Keeps one writable SQLite connection for the whole app, opened lazily from the application
 * context and reopened if it has been closed. A new database gets the course table, the video
 * download table and four scroll-related tables. An upgrade from any older version reruns only the
 * four scroll table statements.
 */
package com.telroren.dbmanage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telroren.commonmodule.base.BaseApplication;

/**
 * 本地数据库（课程视频下载表等），全应用共用一个连接
 */
public class DatabaseProvider extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "guitar_world.db";
    /**
     * Raising this number makes existing installs go through onUpgrade.
     */
    private static final int DATABASE_VERSION = 3;
    private static SQLiteDatabase database;

    private DatabaseProvider(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that concurrent first callers share one connection instead of each opening
     * its own helper.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = new DatabaseProvider(BaseApplication.getContext()).getWritableDatabase();
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DownloadDao.CREATE_COURSE_TABLE);
        db.execSQL(DownloadDao.CREATE_VIDEO_DOWNLOAD_TABLE);
        createScrollTables(db);
    }

    private static void createScrollTables(SQLiteDatabase db) {
        db.execSQL(BoughtScrollDao.CREATE_SCROLL_INFO_TABLE);
        db.execSQL(BoughtScrollDao.CREATE_SCROLL_TRACK_TABLE);
        db.execSQL(BoughtScrollDao.CREATE_PIANO_TYPE_TABLE);
        db.execSQL(BoughtScrollDao.CREATE_METRONOME_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 2 adds the scroll setting tables, version 3 the metronome table.
        createScrollTables(db);
    }
}
