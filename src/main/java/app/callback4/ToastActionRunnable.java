package app.callback4;

import com.android.billingclient.api.AnalyticsLogger;

import app.engine.ToastHelper;
import app.message.MessagePayload;

/**
 * A Runnable whose kind picks the work on the captured object: 8 shows a message action's toast
 * text (MessagePayload.ToastAction).
 */
public final class ToastActionRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ToastActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ToastHelper.getInstance().show(((MessagePayload.ToastAction) target).content, true);
                break;
            default:
                AnalyticsLogger.warn("ToastActionRunnable", "kind %s not known: %s", kind, target);
                break;
        }
    }
}
