/*
 * Stores per-score playback settings in four SQLite tables of the database from DatabaseProvider.
 * Scroll parameters and a list of rolling tracks are keyed by (qupuId, publishId, pianoType), the
 * chosen pianoType by (qupuId, publishId), and metronome values by qupuId alone. Reads return
 * null, 0 or default objects when nothing is stored. Whole-row saves overwrite through
 * CONFLICT_REPLACE. Single-column scroll updates only change rows that already exist, while
 * metronome updates first insert a default row. The CREATE statements must have run before any
 * method here.
 */
package com.telroren.dbmanage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telroren.models.GuitarDetailsRollingTrack;
import com.telroren.models.GuitarDetailsScrollInfo;
import com.telroren.models.GuitarMetronomeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购曲谱的滚屏设置：每个（曲谱 id, 发布 id, 谱类型）一条滚屏参数和一组卷轴轨迹，每个（曲谱 id, 发布 id）记住所选谱类型。
 */
public class BoughtScrollDao {
    static final String TABLE_SCROLL_INFO = "scrollInfoTable";
    static final String TABLE_SCROLL_TRACK = "scrollTrackTable";
    static final String TABLE_PIANO_TYPE = "pianoTypeTable";
    static final String TABLE_METRONOME = "metronomeTable";

    /**
     * The composite primary key gives one row per key, which CONFLICT_REPLACE overwrites.
     */
    static final String CREATE_SCROLL_INFO_TABLE = "create table if not exists " + TABLE_SCROLL_INFO
            + " (qupuId integer, publishId integer, pianoType integer, delayedTime integer, speed integer,"
            + " showMarkerLine integer, primary key (qupuId, publishId, pianoType))";
    /**
     * There is no primary key, so one key holds one row per track. saveTracks deletes the old rows
     * before inserting.
     */
    static final String CREATE_SCROLL_TRACK_TABLE = "create table if not exists " + TABLE_SCROLL_TRACK
            + " (qupuId integer, publishId integer, pianoType integer, trackIndex integer, startLine integer, endLine integer)";
    static final String CREATE_PIANO_TYPE_TABLE = "create table if not exists " + TABLE_PIANO_TYPE
            + " (qupuId integer, publishId integer, pianoType integer, primary key (qupuId, publishId))";
    /**
     * qupuId alone is the key, so metronome values are shared across every publishId and
     * pianoType.
     */
    static final String CREATE_METRONOME_TABLE = "create table if not exists " + TABLE_METRONOME
            + " (qupuId integer primary key, bpm integer, beatType integer, voicePosition integer, volume integer)";

    /**
     * Shared WHERE clause for the three-part key; its placeholders follow the order of key().
     */
    private static final String KEY_WHERE = "qupuId = ? and publishId = ? and pianoType = ?";

    private final SQLiteDatabase database;

    public BoughtScrollDao() {
        // The database is fetched once, at construction.
        this.database = DatabaseProvider.getDatabase();
    }

    private static String[] key(long qupuId, long publishId, int pianoType) {
        // Selection arguments are strings bound to the placeholders, not joined into the SQL.
        return new String[]{String.valueOf(qupuId), String.valueOf(publishId), String.valueOf(pianoType)};
    }

