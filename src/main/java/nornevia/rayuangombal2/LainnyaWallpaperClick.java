/*
 * Starts the Wallpaper screen in its "wallpaper" mode when tapped, passing "wallpaper" as the page
 * extra and "#ff01a451" as the kodewarna extra.
 */
package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;

class LainnyaWallpaperClick implements View.OnClickListener{
	final Lainnya activity;

	LainnyaWallpaperClick(Lainnya lainnya)
	{
	    activity = lainnya;
	}

	@Override
	public void onClick(View view)
	{
	    Intent i = new Intent(activity, Wallpaper.class);
	    i.putExtra("page", "wallpaper");
	    i.putExtra("kodewarna", "#ff01a451");
	    activity.startActivity(i);
	}
}
