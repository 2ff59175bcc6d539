package consumers;

import account.AccountState;
import app.callback4.ChatTaskRunnable;
import app.im.messaging.BaseImClient;
import io.reactivex.functions.Consumer;

/**
 * A tick consumer bound to the IM proxy, its action picked by kind. Kind 7 is the 6-second tick
 * obreria.LoginSyncObserver starts once the login sync has completed: each tick runs the proxy's
 * loginFromLocal step (ChatTaskRunnable kind 17), which does nothing while the proxy is online and
 * logs in again with the stored IM token when the connection is gone. The tick keeps running after
 * a logout (nothing disposes it), so it acts only while a user is signed in.
 */
public final class ProxyConsumer implements Consumer<Object> {
    public final BaseImClient<?, ?, ?> proxy;
    public final int kind;

    public ProxyConsumer(BaseImClient<?, ?, ?> proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public void accept(Object tick) {
        if (kind == 7 && AccountState.isLoggedIn()) {
            new ChatTaskRunnable(proxy, 17).run();
        }
    }
}
