/*
 * Wraps an image so that repeated close calls reach the wrapped image only once; the synchronized
 * flag check keeps concurrent closes to one.
 */
package app.callback4;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

/**
 * An image wrapper which only calls {@link #close()} once.
 */
public final class SingleCloseImageProxy extends ForwardingImageProxy {

    public boolean closed = false;

    public SingleCloseImageProxy(ImageProxy image) {
        super(image);
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            super.close();
        }
    }
}
