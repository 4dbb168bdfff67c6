/*
 * Calls WallpaperLihat's setAsWallpaper when tapped, reaching the activity through the load
 * listener that installed this handler.
 */
package nornevia.rayuangombal2;

import android.view.View;

class WallpaperSetAsClick implements View.OnClickListener{
	final WallpaperImageLoadListener listener;

	WallpaperSetAsClick(WallpaperImageLoadListener wallpaperimageloadlistener)
	{
	    listener = wallpaperimageloadlistener;
	}

	@Override
	public void onClick(View v)
	{
	    listener.lihat.setAsWallpaper();
	}
}
