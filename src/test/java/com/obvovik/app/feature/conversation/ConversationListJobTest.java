package com.obvovik.app.feature.conversation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.standin.NimEngine;
import com.obvovik.im.client.proxy.nim.CustomAttachment;
import com.obvovik.app.base.BaseAppCompatActivity;
import com.obvovik.app.feature.conversation.model.MainConversationItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;

import app.entity.MessageEntity;
import app.message.query2.ConversationCache;
import dbtask.DbTasks;
import app.network.StandInSession;

/**
 * Job 11 (conversation list) in the started app: a text message from another user arrives through
 * the NIM stand-in, the IM observers the app's start registered take it in (the chat is made on the
 * stand-in server, the message stored), and the messages tab shows the chat as a row with the
 * message's text.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConversationListJobTest {

    /** A host for the messages tab, as the main screen hosts it. */
    public static class Screen extends BaseAppCompatActivity {
    }

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @AfterClass
    public static void stopServer() {
        server.StandInServer.stop();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    /**
     * A text message from another user shows as the chat's row with its text; then (job 31, in-app
     * pushes over IM) a custom notification the server pushes into that chat is taken in by the IM
     * observers the start registered, resolved to the chat of its IM session and stored there.
     */
    @Test
    public void aMessageAndThenACustomNotificationShowInTheChatRow() throws Exception {
        String peer = session.signIn("peer-");
        session.signIn("me-");

        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ConversationFragment tab = new ConversationFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);

        // A text message as the peer's app sends it: a custom IM message whose attachment is the app
        // message's JSON (type 1, text); the peer's IM account is their user id.
        IMMessageImpl hello = new IMMessageImpl();
        hello.setSessionId(peer);
        hello.setSessionType(SessionTypeEnum.P2P);
        hello.setFromAccount(peer);
        hello.setMsgType(MsgTypeEnum.custom);
        hello.setAttachment(new CustomAttachment("{\"type\":1,\"text\":\"Hello from the other side\"}"));
        NimEngine.get().receiveMessage(hello);

        StandInSession.idleUntil(() -> row(tab, peer) != null);
        // The row shows the message's text (bound once the last message is known).
        StandInSession.idleUntil(() -> texts(row(tab, peer), new ArrayList<>()).contains("Hello from the other side"));
        assertEquals(1, normal(tab).getAdapter().getList().size());
        MainConversationItem item = (MainConversationItem) normal(tab).getAdapter().getList().get(0);
        assertEquals(peer, item.entity.toUid);
        assertEquals(1, item.entity.getUnreadCount());
        String chatId = ConversationCache.instance.getKeyByEntity(peer);

        // The pushed notification: the app message's JSON as content, its id in attrs.
        String id = "notice-" + System.nanoTime();
        CustomNotification notice = new CustomNotification();
        notice.setSessionId(peer);
        notice.setSessionType(SessionTypeEnum.P2P);
        notice.setFromAccount(peer);
        notice.setContent("{\"type\":1,\"text\":\"Your gift arrived\",\"attrs\":{\"id\":\"" + id + "\"}}");
        NimEngine.get().receiveCustomNotification(notice);

        StandInSession.idleUntil(() -> stored(id) != null);
        MessageEntity stored = stored(id);
        assertEquals(chatId, stored.chatId);
        assertEquals(peer, stored.cid);
        StandInSession.idleUntil(() -> texts(row(tab, peer), new ArrayList<>()).contains("Your gift arrived"));
    }

    /** The signed-in user's stored message with this id, or null. */
    private static MessageEntity stored(String id) {
        return (MessageEntity) DbTasks.query(db -> db.messageDao().getMessageById(id));
    }

    private static NormalConversationFragment normal(ConversationFragment tab) {
        for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof NormalConversationFragment && f.getView() != null) return (NormalConversationFragment) f;
        }
        return null;
    }

    /** The bound row of the chat with uid, once the list shows it. */
    private static View row(ConversationFragment tab, String uid) {
        NormalConversationFragment list = normal(tab);
        if (list == null || list.getBinding() == null) return null;
        List<?> items = list.getAdapter().getList();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof MainConversationItem
                    && uid.equals(((MainConversationItem) items.get(i)).entity.toUid)) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                        list.getBinding().recyclerView.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()).trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
