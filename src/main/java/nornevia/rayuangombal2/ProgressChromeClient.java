package nornevia.rayuangombal2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Forwards each progress value to the owning activity, then lets the default handling run.
 */
class ProgressChromeClient extends WebChromeClient {


    final RayuLainnya_WebView webView;

    ProgressChromeClient(RayuLainnya_WebView webView){
        this.webView=webView;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        webView.updateProgress(progress);
        super.onProgressChanged(view, progress);
    }

}
