/*
 * Receives lists of incoming messages from NIM, logs a description of the whole list, and passes
 * that list on to the wrapped handler.
 */
package obreria;

import com.android.billingclient.api.AppLog;
import com.netease.nimlib.sdk.Observer;

import java.io.Serializable;
import java.util.List;

public final class ReceiveMessageObserver implements Observer,
        Serializable {

    public final app.functional.EventHandler delegate;

    public ReceiveMessageObserver(app.functional.EventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(Object o) {
        List list = (List) o;
        AppLog.v("==>lib-im", "%s observeReceiveMessage %s",
                "NimProxy",
                app.im.bridge.ImMessageConverter.describeList(list));
        // The handler gets the same list instance the SDK delivered, after the log line is
        // written.
        delegate.onEvent(list);
    }
}
