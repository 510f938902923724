// Web-view ad manager: the state DownloadTask and TouchDispatcher use.
package app.ads.internal;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.W4_2;

import java.util.concurrent.Future;

import adrequest.AdRequestParams;

/**
 * The context, request parameters and base URL are final and fixed at construction. webView,
 * signalCollector and signalCollectorFuture start null and are assigned from outside the class.
 */
public final class WebAdManager {
    public final Context context;
    public final AdRequestParams requestParams;
    public final String baseUrl;
    public WebView webView;
    public W4_2 signalCollector;
    public Future signalCollectorFuture;

    public WebAdManager(Context context, AdRequestParams requestParams, String baseUrl) {
        this.context = context;
        this.requestParams = requestParams;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
