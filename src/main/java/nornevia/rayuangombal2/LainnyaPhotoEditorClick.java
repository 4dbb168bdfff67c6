/*
 * Opens the PhotoEditor screen from the Lainnya screen when this view is tapped, passing no
 * extras.
 */
package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;

class LainnyaPhotoEditorClick implements android.view.View.OnClickListener{
	final Lainnya activity;

	LainnyaPhotoEditorClick(Lainnya lainnya)
	{
	    activity = lainnya;
	}

	@Override
	public void onClick(View view)
	{
	    Intent i = new Intent(activity, PhotoEditor.class);
	    activity.startActivity(i);
	}
}
