package com.obvovik.app.feature.voicecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.obvovik.app.feature.main.SuperExposureJobTest;
import com.obvovik.app.feature.voicecall.activity.VoiceCallActivity;
import com.obvovik.app.router.Router;
import com.obvovik.base.model.User;
import com.obvovik.heyo.R;
import com.obvovik.lib_av.AudioStateManager;
import com.obvovik.lib_av.datamodel.CallParams;
import com.srain.cube.request.JsonData;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.activity.AppForeground;
import app.call.control.CallManager;
import app.config2.ApiUrls;
import app.init2.AppInitializer;
import app.network.StandInSession;
import app.rtc.RtsMessenger;
import app.support.ApiRequest;
import server.StandInServer;
import server.Store;

/**
 * Voice call (job 13), the callee's side: the caller's invitation reaches the callee's app over
 * RTC (its call proxy keeps the call), the router opens the voice call screen for it, and
 * hanging up there ends the call on the server, by the callee and unpaid, and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VoiceCallJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    private StandInSession session;
    /** The caller's phone: its own engine of the RTC stand-in, logged in as the caller. */
    private RTCVideo callerEngine;
    private final Map<Long, Integer> sendResults = new ConcurrentHashMap<>();

    @Before
    public void join() throws Exception {
        session = new StandInSession();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(AppForeground.instance);
        // No call in progress, as in a fresh process (a call in progress holds off another).
        AudioStateManager.INSTANCE.updateCurrentAudioState(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void leave() {
        if (callerEngine != null) callerEngine.logout();
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(AppForeground.instance);
        session.close();
    }

    @Test
    public void anIncomingCallHungUpByTheCalleeEndsUnpaidOnTheServer() throws Exception {
        Store store = StandInServer.get().store;
        String callee = session.signIn("voice-callee-");
        String caller = session.signIn("voice-caller-");
        store.users.get(caller).coins = 1000;
        CallParams params = CallParams.Companion.fromJson(session.call(ApiUrls.getCallParamUrl, "toUid", callee,
                "scenario", "chat").optJson("data"));
        assertEquals("voiceCall", params.getType());
        callerEngine = RTCVideo.createRTCVideo(RuntimeEnvironment.getApplication(), "caller-phone", new IRTCVideoEventHandler() {
            @Override
            public void onUserMessageSendResultOutsideRoom(long msgid, int error) {
                sendResults.put(msgid, error);
            }
        }, null, null);
        assertEquals(0, callerEngine.login(params.getFromUser().getToken(), caller));

        // The callee's app: signed in, its RTC engine logged in as start-up does.
        session.switchTo(callee);
        ApiRequest.instance.user = User.fromJson(session.call(ApiUrls.userProfileUrl, "uid", callee).optJson("user"));
        new AppInitializer().initRtcEngine(RuntimeEnvironment.getApplication());
        // The caller's phone invites until the callee's engine is there to take it (200 = delivered).
        StandInSession.idleUntil(() -> {
            long id = RtsMessenger.INSTANCE.tryCall(callerEngine, params);
            long end = System.currentTimeMillis() + 1000;
            while (!sendResults.containsKey(id) && System.currentTimeMillis() < end) Thread.sleep(20);
            return Integer.valueOf(200).equals(sendResults.get(id));
        });
        StandInSession.idleUntil(() -> CallManager.instance.getBytedanceCallProxy().getCallParams(caller) != null);

        SuperExposureJobTest.Screen chat = Robolectric.buildActivity(SuperExposureJobTest.Screen.class).setup().get();
        Router.instance.startAudioCall(chat, CallManager.instance.getBytedanceCallProxy().getCallParams(caller), "chat", false);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(VoiceCallActivity.class.getName(), intent.getComponent().getClassName());
        VoiceCallActivity screen = Robolectric.buildActivity(VoiceCallActivity.class, intent).setup().get();

        screen.findViewById(R.id.voice_reject).performClick();
        Store.CallSession call = store.calls.get(params.getChannelId());
        StandInSession.idleUntil(() -> call.endedAt > 0 && screen.isFinishing());
        assertEquals(callee, call.hangupBy);
        assertEquals(0, call.chargedMinutes);
        assertEquals(1000, store.users.get(caller).coins);
    }
}
