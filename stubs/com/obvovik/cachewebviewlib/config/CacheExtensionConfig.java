// Stand-in for the CacheWebView library's CacheExtensionConfig (not served): which file extensions
// the WebView cache interceptor may keep. Called members only.
package com.obvovik.cachewebviewlib.config;

import java.util.HashSet;
import java.util.Set;

public class CacheExtensionConfig {
    final Set<String> cached = new HashSet<>();

    public CacheExtensionConfig() {
        for (String e : new String[]{"html", "htm", "js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "woff", "woff2", "ttf"}) {
            cached.add(e);
        }
    }

    /** Whether a file with this extension (lower case, no dot) may be kept in the cache. */
    public boolean canCache(String extension) {
        return extension != null && cached.contains(extension.toLowerCase());
    }
}
