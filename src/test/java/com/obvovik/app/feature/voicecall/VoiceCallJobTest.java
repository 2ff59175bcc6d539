package com.obvovik.app.feature.voicecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.obvovik.app.feature.main.SuperExposureJobTest;
import com.obvovik.app.feature.voicecall.activity.VoiceCallActivity;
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

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.call.control.CallManager;
import app.config2.ApiUrls;
import app.init2.AppInitializer;
import app.network.StandInSession;
import app.rtc.RtsCallMessage;
import app.rtc.RtsMessenger;
import app.support.ApiRequest;
import server.StandInServer;
import server.Store;

/**
 * Voice call (job 13). The callee's side: the caller's invitation reaches the callee's app over
 * RTC (its call proxy keeps the call), the app opens the voice call screen for it, and
 * hanging up there ends the call on the server, by the callee and unpaid, and closes the screen.
 * The caller's side: the screen dials, shows the callee, and connects when the callee joins.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VoiceCallJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    /** The other side's phone: its own engine of the RTC stand-in, logged in as that user. */
    private RTCVideo otherPhone;
    private final Map<Long, Integer> sendResults = new ConcurrentHashMap<>();

    @Before
    public void join() throws Exception {
        // No call in progress, as in a fresh process (a call in progress holds off another).
        AudioStateManager.INSTANCE.updateCurrentAudioState(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void leave() {
        if (otherPhone != null) otherPhone.logout();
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
        otherPhone = RTCVideo.createRTCVideo(RuntimeEnvironment.getApplication(), "caller-phone", new IRTCVideoEventHandler() {
            @Override
            public void onUserMessageSendResultOutsideRoom(long msgid, int error) {
                sendResults.put(msgid, error);
            }
        }, null, null);
        assertEquals(0, otherPhone.login(params.getFromUser().getToken(), caller));

        // The callee's app: signed in, its RTC engine logged in as start-up does.
        session.switchTo(callee);
        ApiRequest.instance.user = User.fromJson(session.call(ApiUrls.userProfileUrl, "uid", callee).optJson("user"));
        new AppInitializer().initRtcEngine(RuntimeEnvironment.getApplication());
        // The callee is in the app (a screen in front) when the call comes in.
        SuperExposureJobTest.Screen chat = Robolectric.buildActivity(SuperExposureJobTest.Screen.class).setup().get();
        // The caller's phone invites until the callee's engine is there to take it (200 = delivered).
        StandInSession.idleUntil(() -> {
            long id = RtsMessenger.INSTANCE.tryCall(otherPhone, params);
            long end = System.currentTimeMillis() + 1000;
            while (!sendResults.containsKey(id) && System.currentTimeMillis() < end) Thread.sleep(20);
            return Integer.valueOf(200).equals(sendResults.get(id));
        });
        StandInSession.idleUntil(() -> CallManager.instance.getBytedanceCallProxy().getCallParams(caller) != null);

        // The incoming call opens the voice call screen by itself.
        StandInSession.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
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

    /**
     * The caller's side: with microphone and camera allowed the voice call screen dials the
     * callee over RTC and shows the peer's name; when the callee joins the call's room the screen
     * shows the running call and the connection reaches the server.
     */
    @Test
    public void aPlacedCallDialsTheCalleeAndConnectsWhenTheCalleeJoins() throws Exception {
        Store store = StandInServer.get().store;
        String callee = session.signIn("voice-callee-");
        String me = session.signIn("voice-caller-");
        List<JsonData> calleeGot = new CopyOnWriteArrayList<>();
        CallParams params = readyToCall(me, callee, calleeGot);
        RTCVideo calleePhone = otherPhone;

        SuperExposureJobTest.Screen chat = Robolectric.buildActivity(SuperExposureJobTest.Screen.class).setup().get();
        Router.instance.startAudioCall(chat, params, "chat", true);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(VoiceCallActivity.class.getName(), intent.getComponent().getClassName());
        VoiceCallActivity screen = Robolectric.buildActivity(VoiceCallActivity.class, intent).setup().get();

        StandInSession.idleUntil(() -> calleeGot.stream().anyMatch(m -> "tryCall".equals(m.optString("type"))));
        assertEquals(screen.getString(R.string.dialing_now),
                ((android.widget.TextView) screen.findViewById(R.id.voice_status)).getText().toString());
        String calleeName = User.fromJson(session.call(ApiUrls.userProfileUrl, "uid", callee).optJson("user")).getRemark();
        StandInSession.idleUntil(() -> calleeName.equals(((android.widget.TextView) screen.findViewById(R.id.user_nickname)).getText().toString()));

        RTCRoom room = calleePhone.createRTCRoom(params.getChannelId());
        room.setRTCRoomEventHandler(new IRTCRoomEventHandler() {
        });
        room.joinRoom(params.getToUser().getToken(), UserInfo.create(callee, ""),
                new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_COMMUNICATION, true, true, true));
        Store.CallSession call = store.calls.get(params.getChannelId());
        StandInSession.idleUntil(() -> call.connectedAt > 0);
        StandInSession.idleUntil(() -> screen.findViewById(R.id.voice_time).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.voice_status).getVisibility() != View.VISIBLE);
        room.leaveRoom();
    }

    /**
     * The caller's side, refused: the callee's phone answers the invitation with refuseCall and
     * the caller's call screen ends the call on the server (hung up by the caller) and closes.
     */
    @Test
    public void aCallRefusedByTheCalleeClosesTheCallersScreen() throws Exception {
        Store store = StandInServer.get().store;
        String callee = session.signIn("voice-callee-");
        String me = session.signIn("voice-caller-");
        List<JsonData> calleeGot = new CopyOnWriteArrayList<>();
        CallParams params = readyToCall(me, callee, calleeGot);

        SuperExposureJobTest.Screen chat = Robolectric.buildActivity(SuperExposureJobTest.Screen.class).setup().get();
        Router.instance.startAudioCall(chat, params, "chat", true);
        VoiceCallActivity screen = Robolectric.buildActivity(VoiceCallActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        StandInSession.idleUntil(() -> calleeGot.stream().anyMatch(m -> "tryCall".equals(m.optString("type"))));

        // The callee's app refuses as CallManager.respondCall does ("refuse" goes out as "normal").
        RtsMessenger.INSTANCE.sendOutsideRoomMessage2(otherPhone, new RtsCallMessage(params.getChannelId(), callee, me,
                "refuseCall", params.toJson().put("reason", "normal").toString()), me);
        Store.CallSession call = store.calls.get(params.getChannelId());
        StandInSession.idleUntil(() -> screen.isFinishing() && call.endedAt > 0);
        assertEquals(me, call.hangupBy);
    }

    /**
     * The caller (with coins) and the app's RTC engine ready, the call's parameters from the server, and the
     * callee's phone (otherPhone) logged in to RTC, keeping the messages it gets outside a room in calleeGot.
     */
    private CallParams readyToCall(String me, String callee, List<JsonData> calleeGot) throws Exception {
        StandInServer.get().store.users.get(me).coins = 1000;
        ApiRequest.instance.user = User.fromJson(session.call(ApiUrls.userProfileUrl, "uid", me).optJson("user"));
        new AppInitializer().initRtcEngine(RuntimeEnvironment.getApplication());
        CallParams params = CallParams.Companion.fromJson(session.call(ApiUrls.getCallParamUrl, "toUid", callee,
                "scenario", "chat").optJson("data"));
        otherPhone = RTCVideo.createRTCVideo(RuntimeEnvironment.getApplication(), "callee-phone", new IRTCVideoEventHandler() {
            @Override
            public void onUserBinaryMessageReceivedOutsideRoom(String uid, ByteBuffer message) {
                calleeGot.add(JsonData.create(StandardCharsets.UTF_8.decode(message).toString()));
            }
        }, null, null);
        assertEquals(0, otherPhone.login(params.getToUser().getToken(), callee));
        return params;
    }
}
