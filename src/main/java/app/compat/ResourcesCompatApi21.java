package app.compat;

import android.util.TypedValue;

/** Per-thread scratch TypedValue for resource lookups (AppResources.getDrawable takes it). */
public final class ResourcesCompatApi21 {

    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    private ResourcesCompatApi21() {
    }
}
