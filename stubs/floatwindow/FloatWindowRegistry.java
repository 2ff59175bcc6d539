// Stand-in for the system float-window library (yhao FloatWindow, JitPack only) under the tree's names:
// the registry of windows by tag (null until a first window is registered) and the Builder whose fields
// the caller sets before it registers a FloatWindowImpl built from it.
package floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import java.util.Map;

public final class FloatWindowRegistry {

    public static Map<String, FloatWindow> windowMap;

    private FloatWindowRegistry() {
    }

    public static FloatWindow get(String tag) {
        return windowMap == null ? null : windowMap.get(tag);
    }

    public static class Builder {
        public final Context context;
        public String tag;
        public View view;
        public int width;
        public int height;
        public int magnetViewEdgeMode;
        public int magnetViewMarginX;
        public int magnetViewMarginY;
        public long animationDuration;
        public TimeInterpolator animationInterpolator;
        public MagnetViewListener magnetViewListener;
        public PermissionListener permissionListener;
        public boolean desktopShow;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
