/*
 * Static helpers that route every resource lookup through the AppEngine singleton. Drawables,
 * colors and the app context come from getApplication, which reads the handler field. Strings and
 * the plain context come from getContext, which reads the context field. Each helper therefore
 * works only once its field has been set, and in strict mode it throws otherwise.
 */
package app.engine;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.compat.ResourcesCompatApi21;

public final class AppResources {
    public static Drawable getDrawable(int resId) {
        Context context = AppEngine.getInstance().getApplication();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> local = ResourcesCompatApi21.typedValue;
        // Resolved with the Application's theme, so themed attributes follow the app theme.
        return resources.getDrawable(resId, theme);
    }

    public static String getStringRes(int resId) {
        Context context = AppEngine.getInstance().getContext();
        return context.getString(resId);
    }

    public static Context getContext() {
        return AppEngine.getInstance().getContext();
    }

    /**
     * args fill the format specifiers in the string resource, as in Context.getString.
     */
    public static String getFormattedString(int resId, Object... args) {
        return AppEngine.getInstance().getContext().getString(resId, args);
    }

    public static ColorStateList getColorStateList(int resId) {
        Context context = AppEngine.getInstance().getApplication();
        return ContextCompat.getColorStateList(context, resId);
    }

    public static int getColor(int resId) {
        Context context = AppEngine.getInstance().getApplication();
        return ContextCompat.getColor(context, resId);
    }

    public static Context getAppContext() {
        return AppEngine.getInstance().getApplication();
    }
}
