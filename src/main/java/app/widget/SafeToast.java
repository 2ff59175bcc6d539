package app.widget;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * The toast ToastRunnable uses on API 25, where a toast whose window token has already gone away
 * throws BadTokenException from show(); that failure is swallowed here instead of crashing.
 */
public class SafeToast extends Toast {

    public SafeToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (WindowManager.BadTokenException ignored) {
        }
    }
}
