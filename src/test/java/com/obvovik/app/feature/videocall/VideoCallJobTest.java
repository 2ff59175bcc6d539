package com.obvovik.app.feature.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obvovik.app.feature.videocall.activity.VideoCallActivity;
import com.obvovik.app.feature.voicecall.CallSteps;
import com.obvovik.heyo.R;
import com.srain.cube.request.JsonData;
import com.ss.bytertc.engine.RTCRoom;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.dialog.FullScreenDialog;
import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Video call (job 14): with camera and microphone allowed, the chat's call button (video) opens the
 * call screen, which invites the callee over RTC; when the callee joins the call's room the screen
 * shows the connected controls and the connection reaches the server (the caller pays the first
 * minute); hang-up asks for confirmation and then ends the call on the server and closes the
 * screen. Refusing camera and microphone ends the call before anyone is invited.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VideoCallJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    /** The callee's phone. */
    private CallSteps.Phone phone;

    @After
    public void leave() {
        if (phone != null) phone.engine.logout();
    }

    /** The signed-in caller (with coins) calls a callee whose phone is logged in to RTC. */
    private VideoCallActivity call() throws Exception {
        phone = new CallSteps.Phone(StandInSession.peer("callee-"));
        session.signIn("caller-", u -> u.coins = 1000);
        return CallSteps.call(session.main, phone.uid, R.id.video_call, VideoCallActivity.class);
    }

    /** The room the callee's phone joined, and the call's session on the server. */
    private RTCRoom room;
    private Store.CallSession connected;

    /**
     * A call with camera and microphone allowed: the invitation reaches the callee's phone, which
     * answers by joining the call's room, and the server sees the call connected.
     */
    private VideoCallActivity connectedCall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        VideoCallActivity screen = call();
        JsonData invite = phone.await("tryCall");
        room = phone.answer(invite);
        connected = StandInServer.get().store.calls.get(invite.optString("channelId"));
        StandInSession.idleUntil(() -> connected.connectedAt > 0);
        return screen;
    }

    @Test
    public void aConnectedCallIsChargedAndEndsOnTheServerAfterConfirmedHangUp() throws Exception {
        Store store = StandInServer.get().store;
        VideoCallActivity screen = connectedCall();
        Store.CallSession call = connected;
        StandInSession.idleUntil(() -> screen.findViewById(R.id.voiceCallTimer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.waiting_text).getVisibility());
        assertEquals(1, call.chargedMinutes);
        assertTrue(store.users.get(call.caller).coins < 1000);

        screen.findViewById(R.id.imgConnectedHangUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("HangUpConfirmDialog");
        assertNotNull(confirm);
        assertEquals(0, call.endedAt);
        confirm.requireView().findViewById(R.id.btRight).performClick();
        StandInSession.idleUntil(() -> call.endedAt > 0 && screen.isFinishing());
        assertEquals(call.caller, call.hangupBy);
        // The finished screen goes (paused, then destroyed); its teardown reports the hang-up on /hangup once.
        StandInSession.leave(screen);
        StandInSession.idleUntil(() -> call.hangups.contains("/api/polaris/hangup"));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Collections.frequency(call.hangups, "/api/polaris/hangup"));
        room.leaveRoom();
    }

    /**
     * The hang-up confirmation, open when the system recreates the call screen (a rotation), closes;
     * hang-up on the new screen asks again and ends the call.
     */
    @Test
    public void theHangUpConfirmationClosesWhenTheCallScreenIsRecreated() throws Exception {
        VideoCallActivity first = connectedCall();
        Store.CallSession call = connected;
        first.findViewById(R.id.imgConnectedHangUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag("HangUpConfirmDialog"));

        VideoCallActivity screen = StandInSession.recreate(first);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("HangUpConfirmDialog"));
        screen.findViewById(R.id.imgConnectedHangUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("HangUpConfirmDialog");
        confirm.requireView().findViewById(R.id.btRight).performClick();
        StandInSession.idleUntil(() -> call.endedAt > 0 && screen.isFinishing());
        room.leaveRoom();
    }

    @Test
    public void withoutCameraAndMicrophoneTheCallEndsAndTheCalleeIsNotInvited() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        VideoCallActivity screen = call();
        FullScreenDialog ask = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FullScreenDialog) ask = (FullScreenDialog) f;
        }
        assertNotNull(ask);
        ask.buttonNegative.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.check_permission_is_enable), ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        assertFalse(phone.got("tryCall"));
    }
}
