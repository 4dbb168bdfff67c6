/*
 * Starts loading the next wallpaper page when the grid is scrolled to its end and no load is in
 * progress.
 */
package nornevia.rayuangombal2;

import android.widget.AbsListView;

class WallpaperScrollListener implements AbsListView.OnScrollListener{
	final Wallpaper activity;

	 WallpaperScrollListener(Wallpaper wallpaper)
	{
	    activity = wallpaper;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	    if(!activity.loadStarted)
	    {
	        int lastInScreen = firstVisibleItem + visibleItemCount;
	        // For example, first item 12 with 8 visible out of 20 gives 20 == 20, so the page
	        // advances and a load starts.
	        if(lastInScreen == totalItemCount && !activity.loadingMore)
	        {
	            activity.page++;
	            WallpaperLoadTask task = new WallpaperLoadTask(activity);
	            task.execute(new String[0]);
	        }
	    }
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
	}
	}
