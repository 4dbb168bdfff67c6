/*
 * Starts the Wallpaper screen in its "meme" mode when tapped, passing "meme" as the page extra and
 * "#ffed1b24" as the kodewarna extra.
 */
package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;

class LainnyaMemeClick implements View.OnClickListener{

	final Lainnya activity;

	 LainnyaMemeClick(Lainnya lainnya)
	{
	    activity = lainnya;
	}
	
	@Override
	public void onClick(View view)
	{
	    Intent i = new Intent(activity, Wallpaper.class);
	    i.putExtra("page", "meme");
	    i.putExtra("kodewarna", "#ffed1b24");
	    activity.startActivity(i);
	}
}
