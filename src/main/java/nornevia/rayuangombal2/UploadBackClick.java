/*
 * Closes the UploadRayuan screen when this view is tapped by calling its finish method.
 */
package nornevia.rayuangombal2;

import android.view.View;

class UploadBackClick implements View.OnClickListener
{
	final UploadRayuan activity;

	UploadBackClick(UploadRayuan uploadrayuan)
	{
	    activity = uploadrayuan;
	}

	@Override
	public void onClick(View view)
	{
	    activity.finish();
	}
}
