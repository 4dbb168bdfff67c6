/*
 * Closes the Wallpaper screen when this view is tapped by calling its finish method.
 */
package nornevia.rayuangombal2;

import android.view.View;

class WallpaperBackClick implements View.OnClickListener{
	final Wallpaper activity;

	 WallpaperBackClick(Wallpaper wallpaper)
	{
	    activity = wallpaper;
	}

	@Override
	public void onClick(View view)
	{
	    activity.finish();
	}
}
