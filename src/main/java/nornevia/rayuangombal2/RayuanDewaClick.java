/*
 * Passes "4", "Dewa" and "#58b5de" to RayuanList's openCategory when this view is tapped.
 */
package nornevia.rayuangombal2;

import android.view.View;

class RayuanDewaClick implements View.OnClickListener{
	final RayuanList activity;

	RayuanDewaClick(RayuanList rayuanlist)
	{
	    activity = rayuanlist;
	}

	@Override
	public void onClick(View view)
	{
	    activity.openCategory("4", "Dewa", "#58b5de");
	}
}
