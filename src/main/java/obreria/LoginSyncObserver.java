/*
 * Turns NIM login-sync status events into timed trace records and restarts the proxy's periodic
 * subscription when sync finishes. BEGIN_SYNC starts the "rt" timer on the shared tracer and
 * SYNC_COMPLETED ends it, so the measured time only means something when they arrive in that
 * order. Every other status is ignored.
 */
package obreria;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.obvovik.im.log.IMLogClient;

import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import app.analytics.LogEvent;
import app.im.messaging.BaseImClient;
import consumers.ProxyConsumer;
import rxhelper.RxUtils;

public final class LoginSyncObserver implements Observer,
        Serializable {

    public final com.obvovik.im.client.proxy.nim.NimProxy nimProxy;
    public final LogEvent tracer;

    public LoginSyncObserver(
            com.obvovik.im.client.proxy.nim.NimProxy nimProxy,
            LogEvent tracer) {
        this.nimProxy = nimProxy;
        this.tracer = tracer;
    }

    @Override
    public final void onEvent(Object o) {
        // Held as the base proxy type so the observer field can be replaced.
        BaseImClient<?, ?, ?> proxy = nimProxy;
        LoginSyncStatus loginSyncStatus = (LoginSyncStatus) o;
        if (loginSyncStatus == LoginSyncStatus.BEGIN_SYNC) {
            tracer.start("rt");
            tracer.put("status", "start");
            IMLogClient.Companion.getInstance().onLogEvent(tracer);
        } else if (loginSyncStatus == LoginSyncStatus.SYNC_COMPLETED) {
            tracer.end("rt");
            tracer.put("status", "end");
            IMLogClient.Companion.getInstance().onLogEvent(tracer);
            // Restart the periodic 6-second task once the sync is done
            RxUtils.dispose(proxy.observer);
            // An initial delay of 0 makes the first tick fire at once, and observeOn runs each
            // ProxyConsumer call on the io scheduler.
            proxy.observer = (LambdaObserver<?>) Observable.interval(0L, 6000L, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.io())
                    .subscribe(new ProxyConsumer(proxy, 7));
        }
    }
}
