/*
 * Closes the WallpaperLihat screen when this view is tapped by calling its finish method.
 */
package nornevia.rayuangombal2;

import android.view.View;

class WallpaperLihatBackClick implements View.OnClickListener{
	final WallpaperLihat activity;

	 WallpaperLihatBackClick(WallpaperLihat wallpaperlihat)
	{
	    activity = wallpaperlihat;
	}

	@Override
	public void onClick(View view)
	{
	    activity.finish();
	}
}
