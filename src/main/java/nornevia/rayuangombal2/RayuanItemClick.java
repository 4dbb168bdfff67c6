package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens RayuanLihat for the tapped row. It passes the row's database id from listQuoteIds and its
 * display number from listNumbers, which share position indexing.
 */
class RayuanItemClick implements android.widget.AdapterView.OnItemClickListener{
	final RayuanPageTask task;

	RayuanItemClick(RayuanPageTask rayuanpagetask)
	{
	    task = rayuanpagetask;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
	    Intent i = new Intent(task.activity, RayuanLihat.class);
	    i.putExtra("id", (String)task.activity.listQuoteIds.get(position));
	    i.putExtra("idkat", task.activity.categoryId);
	    i.putExtra("judul", task.activity.title);
	    // fav is sent as the string "1" or "0".
	    i.putExtra("fav", task.activity.isFavorite ? "1" : "0");
	    i.putExtra("hal", (String)task.activity.listNumbers.get(position));
	    i.putExtra("kodewarna", task.activity.colorCode);
	    task.activity.startActivity(i);
	}
}
