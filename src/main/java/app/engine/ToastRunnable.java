/*
 * Shows a toast with the application context and logs the text. On API 25 (N_MR1) it builds a
 * SafeToast: if an inflater is available it inflates the platform's transient_notification layout
 * and sets the text on the platform message view; otherwise it sets the text directly. Every other
 * API level uses Toast.makeText. Construction only stores the text and duration, so the whole
 * build and show happen when run is called, which ToastHelper arranges on the main thread.
 */
package app.engine;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.AppLog;

import app.widget.SafeToast;

public final class ToastRunnable implements Runnable {
    public final CharSequence text;
    public final boolean shortDuration;

    @Override
    public final void run() {
        CharSequence text = this.text;
        boolean shortDuration = this.shortDuration;

        // API 25 上改用自定义 Toast 加载系统布局
        boolean useWorkaround = Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;
        if (!useWorkaround) {
            Context context = AppResources.getAppContext();
            // shortDuration true maps to LENGTH_SHORT; false maps to LENGTH_LONG.
            int toastDuration = shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
            Toast.makeText(context, text, toastDuration).show();
        } else {
            Context context = AppResources.getAppContext();
            int toastDuration = shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;

            SafeToast toast = new SafeToast(context);
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With no inflater service, the plain text is set on the SafeToast instead of a custom
            // view.
            if (inflater == null) {
                toast.setText(text);
                toast.setDuration(toastDuration);
            } else {
                Resources resources = context.getResources();
                // Looks up the platform layout by name in the "android" package; getIdentifier
                // returns 0 when the name is absent.
                int toastLayoutId =
                        resources.getIdentifier("transient_notification", "layout", "android");
                View view = inflater.inflate(toastLayoutId, null);
                TextView textView =
                        view.findViewById(resources.getIdentifier("message", "id", "android"));
                textView.setText(text);
                toast.setView(view);
                toast.setDuration(toastDuration);
            }
            toast.show();
        }
        // Logged on both paths after show is called.
        AppLog.logInfo("GlobalUI", "showToast: " + text);
    }

    public ToastRunnable(CharSequence text, boolean shortDuration) {
        this.text = text;
        this.shortDuration = shortDuration;
    }
}
