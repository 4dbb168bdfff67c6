/*
 * Loads one quote in the background for the RayuanLihat screen. doInBackground works out a LIMIT
 * window from activity.pageIndex and activity.counter and queries either the category's rows or
 * the favorites. It writes the id and the like and dislike counts onto the activity and keeps the
 * text in content. onPostExecute shows the text and counts, then wires the copy, share and
 * favorite buttons to listeners that read this task back. The task also sets the activity's
 * showNext and showPrev flags, which LihatSwipeTouchListener checks before paging.
 */
package nornevia.rayuangombal2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import nornevia.rayuangombal2.inc.DatabaseHelper;

class QuoteLoadTask extends AsyncTask<String, String, String> {

    final RayuanLihat activity;
    /**
     * Must be set before execute, because doInBackground unboxes it when the query does not return
     * exactly one row.
     */
    public Boolean isNext;

    // package private
    QuoteLoadTask(RayuanLihat activity) {
        this.activity = activity;
    }

    /**
     * Holds the isi text of the loaded row, or null when no single row was found. onPostExecute
     * replaces it if it parses as a JSON array.
     */
    String content;

    @Override
    protected String doInBackground( String... params )
    {
        DatabaseHelper helper = new DatabaseHelper(activity);
        SQLiteDatabase db = helper.getReadableDatabase();
        int gab = 0;
        // The window starts at (pageIndex - 1) * counter. For example, pageIndex 3 and counter 1
        // give ofs 3 and gab 2, so LIMIT 2,1 picks the third row in id-descending order.
        int ofs = activity.pageIndex * activity.counter;
        gab = ofs - activity.counter;

        // Page 1 has nothing before it, so going back (showNext) is switched off there. Other
        // pages allow both directions until the query result says otherwise.
        if( activity.pageIndex == 1 ){
            activity.showNext = false;
            activity.showPrev = true;
        }else{
            activity.showNext = true;
            activity.showPrev = true;
        }

        // Offset and limit are integers written into the SQL text, while the category id is bound
        // as an argument.
        String query = "SELECT * FROM data WHERE idkategori=? ORDER BY id DESC LIMIT " + Integer.toString(gab) + "," + Integer.toString(activity.counter);
        String[] args = new String[]{ String.valueOf(activity.categoryId) };
        if( activity.isFavorite ){
            // Favorites ignore the category and use every favorit id joined to data, with the same
            // window and no bound arguments.
            query = "SELECT d.* FROM favorit AS f INNER JOIN data AS d ON f.id=d.id ORDER BY d.id DESC LIMIT " + Integer.toString(gab) + "," + Integer.toString(activity.counter);
            args = null;
        }
        Cursor t = db.rawQuery( query, args);

        // Only a result of exactly one row is read, so the loop body runs once. Any other count
        // leaves the activity's id and counts as they were and content null.
        if( t.getCount() == 1 ){
            t.moveToFirst();
            do{
                content = t.getString(
                        t.getColumnIndex("isi")
                ).toString();
                activity.gombalId =  t.getString(
                        t.getColumnIndex("id")
                ).toString();
                // Both counts are shown below and used by VoteTask.
                activity.likeCount =  t.getString(
                        t.getColumnIndex("suka")
                ).toString();
                activity.dislikeCount = t.getString(
                        t.getColumnIndex("tidak_suka")
                ).toString();
            }while(t.moveToNext());
        }else{
            // When a forward move finds no row, forward paging (showPrev) is turned off, so the
            // next right-to-left swipe is ignored.
            if( isNext ){
                activity.showPrev = false;
                activity.showNext = true;
            }
        }
        t.close();
        db.close();

        return content;
    }

    @Override
    protected void onPostExecute( String result )
    {
        super.onPostExecute( result );

        try {
            // If content is a JSON array, each element's isi and nama are combined and the last
            // element wins. Plain text fails to parse, and the empty catch keeps content as
            // loaded.
            JSONArray array = new JSONArray( content );
            for (int i = 0; i < array.length(); i++) {
                JSONObject j = array.getJSONObject(i);
                content = j.getString("isi")+" \n\n dari : "+j.getString("nama");
            }
        }catch(Exception ex){}

        TextView quoteView = (TextView)activity.findViewById(R.id.id_isi);
        quoteView.setText(content);

        // The listeners are re-created after each load with this task, so copy, share and favorite
        // act on the quote just shown.
        activity.findViewById( R.id.id_copas ).setOnClickListener( new CopyQuoteClickListener( this ) );

        //HANDLE VOTE COUNT
        TextView suka = (TextView)activity.findViewById(R.id.j_suka);
        suka.setText("(" + activity.likeCount + ")");
        TextView tsuka = (TextView)activity.findViewById(R.id.j_tdk_suka);
        tsuka.setText( "(" + activity.dislikeCount + ")" );

        activity.findViewById(R.id.id_share).setOnClickListener( new ShareQuoteClickListener(this) );

        activity.findViewById(R.id.id_fav).setOnClickListener( new FavoriteQuoteClickListener(this) );
    }
}
