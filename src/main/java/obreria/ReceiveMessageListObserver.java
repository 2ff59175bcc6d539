/*
 * Logs each batch of incoming messages reported by NIM as one description line, then forwards the
 * same list object, unchanged, to the wrapped event handler.
 */
package obreria;

import com.android.billingclient.api.AppLog;
import com.netease.nimlib.sdk.Observer;

import java.io.Serializable;
import java.util.List;

public final class ReceiveMessageListObserver implements Observer,
        Serializable {

    public final app.functional.EventHandler delegate;

    public ReceiveMessageListObserver(app.functional.EventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(Object o) {
        // A non-List event throws ClassCastException here, before any logging or forwarding.
        List list = (List) o;
        AppLog.v("==>lib-im", "%s observeReceiveMessage %s",
                "NimProxy",
                app.im.bridge.ImMessageConverter.describeList(list));
        delegate.onEvent(list);
    }
}
