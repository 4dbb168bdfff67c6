/*
 * Activity showing a grid of images from one of three categories. onCreate maps the intent's page
 * extra to a category id and title and colors the header with kodewarna. It then starts a
 * WallpaperLoadTask and attaches a WallpaperScrollListener to the grid. The package-private fields
 * hold the lists, adapter and paging flags; onCreate creates both lists and leaves the adapter
 * unset.
 */
package nornevia.rayuangombal2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import nornevia.rayuangombal2.inc.LogoMenuHelper;

public class Wallpaper extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        items = new ArrayList();
        loadedItems = new ArrayList();

        Intent i = getIntent();
        colorCode = i.getStringExtra("kodewarna");
        String p = i.getStringExtra("page");

        // Only "wallpaper" and "bbm" are matched; any other value, for example "meme", falls to
        // category "3". A missing page extra throws on equals.
        if( p.equals("wallpaper") ){
            categoryId = "1";
            categoryTitle = "Wallpaper";
        }else if( p.equals("bbm") ){
            categoryId = "2";
            categoryTitle = "DP BBM";
        }else{
            categoryId = "3";
            categoryTitle = "Meme";
        }

        LinearLayout part_atas = (LinearLayout)findViewById( R.id.id_atas );
        // Color.parseColor throws if kodewarna is absent or not a color string.
        part_atas.setBackgroundColor( Color.parseColor(colorCode) );
        TextView judul = (TextView)findViewById( R.id.id_judul );
        judul.setText( categoryTitle );

        gridView = (GridView)findViewById( R.id.id_gv );
        // The flag is set before the first task starts and before the scroll listener is attached,
        // so it is already true when that listener first runs.
        loadStarted = true;
        WallpaperLoadTask task = new WallpaperLoadTask( this );
        task.execute(new String[0]);

        gridView.setOnScrollListener(new WallpaperScrollListener( this ));


        findViewById(R.id.id_home).setOnClickListener(new WallpaperBackClick(this));
        new LogoMenuHelper( this );
    }

    GridView gridView;
    List items;
    List loadedItems;
    String colorCode;
    ArrayAdapter adapter;
    String categoryId;
    Boolean loadingMore = false;
    String categoryTitle;
    /**
     * Paging starts at page 1, with hasMore true and no extra load in progress.
     */
    int page = 1;
    Boolean hasMore = true;
    Boolean loadStarted = false;
}
