/*
 * Shows a server page in a WebView, chosen by the intent's page extra, with a progress bar that
 * the chrome client drives through updateProgress.
 */
package nornevia.rayuangombal2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import nornevia.rayuangombal2.inc.AppConfig;
import nornevia.rayuangombal2.inc.LogoMenuHelper;

public class RayuLainnya_WebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rayu_lainnya_web_view);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        progressBar = (ProgressBar)findViewById( R.id.id_progress );
        WebView webView = (WebView)findViewById( R.id.id_web );
        // Both clients receive this activity so they can call back into it.
        webView.setWebViewClient(new RayuLainnyaWebViewClient(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
        // The page extra is appended exactly as given; if it is missing, string concatenation puts
        // the text null into the query.
        webView.loadUrl(AppConfig.baseUrl + "lainnya.php?p=" + getIntent().getStringExtra("page"));

        findViewById(R.id.id_home).setOnClickListener(new WebViewBackClick(this));
        new LogoMenuHelper( this );
    }

    ProgressBar progressBar;

    /**
     * Hides the bar once progress reaches 100 and shows it for any other value, so a load that
     * starts after a finished one brings the bar back.
     */
    void updateProgress(int progress){
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
    }
}
