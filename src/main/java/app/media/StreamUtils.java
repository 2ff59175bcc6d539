package app.media;

import java.io.IOException;
import java.io.InputStream;

import com.facebook.common.internal.Preconditions;

public final class StreamUtils {

    /**
     * Returns the number of bytes actually skipped, which is less than requested only when the
     * stream ends first. Rejects negative counts.
     */
    public static long skipFully(InputStream in, long bytes) throws IOException {
        Preconditions.checkArgument(bytes >= 0);

        long remainingBytes = bytes;
        while (remainingBytes > 0) {
            long skippedBytes = in.skip(remainingBytes);
            // A non-positive skip is resolved by reading one byte, which both tests for end of
            // stream and advances.
            if (skippedBytes <= 0) {
                if (in.read() == -1) {
                    // The end of stream has been reached.
                    return bytes - remainingBytes;
                } else {
                    // in.skip may return 0, but not skipping is not an indication of EOF. Consume
                    // 1 byte and repeat.
                    skippedBytes = 1;
                }
            }
            remainingBytes -= skippedBytes;
        }

        return bytes;
    }
}
