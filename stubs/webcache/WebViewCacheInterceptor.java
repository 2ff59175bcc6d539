// Stand-in for the CacheWebView library's WebViewCacheInterceptor (not served): the settings of the
// WebView resource cache. Nothing is fetched here; the builder keeps the cache folder and the
// extension rules. Called members only.
package webcache;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import com.obvovik.cachewebviewlib.config.CacheExtensionConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class WebViewCacheInterceptor {
    final File cacheDir;
    final CacheExtensionConfig extensionConfig;

    WebViewCacheInterceptor(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.extensionConfig = builder.extensionConfig;
    }

    /**
     * Serves a page resource from the cache folder: a GET of an http(s) URL whose extension the
     * config allows is fetched once into the folder and answered from there afterwards; anything
     * else (or a failed fetch) gives null, so the WebView loads it itself.
     */
    public WebResourceResponse interceptRequest(String url) {
        if (url == null) return null;
        String scheme = Uri.parse(url).getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) return null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (!extensionConfig.canCache(extension)) return null;
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        if (mimeType == null) return null;
        try {
            File file = new File(cacheDir, md5(url));
            if (!file.exists()) {
                cacheDir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
                    File tmp = new File(cacheDir, file.getName() + ".tmp");
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    }
                    if (!tmp.renameTo(file)) return null;
                } finally {
                    connection.disconnect();
                }
            }
            return new WebResourceResponse(mimeType, "utf-8", new FileInputStream(file));
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) sb.append(String.format("%02x", b));
        return sb.toString();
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
