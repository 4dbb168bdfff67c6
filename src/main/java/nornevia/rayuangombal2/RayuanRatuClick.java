/*
 * Passes "8", "Ratu" and "#eb008b" to RayuanList's openCategory when this view is tapped.
 */
package nornevia.rayuangombal2;

import android.view.View;

class RayuanRatuClick implements View.OnClickListener{
	final RayuanList activity;

	RayuanRatuClick(RayuanList rayuanlist)
	{
	    activity = rayuanlist;
	}

	@Override
	public void onClick(View view)
	{
	    activity.openCategory("8", "Ratu", "#eb008b");
	}
}
