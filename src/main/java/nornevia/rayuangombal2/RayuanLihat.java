/*
 * Shows one quote at a time for a category or for the favourites. onCreate reads the paging,
 * category and favourite extras into fields, colours the top and bottom bars, and wires swipe,
 * like, dislike, next, previous, back and close controls to listeners that receive this activity.
 * It then starts a QuoteLoadTask marked as a forward step. The fields are the state those
 * listeners and the task share; shareText sends text through the system chooser.
 */
package nornevia.rayuangombal2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import nornevia.rayuangombal2.inc.LogoMenuHelper;

public class RayuanLihat extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rayuan_lihat);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        Intent i = getIntent();
        // hal must be a decimal string; a missing or non-numeric value makes parseInt throw and
        // the screen fails to open.
        pageIndex = Integer.parseInt(i.getStringExtra("hal"));
        categoryId = i.getStringExtra("idkat");
        // Comparing from the literal side turns a missing fav extra into false instead of a null
        // dereference.
        isFavorite = "1".equals(i.getStringExtra("fav"));
        ((TextView)findViewById( R.id.id_judul )).setText(i.getStringExtra("judul"));
        // The same kodewarna string tints both bars and must be in a form Color.parseColor
        // accepts, such as #RRGGBB.
        findViewById( R.id.id_atas ).setBackgroundColor( Color.parseColor(i.getStringExtra("kodewarna")) );
        findViewById( R.id.id_bawah ).setBackgroundColor( Color.parseColor(i.getStringExtra("kodewarna")) );

        findViewById(R.id.id_isi).setOnTouchListener(new LihatSwipeTouchListener(this));
        findViewById(R.id.l_suka).setOnClickListener(new LihatLikeClickListener(this));
        findViewById(R.id.l_tdk_suka).setOnClickListener(new LihatDislikeClickListener(this));
        findViewById(R.id.l_lanjut).setOnClickListener(new NextPageClickListener(this));
        findViewById(R.id.l_balik).setOnClickListener(new PrevPageClickListener(this));
        findViewById(R.id.id_home).setOnClickListener(new LihatBackClickListener(this));
        findViewById(R.id.l_tutup).setOnClickListener(new LihatCloseClickListener(this));

        QuoteLoadTask task = new QuoteLoadTask(this);
        // The first load is marked as moving forward before execute starts it.
        task.isNext = true;
        task.execute();
        new LogoMenuHelper( this );
    }

    void shareText(String text){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the user pick the receiving app each time instead of using a default.
        startActivity(Intent.createChooser(share, "Share .."));
    }

    int pageIndex;
    int counter = 1;
    boolean showNext;
    boolean showPrev;
    String categoryId;
    boolean isFavorite;
    String gombalId;
    String likeCount;
    String dislikeCount;
    float swipeStartX;
    float swipeStartY;
}
