package androidx.room.internal;

/**
 * Empty marker type with no members; nothing here depends on it.
 */
public interface ProfileMarker {
}
