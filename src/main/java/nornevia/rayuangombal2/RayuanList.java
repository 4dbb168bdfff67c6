/*
 * Category picker: each of its eight tiles gets its own listener class built with this activity,
 * the home control gets a back listener, and the shared logo menu is attached. The listeners call
 * openCategory, which starts RayuanList2 with the category id, title and colour as string extras.
 */
package nornevia.rayuangombal2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import nornevia.rayuangombal2.inc.LogoMenuHelper;

public class RayuanList extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rayuan_list);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        findViewById(R.id.k_dasar).setOnClickListener(new CategoryDasarClickListener(this));
        findViewById(R.id.k_menengah).setOnClickListener(new CategoryMenengahClickListener(this));
        findViewById(R.id.k_atas).setOnClickListener(new CategoryAtasClickListener(this));
        findViewById(R.id.k_dewa).setOnClickListener(new RayuanDewaClick(this));
        findViewById(R.id.k_akut).setOnClickListener(new RayuanAkutClick(this));
        findViewById(R.id.k_parah).setOnClickListener(new RayuanParahClick(this));
        findViewById(R.id.k_raja).setOnClickListener(new RayuanRajaClick(this));
        findViewById(R.id.k_ratu).setOnClickListener(new RayuanRatuClick(this));

        findViewById(R.id.id_home).setOnClickListener(new RayuanBackClick(this));
        new LogoMenuHelper( this );
    }

    /**
     * Uses the same judul and kodewarna keys as Rayuan.openList and adds idkat, so a list opened
     * from here is tied to one category while one opened from Rayuan carries none.
     */
    void openCategory(String idkat, String judul, String kodewarna){
        Intent i = new Intent(this, RayuanList2.class);
        i.putExtra("idkat", idkat);
        i.putExtra("judul", judul);
        i.putExtra("kodewarna", kodewarna);
        startActivity(i);
    }
}
