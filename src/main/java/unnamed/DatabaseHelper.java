/*
 * Opens viet_lyric.db at schema version 2 and defines its single songs table. SongDao keeps every
 * saved song list in this table, told apart by the integer type column.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "viet_lyric.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Every column except the autoincrement id is declared not null, so SQLite rejects a row
        // whose lyric or any other field is null.
        String CREATE_SONGS_TABLE =
                "create table songs(" +
                        "id integer primary key autoincrement, " +
                        "name text not null , " +
                        "singer text not null , " +
                        "url text not null , " +
                        "lyric text not null , " +
                        "type integer not null" + ");";
        database.execSQL(CREATE_SONGS_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(DatabaseHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // Any version increase drops the table and recreates it empty, so all saved songs are
        // lost.
        db.execSQL("DROP TABLE IF EXISTS songs");
        onCreate(db);
    }

}
