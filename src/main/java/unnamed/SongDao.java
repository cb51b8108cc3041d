/*
 * Stores songs in the songs table and forwards display settings and the launch counter to
 * AppSettings. A song is identified by its URL together with its type number. insertSong first
 * removes any row with the same pair, so a reinserted song gets a new, higher id and comes first
 * in getSongsByType, which reads by id DESC. The writable database is opened once in the
 * constructor and kept open.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class SongDao {
    DatabaseHelper helper;
    SQLiteDatabase database;
    AppSettings settings;


    public SongDao(Context context) {
        this.helper = new DatabaseHelper(context);
        database = helper.getWritableDatabase();
        settings = new AppSettings(context);
    }

    /**
     * Returns the new row id, or -1. For type 0, an existing row is removed and -1 returned, so
     * calling this twice on the same song adds it and then removes it; for other types, the old
     * row is replaced.
     */
    public long insertSong(Song song, int dataType) {
        if (hasSong(song, dataType)) {
            deleteSong(song, dataType);
            if (dataType == 0) {
                return -1;
            }
        }
        // Trims before inserting, so with 20 type 1 rows, one is removed and the insert brings the
        // count back to 20.
        if (dataType == 1) {
            trimHistory();
        }
        ContentValues values = new ContentValues();
        values.put("name", song.getName());
        values.put("singer", song.getSinger());
        values.put("url", song.getUrl());
        values.put("lyric", song.getLyric());
        values.put("type", dataType);
        return database.insert("songs", null, values);
    }

    private void trimHistory() {
        // Orders by id ascending, so the first row is the oldest type 1 entry, which is the one
        // removed when there are 20 or more.
        Cursor cursor = database.rawQuery("SELECT * FROM songs where type=1 " + "ORDER BY id", null);
        cursor.moveToFirst();
        if (cursor.getCount() >= 20) {
            if (!cursor.isAfterLast()) {
                Song song = new Song(cursor);
                // Deletes by that row's URL and type, which removes every type 1 row with the same
                // URL.
                deleteSong(song, 1);
            }
        }
        cursor.close();
    }

    public void deleteSongs(ArrayList<Long> ids) {
        for (Long songId : ids) {
            database.delete("songs", "id = ?", new String[]{"" + songId});
        }
    }

    public void deleteSong(Song song, int dataType) {
        database.delete("songs", "url = ? AND type = ?", new String[]{"" + song.getUrl(), "" + dataType});
    }

    public ArrayList<Song> getSongsByType(int dataType) {
        ArrayList<Song> songs = new ArrayList<Song>();
        String sql = "SELECT * FROM songs where type=" + dataType + " ORDER BY id DESC";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            songs.add(new Song(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return songs;
    }

    public void clearHistory() {
        database.delete("songs", "type = ?", new String[]{"1"});
    }

    public boolean containsSong(Song song) {
        // Passing -1 drops the type condition, so a row of any type counts.
        return hasSong(song, -1);
    }

    public boolean hasSong(Song song, int type) {
        String selection = "SELECT * " + "FROM songs " + "where url=? ";
        if (type != -1) {
            selection += "AND type=" + type;
        }
        Cursor cursor = database.rawQuery(selection, new String[]{"" + song.getUrl()});
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    public String getLyricByUrl(String url) {
        String lyric = "";
        String sql = "SELECT * FROM songs where url=?";
        Cursor cursor = database.rawQuery(sql, new String[]{"" + url});
        cursor.moveToFirst();
        // When several rows share the URL, the last one the cursor returns wins; with no rows, the
        // empty default is returned.
        while (!cursor.isAfterLast()) {
            lyric = cursor.getString(cursor.getColumnIndex("lyric"));
            cursor.moveToNext();
        }
        cursor.close();
        return lyric;
    }

    public float getLyricSize() {

        return settings.getLyricSize();
    }

    public void setLyricSize(float size) {

        settings.setLyricSize(size);
    }

    public boolean isSortByTime() {
        return settings.isSortByTime();
    }

    public void setSortByTime(boolean sortByTime) {
        settings.setSortByTime(sortByTime);
    }

    public void incrementLaunchCount() {
        settings.incrementLaunchedTime();
    }

    public int getLaunchCount() {
        return settings.getLaunchedTime();
    }
}
