/*
 * Loads one page of quotes from the local SQLite database off the UI thread, then rebuilds
 * RayuanList2's list. The page click listeners create a task, set pageText, forward and favorit,
 * and call execute. loadPage fills three parallel lists and updates the activity's canGoNext, page
 * and offset. showPage then swaps the lists into the activity on the UI thread, sets the Prev and
 * Next buttons, and installs a new adapter and a RayuanItemClick. An AsyncTask executes only once,
 * so each page change needs a new instance.
 */
package nornevia.rayuangombal2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nornevia.rayuangombal2.inc.DatabaseHelper;
import nornevia.rayuangombal2.inc.RayuanListAdapter;

class RayuanPageTask extends AsyncTask{
	int currentPage;
	public boolean favorit;
	public boolean forward;
	public String pageText;
	List listItems;
	List listQuoteIds;
	List listNumbers;
	final RayuanList2 activity;

	RayuanPageTask(RayuanList2 rayuanlist2)
	{
	    activity = rayuanlist2;
	    favorit = false;
	}

	protected String loadPage(String... args)
	{
	    String result;
	    // All three lists start empty together, so index i in each refers to the same row.
	    // RayuanItemClick relies on this. showPage hands them to the activity on the UI thread, so
	    // the adapter on screen keeps its own lists while this page loads.
	    listItems = new ArrayList();
	    listQuoteIds = new ArrayList();
	    listNumbers = new ArrayList();
	    currentPage = Integer.parseInt(pageText);
	    // This is the row offset for LIMIT: page 3 with pageSize 10 gives 3*10-10 = 20, so the
	    // query returns rows 21 to 30, highest id first.
	    int nilaimula = currentPage * activity.pageSize - activity.pageSize;
	    SQLiteDatabase app = (new DatabaseHelper(activity)).getReadableDatabase();
	    // The favorite query has no placeholder, so it gets no arguments, while the category query
	    // binds categoryId as its single parameter.
	    String[] categoryArgs = favorit ? null : new String[] { String.valueOf(activity.categoryId) };
	    String query = (favorit ? "SELECT d.* FROM favorit AS f INNER JOIN data AS d ON f.id=d.id ORDER BY d.id DESC LIMIT " : "SELECT * FROM data WHERE idkategori=? ORDER BY id DESC LIMIT ") + nilaimula + "," + activity.pageSize;
	    Cursor q = app.rawQuery(query, categoryArgs);
	    // An empty page returns "0" and leaves the three lists empty, so showPage shows an empty
	    // list and hides Next.
	    if(q.getCount() == 0)
	    {
	        result = "0";
	        activity.page = currentPage;
	        activity.canGoNext = false;
	    } else
	    {
	        int valColu;
	        String isirayuan;
	        query = favorit ? "SELECT id FROM favorit" : "SELECT id FROM data WHERE idkategori=?";
	        Cursor qCount = app.rawQuery(query, categoryArgs);
	        // Next is offered only if rows remain past this page: with 25 matching rows and
	        // pageSize 10, page 2 gives 20 < 25 (Next on) and page 3 gives 30 >= 25 (Next off).
	        int comparePage = currentPage * activity.pageSize;
	        if(comparePage >= qCount.getCount())
	            activity.canGoNext = false;
	        else
	            activity.canGoNext = true;
	        qCount.close();
	        q.moveToFirst();

	        do
	        {
	            String idKategori = q.getString(q.getColumnIndex("idkategori")).toString();
	            valColu = Integer.parseInt(idKategori);
	            isirayuan = q.getString(q.getColumnIndex("isi")).toString();
	            // Quotes longer than 100 characters are cut to 100 characters plus "...", except
	            // in categories 7 and 8, which keep the full text.
	            if(valColu != 8 & valColu != 7 && isirayuan.length() > 100)
	                isirayuan = isirayuan.substring(0, 100) + "...";
	            // Going forward, numbering continues from the activity's offset; going back, it
	            // restarts at nilaimula + 1, so page 2 with pageSize 10 numbers its rows 11 to 20.
	            if(forward)
	            {
	                activity.offset = activity.offset + 1;
	            } else
	            {
	                activity.offset = nilaimula + 1;
	                nilaimula++;
	            }
	            listNumbers.add(Integer.toString(activity.offset));
	            listItems.add(isirayuan);
	            listQuoteIds.add(q.getString(q.getColumnIndex("id")).toString());
	        } while(q.moveToNext());
	        result = "1";
	    }
	    q.close();
	    app.close();
	    return result;
	}

	@Override
	protected Object doInBackground(Object aobj[])
	{
	    return loadPage((String[])aobj);
	}

	@Override
	protected void onPostExecute(Object obj)
	{
	    showPage((String)obj);
	}

	@Override
	protected void onPreExecute()
	{
	    super.onPreExecute();
	}

	protected void showPage(String result)
	{
	    super.onPostExecute(result);
	    activity.listItems = listItems;
	    activity.listQuoteIds = listQuoteIds;
	    activity.listNumbers = listNumbers;
	    if(result.equals("1"))
	    {
	    	activity.listView.invalidate();
	    	activity.listView.invalidateViews();
	    }
	    // Prev stays hidden on pages 0 and 1.
	    if(currentPage == 1 | currentPage == 0)
	    {
	    	activity.prevButton.setVisibility(View.INVISIBLE);
	        activity.isLoadingMore = false;
	    } else
	    {
	    	activity.prevButton.setVisibility(View.VISIBLE);
	        activity.isLoadingMore = true;
	    }
	    if(!activity.canGoNext)
	    	activity.nextButton.setVisibility(View.INVISIBLE);
	    else
	    	activity.nextButton.setVisibility(View.VISIBLE);
	    RayuanListAdapter arrayAdapter = new RayuanListAdapter(activity, activity.categoryId, activity.listItems, activity.listNumbers);
	    activity.listView.setAdapter(arrayAdapter);
	    activity.listView.setOnItemClickListener(new RayuanItemClick(this));
	}
}
