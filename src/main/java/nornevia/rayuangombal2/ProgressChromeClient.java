/*
 * Forwards each WebView loading progress value, from 0 to 100, to the activity's updateProgress,
 * then runs WebChromeClient's default handling.
 */
package nornevia.rayuangombal2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {


    final RayuLainnya_WebView activity;

    ProgressChromeClient(RayuLainnya_WebView activity){
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        activity.updateProgress(progress);
        super.onProgressChanged(view, progress);
    }

}
