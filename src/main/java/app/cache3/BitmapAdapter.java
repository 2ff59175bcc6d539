/*
 * A bitmap pool that keeps nothing: every request allocates a new bitmap and every returned bitmap
 * is recycled at once, so clearing and trimming have nothing to release.
 */
package app.cache3;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class BitmapAdapter implements app.cache.BitmapPool {
    @Override
    public final void clearMemory() {
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        // Recycling frees the pixel memory right away, so a caller must not touch the bitmap after
        // handing it back.
        bitmap.recycle();
    }

    @Override
    @NonNull
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    @NonNull
    public final Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        // A freshly created bitmap is returned here as well.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void trimMemory(int i) {
    }
}
