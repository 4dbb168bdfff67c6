/*
 * Steps RayuanList2 back one page when tapped. isLoadingMore acts as the Prev flag here, and
 * showPage sets it only past page 1.
 */
package nornevia.rayuangombal2;

import android.view.View;

class RayuanPrevPageClick implements View.OnClickListener{
	final RayuanList2 activity;

	RayuanPrevPageClick(RayuanList2 rayuanlist2)
	{
	    activity = rayuanlist2;
	}

	@Override
	public void onClick(View view)
	{
	    if(activity.isLoadingMore)
	    {
	        activity.page--;
	        RayuanPageTask task = new RayuanPageTask(activity);
	        task.pageText = Integer.toString(activity.page);
	        // Backward mode renumbers rows from the page's start instead of the running offset.
	        task.forward = false;
	        task.favorit = activity.isFavorite;
	        task.execute(new String[0]);
	    }
	}
}
