/*
 * Calls WallpaperLihat's shareImage when tapped, reaching the activity through the load listener
 * that installed this handler.
 */
package nornevia.rayuangombal2;

import android.view.View;

class WallpaperShareClick implements View.OnClickListener{
	final WallpaperImageLoadListener listener;

	WallpaperShareClick(WallpaperImageLoadListener wallpaperimageloadlistener)
	{
	    listener = wallpaperimageloadlistener;
	}

	@Override
	public void onClick(View v)
	{
	    listener.lihat.shareImage();
	}
}
