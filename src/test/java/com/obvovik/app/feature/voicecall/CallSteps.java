package com.obvovik.app.feature.voicecall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainActivity;
import com.obvovik.lib_av.datamodel.CallParams;
import com.srain.cube.request.JsonData;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.type.ChannelProfile;

import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.rtc.RtsCallMessage;
import app.rtc.RtsMessenger;

/**
 * Steps the call job tests share: the chat the app opens from its messages tab, a call chosen
 * there, and the other user's phone (its own engine of the RTC stand-in).
 */
public final class CallSteps {

    private CallSteps() {
    }

    /**
     * In the chat with uid (ChatSteps.openChat: opened from the messages tab, where uid's message comes in over IM),
     * the toolbar's call button and the call menu's choice (R.id.voice_call, R.id.video_call): the
     * call screen the app then opens.
     */
    public static <T extends Activity> T call(MainActivity main, String uid, int choice, Class<T> screen) throws Exception {
        ChatActivity chat = ChatSteps.openChat(main, uid);

        chat.findViewById(R.id.ivVoice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("ChatCallMenuDialog");
        menu.requireView().findViewById(choice).performClick();
        return StandInSession.next(screen);
    }

    /** The other user's phone: logged in to RTC with the server's token, it keeps the call signals it gets. */
    public static final class Phone {
        public final String uid;
        public final RTCVideo engine;
        private final List<JsonData> got = new CopyOnWriteArrayList<>();
        private final Map<Long, Integer> sent = new ConcurrentHashMap<>();

        public Phone(String uid) {
            this.uid = uid;
            engine = RTCVideo.createRTCVideo(RuntimeEnvironment.getApplication(), uid + "-phone", new IRTCVideoEventHandler() {
                @Override
                public void onUserBinaryMessageReceivedOutsideRoom(String from, ByteBuffer message) {
                    got.add(JsonData.create(StandardCharsets.UTF_8.decode(message).toString()));
                }

                @Override
                public void onUserMessageSendResultOutsideRoom(long msgid, int error) {
                    sent.put(msgid, error);
                }
            }, null, null);
            String token = StandInSession.actAs(uid, ApiUrls.volcanoTokenUrl).optString("token");
            assertEquals(0, engine.login(token, uid));
        }

        /** Calls to with the server's call parameters, inviting until the invitation is delivered (200). */
        public CallParams call(String to) throws Exception {
            CallParams params = CallParams.Companion.fromJson(StandInSession.actAs(uid, ApiUrls.getCallParamUrl, "toUid", to));
            StandInSession.idleUntil(() -> {
                long id = RtsMessenger.INSTANCE.tryCall(engine, params);
                for (int i = 0; i < 50 && !sent.containsKey(id); i++) Thread.sleep(20);
                return Integer.valueOf(200).equals(sent.get(id));
            });
            return params;
        }

        /** The first call signal of this type (tryCall ...) once it has come. */
        public JsonData await(String type) throws Exception {
            StandInSession.idleUntil(() -> got.stream().anyMatch(m -> type.equals(m.optString("type"))));
            return got.stream().filter(m -> type.equals(m.optString("type"))).findFirst().get();
        }

        public boolean got(String type) {
            return got.stream().anyMatch(m -> type.equals(m.optString("type")));
        }

        /** Answers an invitation: joins the call's room with the callee's token. */
        public RTCRoom answer(JsonData invite) {
            CallParams params = CallParams.Companion.fromJson(invite.optJson("attrs"));
            RTCRoom room = engine.createRTCRoom(params.getChannelId());
            room.setRTCRoomEventHandler(new IRTCRoomEventHandler() {
            });
            room.joinRoom(params.getToUser().getToken(), UserInfo.create(uid, ""),
                    new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_COMMUNICATION, true, true, true));
            return room;
        }

        /** Refuses an invitation as the callee's app does (CallManager.respondCall: "refuse" goes out as "normal"). */
        public void refuse(JsonData invite) {
            String caller = invite.optString("fromUid");
            JsonData attrs = invite.optJson("attrs").put("reason", "normal");
            RtsMessenger.INSTANCE.sendOutsideRoomMessage2(engine,
                    new RtsCallMessage(invite.optString("channelId"), uid, caller, "refuseCall", attrs.toString()), caller);
        }
    }
}
