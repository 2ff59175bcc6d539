/*
 * Shows a one-button alert on the engine's current activity, with title and button text looked up
 * from the registry with built-in fallbacks. The shared instance lets callers post it as a
 * Runnable.
 */
package app.message.query2;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.engine.AppEngine;
import app.support.DocRegistry;

public final class NetworkErrorDialog implements Runnable {
    public static final NetworkErrorDialog instance = new NetworkErrorDialog();

    public NetworkErrorDialog() {
    }

    @Override
    public final void run() {
        Activity activity = AppEngine.getInstance().getActivity();
        // Skipped when there is no activity or it is finishing or destroyed, so the dialog is only
        // shown on a live window.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            AlertDialog.Builder navigationBarColor = new AlertDialog.Builder(activity);
            navigationBarColor.setTitle(DocRegistry.getInstance().getText("im.send.failure.res_exception.dialog", "Network Error #1"));
            navigationBarColor.setPositiveButton(DocRegistry.getInstance().getText("action.confirm", "Confirm"), ConfirmClickListener.instance);
            navigationBarColor.show();
        }
    }
}
