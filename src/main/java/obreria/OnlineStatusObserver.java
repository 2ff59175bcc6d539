/*
 * Forwards online status changes from the SDK. Each status code is logged, turned into text by the
 * proxy, and that text is sent to the event handler.
 */
package obreria;

import com.android.billingclient.api.AnalyticsLogger;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import app.functional.EventHandler;
import com.obvovik.im.client.proxy.nim.NimProxy;

import java.io.Serializable;

public final class OnlineStatusObserver
        implements Observer<StatusCode>, Serializable {
    public final NimProxy proxy;

    public final EventHandler handler;

    public OnlineStatusObserver(NimProxy proxy, EventHandler handler) {
        this.proxy = proxy;
        this.handler = handler;
    }

    @Override
    public final void onEvent(StatusCode code) {
        NimProxy proxy = this.proxy;
        EventHandler handler = this.handler;
        AnalyticsLogger.d("==>lib-im", "%s observeOnlineStatus %s", "NimProxy", code);
        // The handler receives the proxy's string form, not the StatusCode itself.
        handler.onEvent(proxy.statusToString(code));
    }
}
