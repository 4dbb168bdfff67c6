/*
 * Activity showing a paged list of quotes for one category or for the favorites. onCreate reads
 * the title, category id and color from the launching intent and colors the header and footer.
 * When the title is "Favorit" it switches to a black title, logo and arrows. It then starts a
 * RayuanPageTask for page 1 and hooks the next and previous buttons to RayuanNextPageClick and
 * RayuanPrevPageClick. The fields below are package-private, and apart from isFavorite onCreate
 * only initializes them.
 */
package nornevia.rayuangombal2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import nornevia.rayuangombal2.inc.LogoMenuHelper;

public class RayuanList2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before the content view is set, so it comes first.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rayuan_list2);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        Intent i=getIntent();
        title = i.getStringExtra("judul");
        categoryId = i.getStringExtra("idkat");
        listView = (ListView)findViewById( R.id.id_lv );
        listItems = new ArrayList();
        listQuoteIds = new ArrayList();
        listNumbers = new ArrayList();

        prevButton = (LinearLayout)findViewById( R.id.t_balik );
        nextButton = (LinearLayout)findViewById( R.id.t_lanjut );
        colorCode = i.getStringExtra("kodewarna");
        TextView h=(TextView)findViewById( R.id.id_judul );
        h.setText(title);
        LinearLayout pn= (LinearLayout)findViewById( R.id.id_atas );
        // Color.parseColor throws if kodewarna is absent or not a color string such as "#ff0008",
        // so the launching intent must supply it.
        pn.setBackgroundColor( Color.parseColor( i.getStringExtra("kodewarna") ) );
        LinearLayout pb = (LinearLayout)findViewById( R.id.id_bawah );
        pb.setBackgroundColor( Color.parseColor( i.getStringExtra("kodewarna") ) );

        // The judul extra must be present for equals, and the match on "Favorit" is exact and
        // case-sensitive.
        if( title.equals("Favorit") ){
            TextView ti=(TextView)findViewById( R.id.id_judul );
            ti.setTextColor( Color.parseColor("#000000") );
            ImageView logo=(ImageView)findViewById( R.id.id_logo );
            logo.setImageResource( R.drawable.logo_gombal_hitam );
            ImageView logoLanjut=(ImageView)findViewById( R.id.t_lanjut_img );
            logoLanjut.setImageResource( R.drawable.panah_kanan_hitam );
            ImageView logoKembali=(ImageView)findViewById( R.id.t_balik_img );
            logoKembali.setImageResource( R.drawable.panah_kiri_hitam );
            // isFavorite is set before the page task is built below, because that task copies it
            // into pageTask.favorit.
            isFavorite = true;
        }

        findViewById(R.id.id_home).setOnClickListener(new RayuanList2BackClick(this));

        // The first page is requested as the text "1" going forward, before the next and previous
        // buttons are wired.
        RayuanPageTask pageTask = new RayuanPageTask(this);
        pageTask.pageText = "1";
        pageTask.forward = true;
        pageTask.favorit = isFavorite;
        pageTask.execute(new String[0]);
        findViewById(R.id.t_lanjut).setOnClickListener(new RayuanNextPageClick(this));
        findViewById(R.id.t_balik).setOnClickListener(new RayuanPrevPageClick(this));
        new LogoMenuHelper( this );
    }

    ListView listView;
    List listItems;
    List listQuoteIds;
    List listNumbers;
    String categoryId;
    String title;
    LinearLayout prevButton;
    LinearLayout nextButton;
    /**
     * Default page size, starting page and offset; onCreate does not change them.
     */
    int pageSize = 25;
    int page = 1;
    int offset = 0;
    Boolean isLoadingMore = false;
    Boolean canGoNext = true;
    String colorCode;
    Boolean isFavorite = false;

}
