/*
 * Start screen: it loads the banner ad, wires three buttons to listeners that receive this
 * activity, starts a LoadRayuanTask, and offers openList so those listeners can open the list
 * screen with a title and colour.
 */
package nornevia.rayuangombal2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import nornevia.rayuangombal2.inc.LogoMenuHelper;

public class Rayuan extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rayuan);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        findViewById(R.id.id_rayuan).setOnClickListener(new OpenRayuanListListener(this));
        findViewById(R.id.id_favorit).setOnClickListener(new FavoritClickListener(this));
        findViewById(R.id.id_lainnya).setOnClickListener(new OpenLainnyaListener(this));

        // execute takes varargs, and an empty array passes no parameters.
        new LoadRayuanTask(this).execute(new String[0]);
        new LogoMenuHelper( this );
    }

    /**
     * Unlike RayuanList.openCategory, this puts no idkat extra, so RayuanList2 receives only a
     * title and a colour.
     */
    void openList(String judul, String kodewarna){
        Intent i = new Intent(this, RayuanList2.class);
        i.putExtra("judul", judul);
        i.putExtra("kodewarna", kodewarna);
        startActivity(i);
    }
}
