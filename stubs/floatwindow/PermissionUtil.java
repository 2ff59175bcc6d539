// Stand-in for the system float-window library (yhao FloatWindow, JitPack only) under the tree's names:
// whether this app may draw over other apps (the system's overlay setting).
package floatwindow;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
