/*
 * Opens the local SQLite file "rayuangombal.db" at schema version 3. On first creation it builds
 * three tables: data, favorit and info_suka.
 */
package nornevia.rayuangombal2.inc;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper( Context context ) {
        super( context, "rayuangombal.db", null, 3 );
    }

    @Override
    public void onCreate( SQLiteDatabase db ) {
        db.execSQL("CREATE TABLE if not exists data (id INTEGER, idkategori TEXT, kategori TEXT, isi TEXT, favorit INTEGER, suka INTEGER,tidak_suka INTEGER,lainnya TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS favorit (id INTEGER);");
        db.execSQL("CREATE TABLE IF NOT EXISTS info_suka (id INTEGER, suka INTEGER);");
    }

    /**
     * This method is empty, so a database already stored at an older version keeps its existing
     * tables. onCreate runs only when the file does not exist yet.
     */
    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {

    }
}
