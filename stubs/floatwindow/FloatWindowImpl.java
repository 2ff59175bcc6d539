// Stand-in for the system float-window library (yhao FloatWindow, JitPack only) under the tree's names:
// the window built from a FloatWindowRegistry.Builder. With the overlay permission its view is added to
// the WindowManager as an application overlay (size and margins from the builder) and the listeners hear
// onSuccess/onShow; without it nothing is added and the permission listener hears onFail.
package floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class FloatWindowImpl extends FloatWindow {

    private final FloatWindowRegistry.Builder builder;
    private final WindowManager windowManager;
    private boolean added;

    public FloatWindowImpl(FloatWindowRegistry.Builder builder) {
        this.builder = builder;
        this.windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        if (!PermissionUtil.hasPermission(builder.context)) {
            if (builder.permissionListener != null) builder.permissionListener.onFail();
            return;
        }
        if (builder.permissionListener != null) builder.permissionListener.onSuccess();
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                builder.width, builder.height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = builder.magnetViewMarginX;
        params.y = builder.magnetViewMarginY;
        windowManager.addView(builder.view, params);
        added = true;
        if (builder.magnetViewListener != null) builder.magnetViewListener.onShow();
    }

    @Override
    public void show() {
        if (!added) return;
        builder.view.setVisibility(View.VISIBLE);
        if (builder.magnetViewListener != null) builder.magnetViewListener.onShow();
    }

    @Override
    public void hide() {
        if (!added) return;
        builder.view.setVisibility(View.GONE);
        if (builder.magnetViewListener != null) builder.magnetViewListener.onHide();
    }

    @Override
    public void dismiss() {
        if (added) {
            windowManager.removeView(builder.view);
            added = false;
        }
        if (builder.magnetViewListener != null) builder.magnetViewListener.onDismiss();
    }
}
