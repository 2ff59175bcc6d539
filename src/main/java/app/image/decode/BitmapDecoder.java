/*
 * Decodes a bitmap from a file descriptor with given options; a nested callback reports decode
 * completion.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

public interface BitmapDecoder {
    Bitmap decodeFileDescriptor(FileDescriptor fileDescriptor, BitmapFactory.Options options);

    public static interface Callback {
        void onDecodeComplete();
    }
}
