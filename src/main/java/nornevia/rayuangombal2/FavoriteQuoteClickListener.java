/*
 * Click handler that adds the quote currently shown on the task's activity to the local favorit
 * table. It first looks the id up so the same id is not inserted twice, and a toast reports which
 * case happened.
 */
package nornevia.rayuangombal2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import nornevia.rayuangombal2.inc.DatabaseHelper;

class FavoriteQuoteClickListener implements View.OnClickListener {

    final QuoteLoadTask task;

    // package private
    FavoriteQuoteClickListener(QuoteLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        DatabaseHelper helper = new DatabaseHelper( task.activity );
        SQLiteDatabase db = helper.getWritableDatabase();
        // The id is read from activity.gombalId at click time, so it is the id QuoteLoadTask
        // stored during its last load, and it is bound as a query argument.
        Cursor t = db.rawQuery( "SELECT * FROM favorit WHERE id=?", new String[]{ String.valueOf(task.activity.gombalId) });
        if( t.getCount() > 0 ){
            Toast.makeText( task.activity, "Sudah dijadikan favorit", Toast.LENGTH_SHORT).show();
        }else{
            db.execSQL("INSERT INTO favorit (id) VALUES (?)", new Object[]{ String.valueOf(task.activity.gombalId) });
            Toast.makeText( task.activity, "Berhasil dijadikan favorit", Toast.LENGTH_SHORT).show();
        }
        // The cursor and database are closed on both paths.
        t.close();
        db.close();
    }

}
