// Stand-in for the CacheWebView library's WebViewCacheInterceptorInst (not served): the one
// interceptor of the process, set up once by init. Called members only.
package webcache;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();
    private volatile WebViewCacheInterceptor interceptor;

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        if (builder != null) {
            interceptor = builder.build();
        }
    }

    /** A page's GET request, answered from the cache when possible (null: let the WebView load it). */
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        if (request == null || !"GET".equals(request.getMethod())) return null;
        return interceptRequest(request.getUrl().toString());
    }

    public WebResourceResponse interceptRequest(String url) {
        WebViewCacheInterceptor current = interceptor;
        return current == null ? null : current.interceptRequest(url);
    }
}
