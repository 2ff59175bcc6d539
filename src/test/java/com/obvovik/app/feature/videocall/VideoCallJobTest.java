package com.obvovik.app.feature.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.obvovik.app.feature.main.SuperExposureJobTest;
import com.obvovik.app.feature.videocall.activity.VideoCallActivity;
import com.obvovik.app.router.Router;
import com.obvovik.base.model.User;
import com.obvovik.heyo.R;
import com.obvovik.lib_av.AudioStateManager;
import com.obvovik.lib_av.datamodel.CallParams;
import com.srain.cube.request.JsonData;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.type.ChannelProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.dialog.FullScreenDialog;
import app.config2.ApiUrls;
import app.init2.AppInitializer;
import app.network.StandInSession;
import app.support.ApiRequest;
import server.StandInServer;
import server.Store;

/**
 * Video call (job 14): with camera and microphone allowed, the call screen the router opens for
 * the server's call parameters invites the callee over RTC; when the callee joins the call's room
 * the screen shows the connected controls and the connection reaches the server (the caller pays
 * the first minute); hang-up asks for confirmation and then ends the call on the server and closes
 * the screen. Refusing camera and microphone ends the call before anyone is invited.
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

    /** The callee's phone: its own engine of the RTC stand-in, logged in as the callee. */
    private RTCVideo calleeEngine;
    private final List<JsonData> calleeGot = new CopyOnWriteArrayList<>();

    @Before
    public void join() throws Exception {
        // No call in progress, as in a fresh process (a call in progress holds off another).
        AudioStateManager.INSTANCE.updateCurrentAudioState(null);
    }

    @After
    public void leave() {
        if (calleeEngine != null) calleeEngine.logout();
    }

    /** Signs in a caller with coins and a callee whose phone is logged in to RTC; returns the call's parameters. */
    private CallParams callSomeone(String me, String callee) throws Exception {
        StandInServer.get().store.users.get(me).coins = 1000;
        ApiRequest.instance.user = User.fromJson(session.call(ApiUrls.userProfileUrl, "uid", me).optJson("user"));
        // The RTC engine and its login for the signed-in user, as start-up does.
        new AppInitializer().initRtcEngine(RuntimeEnvironment.getApplication());
        CallParams params = CallParams.Companion.fromJson(session.call(ApiUrls.videoCallParamsUrl, "toUid", callee, "scenario", "chat")
                .optJson("data"));
        calleeEngine = RTCVideo.createRTCVideo(RuntimeEnvironment.getApplication(), "callee-phone", new IRTCVideoEventHandler() {
            @Override
            public void onUserBinaryMessageReceivedOutsideRoom(String uid, ByteBuffer message) {
                calleeGot.add(JsonData.create(StandardCharsets.UTF_8.decode(message).toString()));
            }
        }, null, null);
        assertEquals(0, calleeEngine.login(params.getToUser().getToken(), callee));
        return params;
    }

    /** Opens the call screen the router opens for the caller. */
    private VideoCallActivity open(CallParams params) {
        SuperExposureJobTest.Screen chat = Robolectric.buildActivity(SuperExposureJobTest.Screen.class).setup().get();
        Router.instance.startAudioCall(chat, params, "chat", true);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
    }

    @Test
    public void aConnectedCallIsChargedAndEndsOnTheServerAfterConfirmedHangUp() throws Exception {
        Store store = StandInServer.get().store;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        String callee = session.signIn("callee-");
        String me = session.signIn("caller-");
        CallParams params = callSomeone(me, callee);
        VideoCallActivity screen = open(params);

        // The invitation reaches the callee's phone; the callee answers by joining the call's room.
        StandInSession.idleUntil(() -> calleeGot.stream().anyMatch(m -> "tryCall".equals(m.optString("type"))));
        RTCRoom room = calleeEngine.createRTCRoom(params.getChannelId());
        room.setRTCRoomEventHandler(new IRTCRoomEventHandler() {
        });
        room.joinRoom(params.getToUser().getToken(), UserInfo.create(callee, ""),
                new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_COMMUNICATION, true, true, true));

        Store.CallSession call = store.calls.get(params.getChannelId());
        StandInSession.idleUntil(() -> call.connectedAt > 0);
        StandInSession.idleUntil(() -> screen.findViewById(R.id.voiceCallTimer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.waiting_text).getVisibility());
        assertEquals(1, call.chargedMinutes);
        assertTrue(store.users.get(me).coins < 1000);

        screen.findViewById(R.id.imgConnectedHangUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("HangUpConfirmDialog");
        assertNotNull(confirm);
        assertEquals(0, call.endedAt);
        confirm.requireView().findViewById(R.id.btRight).performClick();
        StandInSession.idleUntil(() -> call.endedAt > 0 && screen.isFinishing());
        assertEquals(me, call.hangupBy);
        room.leaveRoom();
    }

    @Test
    public void withoutCameraAndMicrophoneTheCallEndsAndTheCalleeIsNotInvited() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        String callee = session.signIn("callee-");
        String me = session.signIn("caller-");
        VideoCallActivity screen = open(callSomeone(me, callee));
        shadowOf(Looper.getMainLooper()).idle();
        FullScreenDialog ask = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FullScreenDialog) ask = (FullScreenDialog) f;
        }
        assertNotNull(ask);
        ask.buttonNegative.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.check_permission_is_enable), ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        assertTrue(calleeGot.isEmpty());
    }
}
