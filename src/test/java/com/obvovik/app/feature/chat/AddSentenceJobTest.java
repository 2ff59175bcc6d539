package com.obvovik.app.feature.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.chat.activity.AddSentenceActivity;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.chat.adapter.QuickReplyMessageAdapter;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import app.entity.MessageEntity;
import app.message.query2.ConversationCache;
import app.network.StandInSession;
import dbtask.DbTasks;
import server.StandInServer;

/**
 * Quick statements in the chat (job 12): AddSentenceActivity lists the user's statements, and a
 * typed sentence submitted there reaches the server's list of the user's statements. The server's push
 * reloads the chat's quick reply, and its tapped row is sent as a message.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AddSentenceJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void anAddedSentenceReachesTheServerAndTheChatsQuickReplySendsIt() throws Exception {
        String other = StandInSession.peer("other-");
        String me = session.signIn("me-");
        ChatActivity chat = ChatSteps.openChat(session.main, other);

        // No screen of the app opens the statements page; the chat opens it here.
        chat.startActivity(new Intent(chat, AddSentenceActivity.class).putExtra("uid", other));
        AddSentenceActivity page = StandInSession.next(AddSentenceActivity.class);
        QuickReplyMessageAdapter adapter =
                (QuickReplyMessageAdapter) ((RecyclerView) page.findViewById(R.id.rvSentence)).getAdapter();
        StandInSession.idleUntil(() -> !adapter.getData().isEmpty());

        EditText edit = page.findViewById(R.id.etSentence);
        edit.setText("See you at the lake");
        TextView counter = page.findViewById(R.id.tvCurrentNum);
        assertEquals("19/250", counter.getText().toString());
        page.findViewById(R.id.tvSubmit).performClick();
        // The screen clears the field once the server's answer is back.
        StandInSession.idleUntil(() -> "0/250".equals(counter.getText().toString()));
        assertEquals("See you at the lake", StandInServer.get().store.quickStatements.get(me).get(0).get("statement"));

        // Back in the chat, the server's "chatReceiveStatements" push reloads the chat's quick reply, the
        // new sentence first; tapping its row sends it to the chat.
        page.finish();
        StandInSession.actAs(me, "/standin/server-push", "uid", me, "event", "{\"key\":\"chatReceiveStatements\"}");
        RecyclerView quickReply = ChatSteps.controller(chat).getBinding().rvQuickStatements;
        StandInSession.idleUntil(() -> ChatSteps.withText(quickReply, "See you at the lake") != null);
        quickReply.getChildAt(0).performClick();
        // The chat's stored messages hold the one sent.
        String chatId = ConversationCache.instance.getKeyByEntity(other);
        StandInSession.idleUntil(() -> ((List<?>) DbTasks.query(db -> db.messageDao().getMessagesByChatId(chatId, 10))).stream()
                .anyMatch(m -> ((MessageEntity) m).content.contains("See you at the lake")));
    }
}
