/*
 * Performs blocking HTTP GET and form-encoded POST requests and returns the response body as a
 * UTF-8 string. Both methods choose a client the same way. A url containing "https" gets a
 * DefaultHttpClient whose scheme registry holds only https on port 443, with a single-connection
 * manager. Any other url uses AppHttpClient, initialised with the given context. Every request
 * carries AppConfig.appName as its User-Agent. Callers must run these methods off the main thread.
 */
package nornevia.rayuangombal2.inc;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpHelper {
    String userAgent;
    public HttpHelper(){
        AppConfig config=new AppConfig();
        // Read once per instance, so every request from this helper carries the same header value.
        userAgent=config.appName;
    }
    public String httpGet(String url, Context context) {
        HttpClient client;
        // This is a substring test on the whole url, not a parse of its scheme.
        if (url.contains("https")) {
            SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            final HttpParams params = new BasicHttpParams();
            ClientConnectionManager cm = new SingleClientConnManager(params, schemeRegistry);
            client = new DefaultHttpClient(cm, params);
        } else {
            // init runs after the assignment but before the request executes, so the client is set
            // up by the time execute is called.
            AppHttpClient appClient = new AppHttpClient();
            client = appClient;
            appClient.init(context);
        }
        HttpGet request = new HttpGet(url);
        request.setHeader(HTTP.USER_AGENT, userAgent);
        String result = "";
        try {
            HttpResponse response = client.execute(request);
            // An error status such as 404 or 500 gives "", as a failed request does.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity httpEntity = response.getEntity();
                result = EntityUtils.toString(httpEntity, HTTP.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty string after any exception or error status.
        return result;
    }

    /**
     * Differs from httpGet in how it reports failure. A non-200 response gives "gagal". A failed
     * connection or encoding gives "". A successful response gives its body, so callers can tell
     * the three outcomes apart.
     */
    public String httpPost(String url, Context context, List<NameValuePair> nameValuePairs) {
        HttpClient client;
        //supaya bisa coonect to https                      

        if (url.contains("https")) {
            SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme("https",
                    SSLSocketFactory.getSocketFactory(), 443));
            final HttpParams params = new BasicHttpParams();
            ClientConnectionManager cm = new SingleClientConnManager(params,
                    schemeRegistry);
            client = new DefaultHttpClient(cm, params);
        } else {
            AppHttpClient appClient = new AppHttpClient();
            client = appClient;
            appClient.init(context);
        }
        HttpPost request = new HttpPost(url);
        request.setHeader(HTTP.USER_AGENT, userAgent);

        HttpResponse response;
        String result = "";
        try {
            // The entity is built inside the try because encoding can throw. That throw is an
            // IOException, so it also yields "".
            request.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            response = client.execute(request);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity httpEntity = response.getEntity();
                result = EntityUtils.toString(httpEntity, HTTP.UTF_8);
            } else {
                result = "gagal";
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
        // Only ClientProtocolException and IOException are caught. Any other exception from
        // execute reaches the caller.
        return result;
    }

}
