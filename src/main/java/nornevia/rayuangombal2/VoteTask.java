/*
 * Records a like or dislike for the quote the RayuanLihat activity shows. doInBackground checks
 * the local info_suka table for the current gombalId. When there is no row, it inserts one, raises
 * the stored count in data by one and calls the server's suka.php with p=suka or p=tidak_suka.
 * onPostExecute then either says the quote was already chosen or rereads the new count from data
 * into the matching label. The fields carry the outcome from the background step to the UI step.
 */
package nornevia.rayuangombal2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.TextView;
import android.widget.Toast;

import nornevia.rayuangombal2.inc.AppConfig;
import nornevia.rayuangombal2.inc.DatabaseHelper;
import nornevia.rayuangombal2.inc.HttpHelper;

class VoteTask extends AsyncTask<String, String, String> {

    final RayuanLihat activity;
    /**
     * Must be set before execute, because doInBackground unboxes it: true votes like, false votes
     * dislike.
     */
    public Boolean isLike;
    /**
     * 1 after a like and 0 after a dislike; onPostExecute picks the label and column from it.
     */
    private int resultCode;
    /**
     * Set in doInBackground. Any existing info_suka row for the id, from either button, counts as
     * a previous vote, so a second like or dislike is refused.
     */
    private Boolean alreadyVoted;

    // package private
    VoteTask(RayuanLihat activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground( String... params )
    {
        DatabaseHelper helper = new DatabaseHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();
        // The id is bound as an argument in every statement; only the new count is concatenated
        // into the SQL.
        Object[] idArgs = new Object[]{ String.valueOf(activity.gombalId) };
        Cursor t = db.rawQuery("SELECT * FROM info_suka WHERE id=? LIMIT 1", new String[]{ String.valueOf(activity.gombalId) });
        // Exactly one matching row means a vote was already stored; LIMIT 1 keeps the count at 0
        // or 1.
        if( t.getCount() == 1 ){
            // Already is vote
            alreadyVoted = true;
        }else{
            // Save to local
            alreadyVoted = false;
            HttpHelper httpHelper = new HttpHelper();
            if( isLike ){
                // This row is what blocks repeat votes; its suka value is '1' for a like and '0'
                // for a dislike.
                db.execSQL("INSERT INTO info_suka (id,suka) VALUES (?, '1')", idArgs);
                // The new count comes from activity.likeCount rather than the stored row: "4" is
                // written as '5'. A non-numeric value throws NumberFormatException.
                db.execSQL("UPDATE data SET suka='" + (Integer.parseInt(activity.likeCount) + 1) + "' WHERE id=?", idArgs);
                resultCode = 1;
                AppConfig c = new AppConfig();
                // The server is told of the like on the background thread, after the local tables
                // have been updated.
                httpHelper.httpGet(c.baseUrl + "suka.php?p=suka&id="+activity.gombalId, activity);
            }else{
                resultCode = 0;
                // dislikeCount holds the tidak_suka count loaded by QuoteLoadTask, e.g. "2" becomes
                // '3'.
                db.execSQL("UPDATE data SET tidak_suka='" + (Integer.parseInt(activity.dislikeCount) + 1) + "' WHERE id=?", idArgs);
                db.execSQL("INSERT INTO info_suka (id,suka) VALUES (?, '0')", idArgs);
                AppConfig c = new AppConfig();
                // The dislike is sent the same way, with p=tidak_suka.
                httpHelper.httpGet(c.baseUrl + "suka.php?p=tidak_suka&id="+activity.gombalId, activity);
            }
        }
        t.close();
        db.close();
        return null;
    }

    @Override
    protected void onPostExecute( String result )
    {
        super.onPostExecute( result );
        // Only a new vote refreshes a label. The count is read back from data, so it shows the
        // value just written, e.g. "(5)" after a like on a quote that showed "(4)".
        if( !alreadyVoted ) {
            DatabaseHelper helper = new DatabaseHelper(activity);
            SQLiteDatabase db = helper.getReadableDatabase();
            String[] idArgs = new String[]{ String.valueOf(activity.gombalId) };
            if (resultCode == 1) {
                Toast.makeText(activity, "Suka", Toast.LENGTH_SHORT).show();
                Cursor c = db.rawQuery("SELECT suka FROM data WHERE id=? LIMIT 1", idArgs);
                c.moveToFirst();
                TextView jSuka = (TextView) activity.findViewById(R.id.j_suka);
                jSuka.setText("(" + c.getString(
                        c.getColumnIndex("suka")
                ).toString() + ")");
                c.close();
            } else {
                Toast.makeText(activity, "Tidak suka", Toast.LENGTH_SHORT).show();
                Cursor c = db.rawQuery( "SELECT tidak_suka FROM data WHERE id=? LIMIT 1", idArgs );
                c.moveToFirst();
                TextView jTdkSuka = (TextView) activity.findViewById(R.id.j_tdk_suka);
                jTdkSuka.setText("(" + c.getString(
                        c.getColumnIndex("tidak_suka")
                ).toString() + ")");
                c.close();
            }
            // A separate database handle is opened and closed here because doInBackground closed
            // its own.
            db.close();
        }else{
            Toast.makeText(activity, "Sudah di pilih", Toast.LENGTH_SHORT).show();
        }
    }
}
