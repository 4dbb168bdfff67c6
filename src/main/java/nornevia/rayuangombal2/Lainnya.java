/*
 * Menu screen that loads a banner ad, hands each of its seven tiles to its own click listener
 * built with this activity, and attaches the shared logo menu.
 */
package nornevia.rayuangombal2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import nornevia.rayuangombal2.inc.LogoMenuHelper;

public class Lainnya extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lainnya);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        findViewById(R.id.id_wallpaper).setOnClickListener(new LainnyaWallpaperClick(this));
        findViewById(R.id.id_bbm).setOnClickListener(new LainnyaBbmClick(this));
        findViewById(R.id.id_meme).setOnClickListener(new LainnyaMemeClick(this));
        findViewById(R.id.id_editor).setOnClickListener(new LainnyaPhotoEditorClick(this));
        findViewById(R.id.id_upload).setOnClickListener(new LainnyaUploadClick(this));
        findViewById(R.id.id_zodiak).setOnClickListener(new LainnyaZodiakClick(this));
        findViewById(R.id.id_tips).setOnClickListener(new TipsCintaClickListener(this));
        // Built only for what its constructor does to this activity; the instance is not kept.
        new LogoMenuHelper( this );
    }
}
