/*
 * Opens the UploadRayuan screen from the Lainnya screen when this view is tapped, passing no
 * extras.
 */
package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;

class LainnyaUploadClick implements View.OnClickListener{
	final Lainnya activity;

	 LainnyaUploadClick(Lainnya lainnya)
	{
	    activity = lainnya;
	}

	@Override
	public void onClick(View view)
	{
	    Intent i = new Intent(activity, UploadRayuan.class);
	    activity.startActivity(i);
	}
}
