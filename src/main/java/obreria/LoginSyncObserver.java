package obreria;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.obvovik.im.log.IMLogClient;

import io.reactivex.internal.observers.LambdaObserver;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import consumers.ProxyConsumer;

/**
 * Handles login sync status events from the IM SDK, tracing the sync duration and restarting the
 * proxy polling task when sync completes.
 */
public final class LoginSyncObserver implements Observer,
        Serializable {

    public final com.obvovik.im.client.proxy.nim.NimProxy nimProxy;
    public final imtrace.TraceEvent tracer;

    public LoginSyncObserver(
            com.obvovik.im.client.proxy.nim.NimProxy nimProxy,
            imtrace.TraceEvent tracer) {
        this.nimProxy = nimProxy;
        this.tracer = tracer;
    }

    @Override
    public final void onEvent(Object o) {
        // Held as the base proxy type so the pollingObserver field can be replaced.
        improxy.BaseImProxy proxy = nimProxy;
        LoginSyncStatus loginSyncStatus = (LoginSyncStatus) o;
        if (loginSyncStatus == LoginSyncStatus.BEGIN_SYNC) {
            tracer.markStart("rt");
            tracer.putExtra("status", "start");
            IMLogClient.Companion.getInstance().log(tracer);
        } else if (loginSyncStatus == LoginSyncStatus.SYNC_COMPLETED) {
            // The "rt" end mark pairs with the start mark set on BEGIN_SYNC; a completion without
            // a begin has no start to measure from.
            tracer.markEnd("rt");
            tracer.putExtra("status", "end");
            IMLogClient.Companion.getInstance().log(tracer);
            // Restart the periodic 6-second task once the sync is done
            utils.DisposableUtils.dispose(proxy.pollingObserver);
            // Initial delay 0 runs the first tick at once, then every 6000 ms; each tick calls
            // ProxyConsumer with mode 7.
            proxy.pollingObserver = (LambdaObserver) rxsupport.Streams.interval(0L, 6000L, TimeUnit.MILLISECONDS)
                    .observeOn(rxschedulers.AppSchedulers.DEFAULT)
                    .subscribe(new ProxyConsumer(proxy, 7));
        }
    }
}
