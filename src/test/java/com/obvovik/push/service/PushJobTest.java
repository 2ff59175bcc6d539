package com.obvovik.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.launch.LaunchActivity;
import com.obvovik.app.feature.push.FCMPushReceiverActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.network.StandInSession;
import server.StandInServer;

/**
 * Push (job 31): the FCM service hands a new registration token to the server, and reports each
 * arriving FCM message once by its id (a redelivered id is not reported again), through the tracker
 * that the app's start installs. A tapped notification opens the push screen, which routes where the
 * push's payload url says: with no screen of the app open, to the launcher; with the main screen in
 * front, a conversation push to that chat.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    private static List<Map<String, Object>> reports(String key, String value) {
        return StandInServer.get().store.pushReports.stream()
                .filter(r -> value.equals(r.get(key))).collect(Collectors.toList());
    }

    @Test
    public void tokensMessagesAndTappedNotificationsGoWhereThePushSays() throws Exception {
        // A tap while the app is not running (no screen yet) starts the launcher with the push's url.
        String url = "https://router.current.example/lantaren?room=7";
        FCMPushReceiverActivity cold = Robolectric.buildActivity(FCMPushReceiverActivity.class, tapped(url)).setup().get();
        Intent launch = shadowOf(cold).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(Uri.parse(url), launch.getData());
        assertTrue(cold.isFinishing());

        String me = session.signIn("pushed-");
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        String token = "fcm-token-" + System.nanoTime();
        service.onNewToken(token);
        StandInSession.idleUntil(() -> !reports("registrationToken", token).isEmpty());
        assertEquals(me, reports("registrationToken", token).get(0).get("uid"));

        String id = "0:" + System.nanoTime();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", id);
        service.handleIntent(message);
        service.handleIntent(new Intent(message));
        StandInSession.idleUntil(() -> reports("messageId", id).size() == 2);
        Thread.sleep(300);
        // The two reports go out on the request queue, which may deliver them in either order.
        List<Object> states = reports("messageId", id).stream().map(r -> r.get("status")).sorted().collect(Collectors.toList());
        assertEquals(List.of("0", "10000"), states);

        // The app's main screen in front: a tapped conversation push opens that chat.
        Robolectric.buildActivity(FCMPushReceiverActivity.class,
                tapped("https://router.current.example/conversation?chat_id=chat-9")).setup();
        Intent chat = shadowOf(session.main).getNextStartedActivity();
        while (chat != null && !ChatActivity.class.getName().equals(chat.getComponent().getClassName())) {
            chat = shadowOf(session.main).getNextStartedActivity();
        }
        assertNotNull(chat);
        assertEquals("chat-9", chat.getStringExtra("chat_id"));
        assertEquals("push", chat.getStringExtra("from"));
    }

    private static Intent tapped(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), FCMPushReceiverActivity.class)
                .putExtra("payload", "{\"url\":\"" + url + "\"}");
    }
}
