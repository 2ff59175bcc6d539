package imclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.netease.nimlib.standin.NimEngine;
import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.im.client.proxy.nim.NimProxy;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.message.query2.ConversationCache;
import app.message.query2.RefreshTracker;
import app.network.StandInSession;

/**
 * The IM part of the start (AppInitializer.start registers the IM observers): after a sign-in the
 * app logs in to IM, the login sync starts the sync tick, and a peer's read receipt moves the read
 * mark of the chat with that peer.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ImStartObserversTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void afterSignInTheImLoginSyncsAndAPeersReadReceiptMovesTheReadMark() throws Exception {
        String me = session.signIn("im-");
        StandInSession.idleUntil(() -> "logined".equals(ImClient.instance.getStatus()));
        assertEquals(me, NimEngine.get().currentAccount());
        NimProxy proxy = ImClient.instance.nimProxy;
        assertNotNull(proxy.observer);
        assertFalse(proxy.observer.isDisposed());

        // The peer writes first (their IM account is their user id); then their client reports the chat read.
        String peer = StandInSession.peer("peer-");
        ChatSteps.say(peer, "Hi");
        StandInSession.idleUntil(() -> ConversationCache.instance.getChatId(peer) != null);
        String chatId = ConversationCache.instance.getChatId(peer);

        long readUpTo = System.currentTimeMillis();
        NimEngine.get().receiveMessageReceipt(peer, readUpTo);
        StandInSession.idleUntil(() -> Long.valueOf(readUpTo).equals(RefreshTracker.INSTANCE.timestamps.get(chatId)));
    }
}
