// Stand-in for the CacheWebView library's WebViewCacheInterceptor (not served): the settings of the
// WebView resource cache. Nothing is fetched here; the builder keeps the cache folder and the
// extension rules. Called members only.
package webcache;

import android.content.Context;

import com.obvovik.cachewebviewlib.config.CacheExtensionConfig;

import java.io.File;

public class WebViewCacheInterceptor {
    final File cacheDir;
    final CacheExtensionConfig extensionConfig;

    WebViewCacheInterceptor(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.extensionConfig = builder.extensionConfig;
    }

    public static class Builder {
        File cacheDir;
        CacheExtensionConfig extensionConfig = new CacheExtensionConfig();

        public Builder(Context context) {
            this.cacheDir = new File(context.getCacheDir(), "CacheWebViewCache");
        }

        public Builder setCacheExtensionConfig(CacheExtensionConfig config) {
            this.extensionConfig = config;
            return this;
        }

        public WebViewCacheInterceptor build() {
            return new WebViewCacheInterceptor(this);
        }
    }
}
