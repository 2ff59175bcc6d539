/*
 * Glide cache key that wraps any non-null object. It delegates equality and hashing to that object
 * and feeds the object's toString bytes into the disk cache digest.
 */
package app.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(@NonNull Object binding) {
        // Null is rejected here, so equals, hashCode and updateDiskCacheKey can dereference object
        // without checks.
        this.object = Objects.requireNonNull(binding, "Argument must not be null");
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) o;
            return object.equals(objectKey.object);
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + object + '}';
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
        // Two wrapped objects with the same toString give the same disk key even when equals tells
        // them apart.
        digest.update(object.toString().getBytes(Key.CHARSET));
    }
}
