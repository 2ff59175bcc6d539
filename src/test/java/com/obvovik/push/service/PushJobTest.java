package com.obvovik.push.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.network.StandInSession;
import app.voicecall.logging.VoiceCallRequestLogger;
import server.StandInServer;
import trackingimpl.DefaultTracker;

/**
 * Push (job 31): the FCM service hands a new registration token to the server, and reports each
 * arriving FCM message once by its id (a redelivered id is not reported again), through the tracker
 * that the app's start installs.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application.class)
public class PushJobTest {

    private StandInSession session;

    @Before
    public void join() throws Exception {
        session = new StandInSession("push-test-app-key");
        // As AppInitializer does at start.
        VoiceCallRequestLogger.tracker = new DefaultTracker();
    }

    @After
    public void leave() {
        session.close();
    }

    private static List<Map<String, Object>> reports(String key, String value) {
        return StandInServer.get().store.pushReports.stream()
                .filter(r -> value.equals(r.get(key))).collect(Collectors.toList());
    }

    @Test
    public void theTokenAndEachMessageReachTheServerOnce() throws Exception {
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
        List<Object> states = reports("messageId", id).stream().map(r -> r.get("status")).collect(Collectors.toList());
        assertEquals(List.of("0", "10000"), states);
    }
}
