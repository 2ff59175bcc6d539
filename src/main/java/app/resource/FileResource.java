/*
 * Glide Resource that hands back the wrapped File. Nothing is held that needs freeing, so recycle
 * does nothing and the size is reported as 1.
 */
package app.resource;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {
        // A null file fails here at construction with a NullPointerException.
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }

    /**
     * Reports the runtime class of the stored file.
     */
    @Override
    public final Class getResourceClass() {
        return file.getClass();
    }
}
