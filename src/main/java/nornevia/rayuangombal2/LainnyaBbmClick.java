/*
 * Starts the Wallpaper screen in its "bbm" mode when tapped, passing "bbm" as the page extra and
 * "#ffe76e35" as kodewarna.
 */
package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;

class LainnyaBbmClick implements View.OnClickListener{

	final Lainnya activity;

	 LainnyaBbmClick(Lainnya lainnya)
	{
	    activity = lainnya;
	}

	@Override
	public void onClick(View view)
	{
	    Intent i = new Intent(activity, Wallpaper.class);
	    i.putExtra("page", "bbm");
	    i.putExtra("kodewarna", "#ffe76e35");
	    activity.startActivity(i);
	}
}
