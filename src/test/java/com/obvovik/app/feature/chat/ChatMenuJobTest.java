package com.obvovik.app.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.chat.dialog.UpdateCoupleNicknameDialog;
import com.obvovik.app.feature.fate.dialog.ChatMenuDialog;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.entity.MessageEntity;
import app.message.query2.ConversationCache;

import app.network.StandInSession;
import dbtask.DbTasks;
import server.StandInServer;
import server.Store;

/**
 * Chat menu (job 12): in a chat opened from the messages tab, the toolbar's more button opens
 * ChatMenuDialog with the chat's translate switch; choosing "Open translation" turns translation on
 * for this chat on the server and closes the menu. At the pair's second level, the menu's couple nickname
 * saves the name typed in the chat, and the chat's info shows it. The server's pushes reach the open chat:
 * the new user's guide step loads the quick reply, a deleted conversation shows its notice. My answer in
 * the chat marks the reward of the received message as received, on that message alone.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatMenuJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theMenuTurnsTranslationOnForTheChat() throws Exception {
        String other = StandInSession.peer("other-");
        String me = session.signIn("me-");
        ChatActivity chat = ChatSteps.openChat(session.main, other);

        chat.findViewById(R.id.toolbarMore).performClick();
        StandInSession.idleUntil(() -> menu(chat) != null);
        ChatMenuDialog menu = menu(chat);
        TextView translate = menu.requireView().findViewById(R.id.tvTranslate);
        assertEquals("Open translation", translate.getText().toString());
        translate.performClick();

        StandInSession.idleUntil(() -> menu(chat) == null);
        StandInSession.idleUntil(() -> StandInServer.get().store.translations.containsKey(me + ">" + other));
        Map<String, Object> setting = StandInServer.get().store.translations.get(me + ">" + other);
        assertEquals("true", setting.get("openTranslate"));
    }

    @Test
    public void theCoupleNicknameSavedFromTheMenuComesBackInTheChatsInfo() throws Exception {
        String other = StandInSession.peer("other-");
        String me = session.signIn("me-");
        // The pair's deep relationship reached level 2 (100 intimacy a level), where the menu offers the couple nickname.
        StandInServer.get().store.intimacy.put(Store.pairKey(me, other), 200L);
        ChatActivity chat = ChatSteps.openChat(session.main, other);

        // The menu takes the name typed in the chat's input.
        ChatSteps.controller(chat).getBinding().editText.setText("Sunny");
        chat.findViewById(R.id.toolbarMore).performClick();
        StandInSession.idleUntil(() -> menu(chat) != null);
        menu(chat).requireView().findViewById(R.id.tvNickname).performClick();
        StandInSession.idleUntil(() -> nicknameDialog(chat) != null);
        nicknameDialog(chat).requireView().findViewById(R.id.tvSave).performClick();

        StandInSession.idleUntil(() -> "Sunny".equals(ChatSteps.controller(chat).getChatUserInfo().getInitialName()));
    }

    @Test
    public void theServersPushesReachTheOpenChat() throws Exception {
        String other = StandInSession.peer("other-");
        String me = session.signIn("me-");
        ChatActivity chat = ChatSteps.openChat(session.main, other);

        // The new user's guide reached a step past the quick-reply list: the chat loads its quick reply.
        StandInSession.actAs(me, "/standin/server-push", "uid", me, "event",
                "{\"key\":\"alvoRixGuideStepUpdate\",\"payload\":{\"showGuide\":true,\"curStep\":5,\"toUid\":\"" + other + "\"}}");
        View quickReply = ChatSteps.controller(chat).getBinding().rvQuickStatements;
        StandInSession.idleUntil(() -> ChatSteps.withText(quickReply, "Hi, nice to meet you!") != null);

        StandInSession.actAs(me, "/standin/server-push", "uid", me,
                "event", "{\"key\":\"conversationDelete\",\"value\":{\"toUserId\":\"" + other + "\"}}");
        TextView notice = ChatSteps.controller(chat).getBinding().tvNotification;
        StandInSession.idleUntil(() -> "doQuitAndDelete".contentEquals(notice.getText()));
        assertEquals(View.VISIBLE, ChatSteps.controller(chat).getBinding().clNotification.getVisibility());
    }

    @Test
    public void myAnswerMarksTheRewardOfTheReceivedMessageAlone() throws Exception {
        String other = StandInSession.peer("other-");
        session.signIn("me-");
        ChatSteps.send(other, "{\"type\":1000,\"text\":\"Reply to me\",\"attrs\":{\"rewardInfo\":{\"reward\":1.5,"
                + "\"desc\":\"Reply to earn\",\"expiredTime\":" + (System.currentTimeMillis() + 600_000) + "}}}");
        ChatActivity chat = ChatSteps.openChat(session.main, other);
        // The chat's list shows the messages received.
        StandInSession.idleUntil(() -> ChatSteps.texts(ChatSteps.controller(chat).getBinding().messageRecyclerview).contains("Reply to me"));

        ChatSteps.controller(chat).getBinding().editText.setText("Here I am");
        ChatSteps.controller(chat).getBinding().sendButton.performClick();
        String chatId = ConversationCache.instance.getKeyByEntity(other);
        StandInSession.idleUntil(() -> content(chatId, "Reply to me").contains("\"hasReceived\":true"));
        // The chat's other message keeps its own content.
        assertFalse(content(chatId, "Hello").isEmpty());
    }

    @Test
    public void typedTextShowsTheSendButtonAndAnEmptyInputTheRecordButton() throws Exception {
        String other = StandInSession.peer("other-");
        session.signIn("me-");
        ChatActivity chat = ChatSteps.openChat(session.main, other);
        View send = ChatSteps.controller(chat).getBinding().sendButton;
        View record = ChatSteps.controller(chat).getBinding().imgRecordVoice;

        ChatSteps.controller(chat).getBinding().editText.setText("Hi there");
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.GONE, record.getVisibility());

        ChatSteps.controller(chat).getBinding().editText.setText("");
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals(View.GONE, send.getVisibility());
    }

    @Test
    public void messagesMinutesApartGetATimeDividerBetweenThem() throws Exception {
        String other = StandInSession.peer("other-");
        session.signIn("me-");
        long now = System.currentTimeMillis();
        // The peer wrote twice, five minutes apart, before the Hello the chat is opened on.
        ChatSteps.sayAt(other, "Before lunch", now - 600_000);
        ChatSteps.sayAt(other, "After lunch", now - 300_000);
        ChatActivity chat = ChatSteps.openChat(session.main, other);

        RecyclerView list = ChatSteps.controller(chat).getBinding().messageRecyclerview;
        StandInSession.idleUntil(() -> rows(list).contains("Hello"));
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.subList(rows.indexOf("Before lunch") + 1, rows.indexOf("After lunch")).contains("time"));
    }

    /** The chat's rows, top to bottom: "time" for a time divider, else the row's texts. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(row.findViewById(R.id.chat_message_time) != null ? "time" : String.join(" ", ChatSteps.texts(row)).trim());
        }
        return out;
    }

    /** The stored content of the chat's message with this text. */
    @SuppressWarnings("unchecked")
    private static String content(String chatId, String text) {
        for (MessageEntity m : (List<MessageEntity>) DbTasks.query(db -> db.messageDao().getMessagesByChatId(chatId, 10))) {
            if (m.content.contains("\"" + text + "\"")) return m.content;
        }
        return "";
    }

    private static UpdateCoupleNicknameDialog nicknameDialog(ChatActivity chat) {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateCoupleNicknameDialog && f.getView() != null) return (UpdateCoupleNicknameDialog) f;
        }
        return null;
    }

    private static ChatMenuDialog menu(ChatActivity chat) {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatMenuDialog && f.getView() != null) return (ChatMenuDialog) f;
        }
        return null;
    }
}
