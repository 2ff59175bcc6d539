/*
 * An image source over a Uri whose stream comes from StreamCache, reusing a cached wrapped stream
 * for the same URI string.
 */
package app.compress;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import app.io.StreamCache;
import top.zibin.luban.Checker;
import top.zibin.luban.io.BufferedInputStreamWrap;

public final class UriSource extends ImageLoader {
    public final AnalyticsTracker.BadgeNormal config;
    public final int index;
    public final Uri uri;

    public UriSource(AnalyticsTracker.BadgeNormal config, Uri uri, int index) {
        this.config = config;
        this.uri = uri;
        this.index = index;
    }

    @Override
    public final String getPath() {
        return Checker.isContent(this.uri.toString()) ? this.uri.toString() : this.uri.getPath();
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final InputStream openStream() throws IOException {
        Objects.requireNonNull(this.config);
        StreamCache cacheManager = StreamCache.getInstance();
        ContentResolver contentResolver = this.config.activity2.getContentResolver();
        Uri uri2 = this.uri;
        Objects.requireNonNull(cacheManager);
        BufferedInputStreamWrap wrap = null;
        try {
            wrap = cacheManager.streams.get(uri2.toString());
            if (wrap != null) {
                // A reused stream may already have been read, so reset restarts it from its mark.
                wrap.reset();
            } else {
                wrap = cacheManager.openWrapped(contentResolver, uri2);
            }
            return wrap;
        } catch (Exception e) {
            // Any failure above, such as reset throwing, falls back to a direct ContentResolver
            // stream; if that also fails, one more wrapped open is tried and its exception
            // propagates.
            try {
                return contentResolver.openInputStream(uri2);
            } catch (Exception e2) {
                e2.printStackTrace();
                return cacheManager.openWrapped(contentResolver, uri2);
            }
        }
    }
}
