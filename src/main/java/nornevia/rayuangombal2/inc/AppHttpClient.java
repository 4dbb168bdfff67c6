/*
 * Apache HTTP client whose init sets a 15-second connect timeout and a 30-second socket read
 * timeout; until init runs, the library defaults apply.
 */
package nornevia.rayuangombal2.inc;

import android.content.Context;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

/**
 * The client HttpHelper uses for plain http.
 */
class AppHttpClient extends DefaultHttpClient {

    void init(Context context) {
        HttpConnectionParams.setConnectionTimeout(getParams(), 15000);
        HttpConnectionParams.setSoTimeout(getParams(), 30000);
    }
}
