package app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Toast for API 25 (where ToastRunnable uses it): there the system adds the toast window after the
 * token may already be gone and the app crashes with BadTokenException inside the toast's own
 * handler. This toast wraps that handler so such a failure is dropped (the toast is just not shown).
 */
public class SafeToast extends Toast {

    public SafeToast(Context context) {
        super(context);
        wrapHandler();
    }

    private void wrapHandler() {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(this);
            if (tn == null) {
                return;
            }
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            if (handler != null) {
                handlerField.set(tn, new SafeHandler(handler));
            }
        } catch (Throwable ignored) {
            // Platform without these fields: the plain toast behaviour stays.
        }
    }

    private static final class SafeHandler extends Handler {
        private final Handler impl;

        SafeHandler(Handler impl) {
            super(impl.getLooper());
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                impl.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException ignored) {
                // The window token is gone: the toast is not shown.
            }
        }
    }
}
