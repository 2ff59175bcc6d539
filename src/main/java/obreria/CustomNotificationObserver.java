/*
 * Listens for custom notifications from the NIM SDK. Each one is described as text, reported as a
 * received "notification" with its sender's vendor id and time, and logged, then handed unchanged
 * to the wrapped event handler.
 */
package obreria;

import com.android.billingclient.api.AppLog;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.io.Serializable;

public final class CustomNotificationObserver implements Observer, Serializable {

    public final app.functional.EventHandler delegate;

    public CustomNotificationObserver(app.functional.EventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(Object o) {
        // The SDK passes the event as Object, so anything other than a CustomNotification throws
        // ClassCastException here before any reporting.
        CustomNotification customNotification = (CustomNotification) o;
        String message = app.im.bridge.ImMessageConverter.describeNotification(customNotification);
        app.im.chat.ImReportLogger.reportReceivedMessage("notification",
                app.im.chat.VendorCidParser.extractVendorId(customNotification.getFromAccount()), "",
                message, customNotification.getTime());
        AppLog.v("==>lib-im",
                "%s observeCustomNotification %s",
                "NimProxy",
                message);
        delegate.onEvent(customNotification);
    }
}
