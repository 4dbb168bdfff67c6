/*
 * Opens WallpaperLihat for the tapped grid cell, passing that cell's lokasi string as url, along
 * with the screen's title and color code.
 */
package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class WallpaperItemClick implements AdapterView.OnItemClickListener{
	final WallpaperLoadTask task;

	WallpaperItemClick(WallpaperLoadTask wallpaperloadtask)
	{
	    task = wallpaperloadtask;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
	    Intent i = new Intent(task.activity, WallpaperLihat.class);
	    // The position indexes loadedItems directly, since WallpaperLoadTask fills it in grid
	    // order.
	    i.putExtra("url", (String)task.activity.loadedItems.get(position));
	    i.putExtra("judul", task.activity.categoryTitle);
	    i.putExtra("kodewarna", task.activity.colorCode);
	    task.activity.startActivity(i);
	}
}
