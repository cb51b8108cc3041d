/*
 * Serializable song record built either from a name, singer and URL, or from the current row of a
 * songs-table cursor.
 */
package unnamed;

import android.database.Cursor;

import java.io.Serializable;

public class Song implements Serializable {

    private String name;
    private String singer;
    private String lyric;
    private String url;
    private long id;

    /**
     * Leaves id at 0, and lyric null until setLyric is called.
     */
    public Song(String name, String singer, String url) {
        this.name = name;
        this.singer = singer;
        this.url = url;
    }

    /**
     * Reads id, name, singer and url by column name from the cursor's current row, so the cursor
     * must be positioned on a row; lyric is not read and stays null.
     */
    public Song(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndex("id"));
        name = cursor.getString(cursor.getColumnIndex("name"));
        singer = cursor.getString(cursor.getColumnIndex("singer"));
        url = cursor.getString(cursor.getColumnIndex("url"));
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public String getUrl() {
        return url;
    }

    public long getId() {
        return id;
    }
}
