/*
 * Supplies a bitmap on demand through one no-argument getter.
 */
package app.image.decode;

import android.graphics.Bitmap;

public interface BitmapSupplier {
    Bitmap get();
}
