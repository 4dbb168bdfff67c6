/*
 * Closes the RayuLainnya_WebView screen when this view is tapped by calling its finish method.
 */
package nornevia.rayuangombal2;

import android.view.View;

class WebViewBackClick implements View.OnClickListener{
	
	final RayuLainnya_WebView activity;

	 WebViewBackClick(RayuLainnya_WebView rayulainnya_webview)
	{
	    activity = rayulainnya_webview;
	}

	@Override
	public void onClick(View view)
	{
	    activity.finish();
	}
}
