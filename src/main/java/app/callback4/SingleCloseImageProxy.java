package app.callback4;

import androidx.camera.core.u1b18u1b15u1b18u1b19u1b18u1b19_2;
import androidx.camera.core.u1b19u1b15u1b18u1b15u1b19u1b15_2;

/**
 * An image wrapper which only calls {@link #close()} once.
 */
public final class SingleCloseImageProxy extends u1b18u1b15u1b18u1b19u1b18u1b19_2 {

    public boolean closed = false;

    public SingleCloseImageProxy(u1b19u1b15u1b18u1b15u1b19u1b15_2 image) {
        super(image);
    }

    @Override
    public synchronized void close() {
        // The flag is read and set under the lock, so only the first close reaches the wrapped
        // image.
        if (!closed) {
            closed = true;
            super.close();
        }
    }
}
