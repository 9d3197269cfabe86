/*
 * Creates scratchtable on first open and writes balances with saveCoins. The newest row is the one
 * with the highest id, which autoincrement gives to the last inserted row.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The coins database: one scratchtable row per user, the newest row holding the balance. */
public class ScratchDatabaseHelper extends SQLiteOpenHelper {

    public ScratchDatabaseHelper(Context context) {
        // Opened by the name scratch.db at version 1; onCreate makes the table only when that
        // database does not exist yet.
        super(context, "scratch.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table scratchtable (id integer primary key autoincrement, name text, mob text,"
                + " county_name text, county_number text, coin integer, impression integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Writes the new balance into the newest row. */
    public void saveCoins(int coins) {
        ContentValues values = new ContentValues();
        values.put("coin", coins);
        // If the table is empty, max(id) is NULL, the where clause matches no row and nothing is
        // written.
        getWritableDatabase().update("scratchtable", values,
                "id = (select max(id) from scratchtable)", null);
    }
}
