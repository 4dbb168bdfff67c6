/*
 * Passes "5", "Akut" and "#652d90" to RayuanList's openCategory when this view is tapped.
 */
package nornevia.rayuangombal2;

import android.view.View;

class RayuanAkutClick implements View.OnClickListener{
	final RayuanList activity;

	RayuanAkutClick(RayuanList rayuanlist)
	{
	    activity = rayuanlist;
	}

	@Override
	public void onClick(View view)
	{
	    activity.openCategory("5", "Akut", "#652d90");
	}
}
