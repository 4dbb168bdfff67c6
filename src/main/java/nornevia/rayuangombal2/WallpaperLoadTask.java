/*
 * Fetches one page of wallpapers as JSON over HTTP for the Wallpaper screen and appends it to the
 * grid. WallpaperScrollListener bumps page and executes a new task. onPreExecute and
 * fetchWallpapers raise loadStarted and loadingMore so no second load starts. showWallpapers
 * appends the rows, refreshes the adapter, and clears loadStarted and, on success, loadingMore.
 */
package nornevia.rayuangombal2;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import nornevia.rayuangombal2.inc.AppConfig;
import nornevia.rayuangombal2.inc.HttpHelper;
import nornevia.rayuangombal2.inc.RayuanGridAdapter;

class WallpaperLoadTask extends AsyncTask{
	final Wallpaper activity;
	private ProgressDialog progressDialog;

	WallpaperLoadTask(Wallpaper wallpaper)
	{
	    activity = wallpaper;
	    progressDialog = new ProgressDialog(activity);
	}

	protected String fetchWallpapers(String... args)
	{
	    HttpHelper hh = new HttpHelper();
	    activity.loadingMore = true;
	    activity.loadStarted = true;
	    // For example, categoryId 3 and page 2 request json.php?p=gambar&tipe=3&hal=2 under
	    // AppConfig.baseUrl.
	    String link = AppConfig.baseUrl + "json.php?p=gambar&tipe=" + activity.categoryId + "&hal=" + activity.page;
	    return hh.httpGet(link, activity);
	}

	@Override
	protected Object doInBackground(Object aobj[])
	{
	    return fetchWallpapers((String[])aobj);
	}

	@Override
	protected void onPostExecute(Object obj)
	{
	    showWallpapers((String)obj);
	}

	@Override
	protected void onPreExecute()
	{
	    super.onPreExecute();
	    activity.loadStarted = true;
	}

	protected void showWallpapers(String result)
	{
	    Log.e("DATA URL HAL " + activity.page, result);
	    activity.loadStarted = false;
	    try
	    {
	        JSONArray json = new JSONArray(result);
	        for(int i = 0; i < json.length(); i++)
	        {
	            JSONObject row = json.getJSONObject(i);
	            // items and loadedItems grow in step, so a grid position maps to the same row in
	            // both, and WallpaperItemClick opens the lokasi value at that position.
	            activity.items.add(row.getString("id"));
	            activity.loadedItems.add(row.getString("lokasi"));
	        }

	        // While hasMore holds, a new adapter is built and hasMore is cleared. Afterwards, the
	        // adapter already holds activity.items, so it is only notified.
	        if(activity.hasMore)
	        {
	            activity.hasMore = false;
	            activity.adapter = new RayuanGridAdapter(activity, activity.items, activity.loadedItems);
	            activity.adapter.setNotifyOnChange(true);
	        } else
	        {
	            try
	            {
	                activity.adapter.notifyDataSetChanged();
	            }
	            catch(Exception e)
	            {
	            }

	        }
	        Log.e("TOTAL L_UID", Integer.toString(activity.items.size()));
	        activity.gridView.setAdapter(activity.adapter);
	        activity.gridView.setOnItemClickListener(new WallpaperItemClick(this));
	        activity.loadingMore = false;
	    }
	    catch(Exception e)
	    {
	        // A bad or missing JSON reply steps page back by one and keeps loadingMore set, which
	        // stops WallpaperScrollListener from starting another load.
	        activity.loadingMore = true;
	        activity.page--;
	    }
	}
}
