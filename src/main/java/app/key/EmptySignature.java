/*
 * Glide cache key with one shared instance. It adds nothing to the disk cache digest, so using it
 * leaves the digest unchanged.
 */
package app.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final String toString() {
        return "EmptySignature";
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
