/*
 * An image source over a File, named by its absolute path, with a caller-given index that getIndex
 * returns unchanged.
 */
package app.compress;

import java.io.File;
import java.io.InputStream;

import app.io.StreamCache;

public final class FileSource extends ImageLoader {
    public final int index;
    public final File file;

    public FileSource(File file, int index) {
        this.file = file;
        this.index = index;
    }

    @Override
    public final String getPath() {
        return this.file.getAbsolutePath();
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final InputStream openStream() {
        // The stream comes from the shared StreamCache, keyed by that absolute path.
        return StreamCache.getInstance().openPath(this.file.getAbsolutePath());
    }
}
