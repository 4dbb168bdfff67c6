/*
 * Closes the RayuanList2 screen when this view is tapped by calling its finish method.
 */
package nornevia.rayuangombal2;

import android.view.View;

class RayuanList2BackClick implements View.OnClickListener{
	final RayuanList2 activity;

	RayuanList2BackClick(RayuanList2 rayuanlist2)
	{
	    activity = rayuanlist2;
	}

	@Override
	public void onClick(View view)
	{
	    activity.finish();
	}
}
