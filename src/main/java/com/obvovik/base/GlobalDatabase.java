/*
 * Declares the abstract Room database type, with a static Marker holder field.
 */
package com.obvovik.base;

import androidx.room.RoomDatabase;

public abstract class GlobalDatabase extends RoomDatabase {
    public static Marker marker;

    public static final class Marker { }

}
