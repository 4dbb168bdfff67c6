/*
 * Calls UploadRayuan's pickImage when this view is tapped, leaving the image choice to the
 * activity.
 */
package nornevia.rayuangombal2;

import android.view.View;

class UploadFormClick implements android.view.View.OnClickListener{
	final UploadRayuan activity;

	  UploadFormClick(UploadRayuan uploadrayuan)
	{
	    activity = uploadrayuan;
	}

	@Override
	public void onClick( View view)
	{
	    activity.pickImage();
	}
}
