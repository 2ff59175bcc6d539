package app.callback4;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.ExifData;

import androidx.camera.core.impl.TagBundle;

/**
 * An interface for providing exif and other metadata associated with the image.
 */
public interface ViolationFeedbackPush {
    /**
     * Applies the metadata to the given exif data object.
     *
     * @param builder the exif data object to write to
     */
    void applyTo(@NonNull ExifData.Builder builder);

    /**
     * Returns the rotation of the image.
     */
    int getRotation();

    /**
     * Returns the metadata associated with the image.
     *
     * @return the metadata
     */
    @NonNull
    TagBundle getMetadata();

    /**
     * Returns timestamp associated with the image.
     *
     * @return the timestamp
     */
    long getTimestamp();
}
