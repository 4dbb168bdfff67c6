/*
 * Closes the RayuanList screen when this view is tapped by calling its finish method.
 */
package nornevia.rayuangombal2;

import android.view.View;

class RayuanBackClick implements View.OnClickListener{
	final RayuanList activity;

	RayuanBackClick(RayuanList rayuanlist)
	{
	    activity = rayuanlist;
	}

	@Override
	public void onClick(View view)
	{
	    activity.finish();
	}
}
