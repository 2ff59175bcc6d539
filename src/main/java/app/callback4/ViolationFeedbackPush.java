package app.callback4;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.ExifData;

import app.chat.mapper.ChatMetadata;

/**
 * An interface for providing exif and other metadata associated with the image.
 */
public interface ViolationFeedbackPush {
    /**
     * Applies the metadata to the given exif data object.
     *
     * @param builder the exif data object to write to
     */
    void applyTo(@NonNull ExifData.u1b19u1b15u1b18u1b15u1b18u1b18_2 builder);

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
    ChatMetadata getMetadata();

    /**
     * Returns timestamp associated with the image.
     *
     * @return the timestamp
     */
    long getTimestamp();
}
