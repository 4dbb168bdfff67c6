/*
 * Opens RayuLainnya_WebView from the Lainnya screen when tapped, passing "zodiak" as the page
 * extra and no color code.
 */
package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;

class LainnyaZodiakClick implements android.view.View.OnClickListener{

	final Lainnya activity;

	 LainnyaZodiakClick(Lainnya lainnya)
	{
	    activity = lainnya;
	}

	@Override
	public void onClick(View view)
	{
	    Intent i = new Intent(activity, RayuLainnya_WebView.class);
	    i.putExtra("page", "zodiak");
	    activity.startActivity(i);
	}
}
