package com.obvovik.app.feature.chat;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.fate.dialog.ChatMenuDialog;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Map;

import app.network.StandInSession;
import server.StandInServer;

/**
 * Chat menu (job 12): in a chat opened from the messages tab, the toolbar's more button opens
 * ChatMenuDialog with the chat's translate switch; choosing "Open translation" turns translation on
 * for this chat on the server and closes the menu.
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

    private static ChatMenuDialog menu(ChatActivity chat) {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatMenuDialog && f.getView() != null) return (ChatMenuDialog) f;
        }
        return null;
    }
}
