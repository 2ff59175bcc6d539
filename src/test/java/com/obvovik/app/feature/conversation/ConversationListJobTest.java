package com.obvovik.app.feature.conversation;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.View;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.standin.NimEngine;
import com.obvovik.app.entity.alvorix.GuideRect;
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionEvent;
import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.app.feature.conversation.model.MainConversationItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.entity.MessageEntity;
import app.message.query2.ConversationCache;
import dbtask.DbTasks;
import app.network.StandInSession;

/**
 * Job 11 (conversation list) in the started app: a text message from another user arrives through
 * the NIM stand-in, the IM observers the app's start registered take it in (the chat is made on the
 * stand-in server, the message stored), and the main screen's messages tab shows the chat as a row
 * with the message's text.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConversationListJobTest {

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
        String peer = StandInSession.peer("peer-");
        session.signIn("me-");
        NormalConversationFragment list = ChatSteps.messages(session.main);

        ChatSteps.say(peer, "Hello from the other side");
        StandInSession.idleUntil(() -> shows(list, peer, "Hello from the other side"));
        assertEquals(1, list.getAdapter().getList().size());
        MainConversationItem item = (MainConversationItem) list.getAdapter().getList().get(0);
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
        StandInSession.idleUntil(() -> shows(list, peer, "Your gift arrived"));
    }

    /** The signed-in user's stored message with this id, or null. */
    private static MessageEntity stored(String id) {
        return (MessageEntity) DbTasks.query(db -> db.messageDao().getMessageById(id));
    }

    private static boolean shows(NormalConversationFragment list, String uid, String text) {
        View row = ChatSteps.row(list, uid);
        return row != null && ChatSteps.texts(row).contains(text);
    }

    /**
     * The first-chat onboarding event of a conversation row (its rect and the chat's uid) read back
     * from a Parcel, as a Bundle or an Intent carries it.
     */
    @Test
    public void theFirstChatOnboardingEventReadsBackFromAParcel() {
        View row = new View(org.robolectric.RuntimeEnvironment.getApplication());
        row.layout(0, 0, 40, 20);
        OnboardingFirstChatInConversionEvent event = new OnboardingFirstChatInConversionEvent(new GuideRect(row), "u-7");
        event.setComplete(true);
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        OnboardingFirstChatInConversionEvent back = OnboardingFirstChatInConversionEvent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("u-7", back.getUid());
        assertEquals(40, back.firstRect().right);
        assertEquals(event.getStage(), back.getStage());
        assertEquals(true, back.getComplete());
    }
}
