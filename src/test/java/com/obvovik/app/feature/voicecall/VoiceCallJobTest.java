/*
 * Drives VoiceCallActivity from both ends of a call: the signed-in app is one party, and a
 * CallSteps.Phone running its own RTC engine is the other. Each test creates the phone for a peer,
 * signs the app's user in, places or answers the call, and then checks the StandInServer store's
 * call session (endedAt, connectedAt, hangupBy, chargedMinutes) together with the screen's views.
 * The store's CallSession object is fetched once and read again inside idleUntil, so its fields
 * are watched as the server updates them. After each test the phone's engine is logged out.
 */
package com.obvovik.app.feature.voicecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvovik.app.feature.voicecall.activity.VoiceCallActivity;
import com.obvovik.heyo.R;
import com.obvovik.lib_av.datamodel.CallParams;
import com.srain.cube.request.JsonData;
import com.ss.bytertc.engine.RTCRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Voice call (job 13). The callee's side: the caller's invitation reaches the signed-in app over
 * RTC, the app opens the voice call screen by itself, and hanging up there ends the call on the
 * server, by the callee and unpaid, and closes the screen. The caller's side: the chat's call
 * button dials the callee over RTC, shows the callee, connects when the callee joins (the first
 * minute charged) and hangs up; a refusal closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VoiceCallJobTest {

    /**
     * Runs once, before any test of the class and before the session rule below is applied.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    /** The other user's phone. */
    private CallSteps.Phone phone;

    /**
     * Runs before each test, so every call screen opened starts with both permissions already
     * held.
     */
    @Before
    public void allow() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * The phone is null when a test fails before creating it; logging out ends its RTC login
     * before the next test makes a new one.
     */
    @After
    public void leave() {
        if (phone != null) phone.engine.logout();
    }

    @Test
    public void anIncomingCallHungUpByTheCalleeEndsUnpaidOnTheServer() throws Exception {
        Store store = StandInServer.get().store;
        // The caller starts with 1000 coins, so the final assertion can show the call cost
        // nothing.
        phone = new CallSteps.Phone(StandInSession.peer("voice-caller-", u -> u.coins = 1000));
        String me = session.signIn("voice-callee-");
        // Phone.call keeps sending tryCall until the send result for that message is 200, so the
        // invitation has been delivered when it returns.
        CallParams params = phone.call(me);

        // Nothing in the app is tapped: the screen waited for here is the one the app opens on its
        // own when the invitation arrives.
        VoiceCallActivity screen = StandInSession.next(VoiceCallActivity.class);
        screen.findViewById(R.id.voice_reject).performClick();
        Store.CallSession call = store.calls.get(params.getChannelId());
        // Both conditions are awaited together, because the hang-up reaches the server and the
        // screen finishes at separate times.
        StandInSession.idleUntil(() -> call.endedAt > 0 && screen.isFinishing());
        assertEquals(me, call.hangupBy);
        assertEquals(0, call.chargedMinutes);
        assertEquals(1000, store.users.get(phone.uid).coins);
    }

    @Test
    public void aPlacedCallDialsTheCalleeAndConnectsWhenTheCalleeJoins() throws Exception {
        Store store = StandInServer.get().store;
        phone = new CallSteps.Phone(StandInSession.peer("voice-callee-"));
        String me = session.signIn("voice-caller-", u -> u.coins = 1000);
        // Opens the chat with the phone's user and picks voice call from the chat's call menu.
        VoiceCallActivity screen = CallSteps.call(session.main, phone.uid, R.id.voice_call, VoiceCallActivity.class);

        // Receiving tryCall on the phone shows the app has dialed over RTC; the invite it returns
        // is used below to answer.
        JsonData invite = phone.await("tryCall");
        assertEquals(screen.getString(R.string.dialing_now), ((TextView) screen.findViewById(R.id.voice_status)).getText().toString());
        String calleeName = store.users.get(phone.uid).name;
        // The callee's name arrives after the screen opens, so it is polled and not read once.
        StandInSession.idleUntil(() -> calleeName.contentEquals(((TextView) screen.findViewById(R.id.user_nickname)).getText()));

        // Joins the invite's room with the callee's token taken from the invite's attrs.
        RTCRoom room = phone.answer(invite);
        Store.CallSession call = store.calls.get(invite.optString("channelId"));
        // connectedAt is set on the server; voice_time only becomes visible on the screen once the
        // call is connected.
        StandInSession.idleUntil(() -> call.connectedAt > 0 && screen.findViewById(R.id.voice_time).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.voice_status).getVisibility() != View.VISIBLE);

        screen.findViewById(R.id.voice_reject).performClick();
        StandInSession.idleUntil(() -> call.endedAt > 0 && screen.isFinishing());
        assertEquals(me, call.hangupBy);
        // One minute is charged, unlike the incoming call above, which was hung up before it ever
        // connected and was charged nothing.
        assertEquals(1, call.chargedMinutes);
        room.leaveRoom();
    }

    @Test
    public void aCallRefusedByTheCalleeClosesTheCallersScreen() throws Exception {
        Store store = StandInServer.get().store;
        phone = new CallSteps.Phone(StandInSession.peer("voice-callee-"));
        String me = session.signIn("voice-caller-", u -> u.coins = 1000);
        VoiceCallActivity screen = CallSteps.call(session.main, phone.uid, R.id.voice_call, VoiceCallActivity.class);

        JsonData invite = phone.await("tryCall");
        // Sends refuseCall with the reason normal, the way the callee's app sends it.
        phone.refuse(invite);
        Store.CallSession call = store.calls.get(invite.optString("channelId"));
        StandInSession.idleUntil(() -> screen.isFinishing() && call.endedAt > 0);
        // The refused call is recorded with the caller as the one who hung up.
        assertEquals(me, call.hangupBy);
    }

    @Test
    public void leavingAConnectedCallWithTheOverlayAllowedShowsTheCallsFloatWindow() throws Exception {
        // Without this permission the float window cannot be drawn over other apps.
        ShadowSettings.setCanDrawOverlays(true); // the user has let the app draw over other apps
        phone = new CallSteps.Phone(StandInSession.peer("voice-callee-"));
        session.signIn("voice-caller-", u -> u.coins = 1000);
        VoiceCallActivity screen = CallSteps.call(session.main, phone.uid, R.id.voice_call, VoiceCallActivity.class);
        RTCRoom room = phone.answer(phone.await("tryCall"));
        StandInSession.idleUntil(() -> screen.findViewById(R.id.voice_time).getVisibility() == View.VISIBLE);

        // The exit button leaves the connected call, and an activity start is expected right after
        // the tap.
        screen.findViewById(R.id.voice_fullscreen_exit).performClick();
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        StandInSession.covered(screen);
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The float window is found among the views added to the WindowManager by its timer view;
        // orElse(null) lets the assertion below give a readable message.
        View floatWindow = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().stream()
                .filter(v -> v.findViewById(R.id.chat_call_float_window_time) != null).findFirst().orElse(null);
        assertNotNull("no float window in the WindowManager", floatWindow);
        assertEquals("the float window is hidden", View.VISIBLE, floatWindow.getVisibility());
        room.leaveRoom();
    }
}
