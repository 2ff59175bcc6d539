package app.cache;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A bitmap pool: the no-pooling implementation app.cache3.BitmapAdapter
 * recycles what it is given and allocates what it is asked for. Members are those it implements.
 */
public interface BitmapPool {
    void clearMemory();

    void putBitmap(Bitmap bitmap);

    @NonNull
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void trimMemory(int level);
}