    /**
     * 滚屏参数，没有保存过时为 null
     */
    public GuitarDetailsScrollInfo queryScrollInfo(long qupuId, long publishId, int pianoType) {
        try (Cursor cursor = database.query(TABLE_SCROLL_INFO, new String[]{"delayedTime", "speed", "showMarkerLine"},
                KEY_WHERE, key(qupuId, publishId, pianoType), null, null, null)) {
            if (cursor.moveToFirst()) {
                // showMarkerLine is stored as 0 or 1, and only 1 reads as true.
                return new GuitarDetailsScrollInfo(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2) == 1);
            }
        }
        return null;
    }

    public void saveScrollInfo(GuitarDetailsScrollInfo info, long qupuId, long publishId, int pianoType) {
        ContentValues values = new ContentValues();
        values.put("qupuId", qupuId);
        values.put("publishId", publishId);
        values.put("pianoType", pianoType);
        values.put("delayedTime", info.getDelayedTime());
        values.put("speed", info.getSpeed());
        values.put("showMarkerLine", info.isShowMarkerLine() ? 1 : 0);
        // REPLACE removes a conflicting row and inserts this one, so all three settings are
        // written together.
        database.insertWithOnConflict(TABLE_SCROLL_INFO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateSpeed(int speed, long qupuId, long publishId, int pianoType) {
        update("speed", speed, qupuId, publishId, pianoType);
    }

    public void updateDelay(int delayedTime, long qupuId, long publishId, int pianoType) {
        update("delayedTime", delayedTime, qupuId, publishId, pianoType);
    }

    public void updateMarkerLine(boolean showMarkerLine, long qupuId, long publishId, int pianoType) {
        update("showMarkerLine", showMarkerLine ? 1 : 0, qupuId, publishId, pianoType);
    }

    /**
     * When no row exists for the key, update changes nothing. A value only persists once
     * saveScrollInfo has created the row.
     */
    private void update(String column, int value, long qupuId, long publishId, int pianoType) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        database.update(TABLE_SCROLL_INFO, values, KEY_WHERE, key(qupuId, publishId, pianoType));
    }

    /**
     * 卷轴轨迹，按保存时的顺序
     */
    public List<GuitarDetailsRollingTrack> loadTracks(long qupuId, long publishId, int pianoType) {
        List<GuitarDetailsRollingTrack> tracks = new ArrayList<>();
        try (Cursor cursor = database.query(TABLE_SCROLL_TRACK, new String[]{"trackIndex", "startLine", "endLine"},
                KEY_WHERE, key(qupuId, publishId, pianoType), null, null, "trackIndex")) {
            while (cursor.moveToNext()) {
                GuitarDetailsRollingTrack track = new GuitarDetailsRollingTrack();
                track.index = cursor.getInt(0);
                track.startLine = cursor.getInt(1);
                track.endLine = cursor.getInt(2);
                tracks.add(track);
            }
        }
        return tracks;
    }

    /**
     * 以 tracks 替换已保存的轨迹
     */
    public void saveTracks(List<GuitarDetailsRollingTrack> tracks, long qupuId, long publishId, int pianoType) {
        // The delete and the inserts run in one transaction. If anything throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back, keeping
        // the old tracks.
        database.beginTransaction();
        try {
            // An empty list only clears the tracks for this key.
            database.delete(TABLE_SCROLL_TRACK, KEY_WHERE, key(qupuId, publishId, pianoType));
            for (GuitarDetailsRollingTrack track : tracks) {
                ContentValues values = new ContentValues();
                values.put("qupuId", qupuId);
                values.put("publishId", publishId);
                values.put("pianoType", pianoType);
                values.put("trackIndex", track.index);
                values.put("startLine", track.startLine);
                values.put("endLine", track.endLine);
                database.insert(TABLE_SCROLL_TRACK, null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteTracks(long qupuId, long publishId, int pianoType) {
        database.delete(TABLE_SCROLL_TRACK, KEY_WHERE, key(qupuId, publishId, pianoType));
    }

    /**
     * 所选谱类型，没有保存过时为 0
     */
    public int queryPianoType(long qupuId, long publishId) {
        try (Cursor cursor = database.query(TABLE_PIANO_TYPE, new String[]{"pianoType"}, "qupuId = ? and publishId = ?",
                new String[]{String.valueOf(qupuId), String.valueOf(publishId)}, null, null, null)) {
            // Returns 0 when there is no row, so a stored 0 and no stored choice look the same.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public void savePianoType(int pianoType, long qupuId, long publishId) {
        ContentValues values = new ContentValues();
        values.put("qupuId", qupuId);
        values.put("publishId", publishId);
        values.put("pianoType", pianoType);
        // One row per (qupuId, publishId); REPLACE overwrites the previous choice.
        database.insertWithOnConflict(TABLE_PIANO_TYPE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * 曲谱的节拍器设置，没有保存过时为默认值
     */
    public GuitarMetronomeMessage getGuitarMetronomeMessage(long qupuId) {
        // Starts from a default object, whose fields stay unchanged when there is no row.
        GuitarMetronomeMessage message = new GuitarMetronomeMessage();
        try (Cursor cursor = database.query(TABLE_METRONOME, new String[]{"bpm", "beatType", "voicePosition", "volume"},
                "qupuId = ?", new String[]{String.valueOf(qupuId)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                // The bpm column fills the field guitarMetronomeBgm.
                message.guitarMetronomeBgm = cursor.getInt(0);
                message.guitarMetronomeBeat = cursor.getInt(1);
                message.guitarMetronomeVoicePosition = cursor.getInt(2);
                message.guitarMetronomeVolume = cursor.getInt(3);
            }
        }
        return message;
    }

    public void updateBpm(long qupuId, int bpm) {
        updateMetronome(qupuId, "bpm", bpm);
    }

    public void updateVolume(long qupuId, int volume) {
        updateMetronome(qupuId, "volume", volume);
    }

    public void updateBeatType(long qupuId, int beatType) {
        updateMetronome(qupuId, "beatType", beatType);
    }

    public void updateVoicePosition(long qupuId, int voicePosition) {
        updateMetronome(qupuId, "voicePosition", voicePosition);
    }

    /**
     * 第一次保存时先以默认值建行，再改一列
     */
    private void updateMetronome(long qupuId, String column, int value) {
        GuitarMetronomeMessage defaults = new GuitarMetronomeMessage();
        ContentValues values = new ContentValues();
        values.put("qupuId", qupuId);
        values.put("bpm", defaults.guitarMetronomeBgm);
        values.put("beatType", defaults.guitarMetronomeBeat);
        values.put("voicePosition", defaults.guitarMetronomeVoicePosition);
        values.put("volume", defaults.guitarMetronomeVolume);
        // IGNORE leaves an existing row untouched, so earlier changes survive. On the first call,
        // it creates the default row that the update then changes; for example, a first
        // updateBpm(5, 120) inserts the defaults for 5 and then sets bpm to 120.
        database.insertWithOnConflict(TABLE_METRONOME, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        ContentValues update = new ContentValues();
        update.put(column, value);
        // After the insert a row exists for qupuId, so this update finds it.
        database.update(TABLE_METRONOME, update, "qupuId = ?", new String[]{String.valueOf(qupuId)});
    }
}
