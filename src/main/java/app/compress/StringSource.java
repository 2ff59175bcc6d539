/*
 * An image source over a plain path string, which getPath returns as given, with a caller-given
 * index.
 */
package app.compress;

import java.io.InputStream;

import app.io.StreamCache;

public final class StringSource extends ImageLoader {
    public final int index;
    public final String path;

    public StringSource(String path, int index) {
        this.path = path;
        this.index = index;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final InputStream openStream() {
        // Opens through the shared StreamCache, keyed by the raw string.
        return StreamCache.getInstance().openPath(this.path);
    }
}
