/*
 * Runs on the Layanan service's handler every 10 seconds, and each run reads one random row from
 * the data table, then closes the cursor and the database.
 */
package nornevia.rayuangombal2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import nornevia.rayuangombal2.inc.DatabaseHelper;

class LayananRefreshTask implements Runnable{
	final Layanan service;

	LayananRefreshTask(Layanan layanan)
	{
	    service = layanan;
	}

	@Override
	public void run()
	{
	    // Rescheduling comes first, so the next run is already queued even if the query below
	    // throws.
	    service.handler.postDelayed(this, 10000L);
	    SQLiteDatabase app = (new DatabaseHelper(service)).getReadableDatabase();
	    Cursor q = app.rawQuery("SELECT * FROM data ORDER BY RANDOM() LIMIT 1", null);
	    int count = q.getCount();
	    if(count == 1)
	    {
	        if(q.moveToNext())
	            while(q.moveToNext())
	            {
	            }
	    }
	    q.close();
	    app.close();
	}
}
