package app.util.stream;

import java.io.Closeable;

/** Stream helpers. */
public final class Streams {

    private Streams() {
    }

    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
