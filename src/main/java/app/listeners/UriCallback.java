/*
 * Receives a ready Uri with its index, dimensions and sample size, or an error.
 */
package app.listeners;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface UriCallback {

    void onUriReady(@NonNull Uri uri, int index, int width, int height, int sampleSize);

    void onError(@NonNull Throwable e);
}
