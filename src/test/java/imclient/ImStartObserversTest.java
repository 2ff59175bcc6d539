package imclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.obvovik.im.client.proxy.nim.NimProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.LogEvent;
import app.engine.AppEngine;
import app.init2.OnlineStatusCallback;
import app.message.ActionRequest;
import app.message.query2.ChatReachDepthRelationPush;
import app.message.query2.RefreshTracker;
import obreria.LoginSyncObserver;
import obreria.OnlineStatusObserver;
import rxhelper.RxUtils;

/** The IM part of the start (AppInitializer.start2): the proxy the observers get, the login sync tick, read receipts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImStartObserversTest {

    @Test
    public void loginSyncStartsTheTickAndStatusReachesTheCallback() {
        // The app's start (app.launcher.AppMessage.onCreate) sets the app context before the init components run.
        AppEngine.getInstance().handler = RuntimeEnvironment.getApplication();
        AppEngine.getInstance().context = RuntimeEnvironment.getApplication();
        NimProxy proxy = ImClient.instance.nimProxy;
        NIMClient.getService(AuthServiceObserver.class)
                .observeLoginSyncDataStatus(new LoginSyncObserver(proxy, new LogEvent("login-sync-status")), true);
        NIMClient.getService(AuthServiceObserver.class)
                .observeOnlineStatus(new OnlineStatusObserver(proxy, new OnlineStatusCallback(ImClient.instance, 6)), true);

        NIMClient.init(RuntimeEnvironment.getApplication(), new LoginInfo("nim_1001", "token", NimProxy.appKey), new SDKOptions());
        // The stand-in tells its observers on the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("logined", ImClient.instance.getStatus());
        assertNotNull(proxy.observer);
        assertFalse(proxy.observer.isDisposed());
        RxUtils.dispose(proxy.observer);
    }

    @Test
    public void aReadReceiptMovesTheChatsReadMarkAndTellsTheConsumer() {
        List<String> told = new ArrayList<>();
        long time = 5000L;
        new ChatReachDepthRelationPush(RefreshTracker.INSTANCE, "1001",
                (chatId, readTime) -> told.add(chatId + "@" + readTime),
                Collections.singletonList(new ActionRequest("chat-1", time))).run();

        assertEquals(Collections.singletonList("chat-1@5000"), told);
        assertEquals(Long.valueOf(time), RefreshTracker.INSTANCE.timestamps.get("chat-1"));
    }
}
