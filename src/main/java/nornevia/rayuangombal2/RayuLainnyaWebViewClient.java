/*
 * Keeps link navigation inside the RayuLainnya_WebView screen: each requested URL is loaded into
 * the same WebView, and returning true marks the request as handled.
 */
package nornevia.rayuangombal2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RayuLainnyaWebViewClient extends WebViewClient
{

    final RayuLainnya_WebView activity;

    RayuLainnyaWebViewClient(RayuLainnya_WebView rayulainnya_webview)
    {
        activity = rayulainnya_webview;
    }

    @Override
    public void onReceivedError(WebView webview, int i, String s, String s1)
    {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url)
    {
        webView.loadUrl(url);
        return true;
    }
}
