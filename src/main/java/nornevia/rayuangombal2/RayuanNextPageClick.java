/*
 * Advances RayuanList2 by one page only while canGoNext holds, which RayuanPageTask sets, by
 * bumping page and running a fresh forward task.
 */
package nornevia.rayuangombal2;

import android.view.View;

class RayuanNextPageClick implements View.OnClickListener{
	final RayuanList2 activity;

	RayuanNextPageClick(RayuanList2 rayuanlist2)
	{
	    activity = rayuanlist2;
	}

	@Override
	public void onClick( View view)
	{
	    if(activity.canGoNext)
	    {
	        activity.page++;
	        RayuanPageTask task = new RayuanPageTask(activity);
	        task.pageText = Integer.toString(activity.page);
	        // Forward mode makes row numbers continue from the activity's running offset.
	        task.forward = true;
	        task.favorit = activity.isFavorite;
	        task.execute(new String[0]);
	    }
	}
}
