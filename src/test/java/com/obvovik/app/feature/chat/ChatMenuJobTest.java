package com.obvovik.app.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.chat.controller.ChatViewController;
import com.obvovik.app.feature.fate.dialog.ChatMenuDialog;
import com.obvovik.heyo.R;
import com.srain.cube.request.JsonData;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import java.lang.reflect.Field;

import app.network.StandInSession;
import app.prefs.Prefs;
import com.obvovik.base.data.UserInfoDataProvider;

/**
 * Chat menu (job 12): the chat toolbar's more button opens ChatMenuDialog with the chat's info and the
 * quick-reply switches the chat screen keeps (the custom one from the user extend's customSwitch).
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

    @After
    public void leave() {
        Prefs.INSTANCE.setLoggedIn(false);
    }

    @Test
    public void theMoreButtonOpensTheMenuWithTheSwitches() throws Exception {
        String other = session.signIn("other-");
        session.signIn("me-");
        Prefs.INSTANCE.setLoggedIn(true);
        // The chat opens at once on a user the app already holds (the conversation list loaded it).
        UserInfoDataProvider.instance.updateFromJson(JsonData.create("{\"id\":\"" + other + "\",\"name\":\"Other\"}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("uid", other).putExtra("from", "chat");
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity page = screen.get();
        Field field = ChatActivity.class.getDeclaredField("mController");
        field.setAccessible(true);
        ChatViewController controller = (ChatViewController) field.get(page);
        // A chat opened on a uid gets its conversation in the background; the chat info comes on the next resume.
        StandInSession.idleUntil(() -> controller.getAdapterListener() != null);
        screen.pause().resume();
        StandInSession.idleUntil(() -> controller.getChatUserInfo() != null);

        page.findViewById(R.id.toolbarMore).performClick();
        StandInSession.idleUntil(() -> menu(page) != null);
        ChatMenuDialog menu = menu(page);
        assertNotNull(menu);
        assertEquals(other, menu.getArguments().getString("targetUserId"));
        assertEquals(true, menu.getArguments().getBoolean("isEnableCustomQuickReply"));
        assertEquals(false, menu.getArguments().getBoolean("isEnableAIQuickReply"));
    }

    private static ChatMenuDialog menu(ChatActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatMenuDialog) return (ChatMenuDialog) f;
        }
        return null;
    }
}
