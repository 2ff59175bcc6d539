package com.obvovik.app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obvovik.app.event.chat.TacitQuestionAnswerEvent;
import com.obvovik.app.event.like.LikeListEvent;
import com.obvovik.app.event.videocall.VideoCallInfoEvent;
import com.obvovik.base.event.BaseJsonEvent;
import com.obvovik.base.event.NoReceiverJsonEvent;
import com.srain.cube.request.JsonData;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventBusManager;

/** The parsing rules of the JSON events, one of each base class, and their delivery on the app bus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonEventParsingTest {

    @Test
    public void baseJsonEventReadsTheEnvelopeAndNestedObjects() {
        JsonData data = JsonData.create("{\"resultCode\":\"000000\",\"message\":\"ok\","
                + "\"payUserId\":\"7\",\"currentCanCallNum\":\"3\",\"unLockCall\":true,"
                + "\"imReplyRedpacket\":{\"replyFlag\":2,\"countDownTimeMillis\":1500,\"type\":\"cupid\"},"
                + "\"showInfo\":{\"faceContent\":\"face\"}}");
        Object tag = new Object();
        VideoCallInfoEvent event = new VideoCallInfoEvent(tag, data);

        assertTrue(event.requestLogicOk());
        assertEquals("ok", event.resultLogicMessage());
        assertTrue(event.isFromThisRequestTag(tag));
        VideoCallInfoEvent.VideoCallInfo info = event.getVideoCallInfo();
        assertEquals("7", info.getPayUserId());
        assertEquals("3", info.getCurrentCanCallNum());
        // the JSON key is "unLockCall"
        assertTrue(info.getUnlockCall());
        assertEquals(2, info.getImReplyRedpacket().getReplyFlag());
        assertEquals(1500L, info.getImReplyRedpacket().getCountDownTimeMillis());
        assertEquals("cupid", info.getImReplyRedpacket().getType());
        assertEquals("face", info.getShowInfo().getFaceContent());
    }

    @Test
    public void absentFieldsGiveDefaultsAndAFailedEnvelope() {
        VideoCallInfoEvent event = new VideoCallInfoEvent("tag", JsonData.create("{\"resultCode\":\"100001\"}"));

        assertFalse(event.requestLogicOk());
        assertEquals("", event.resultLogicMessage());
        VideoCallInfoEvent.VideoCallInfo info = event.getVideoCallInfo();
        assertEquals("", info.getPayUserId());
        assertFalse(info.getHadCall());
        assertFalse(info.getHasFirstByToUser());
        // absent nested objects are still wrapped
        assertNotNull(info.getShowAnimation());
        assertEquals("", info.getShowAnimation().getUnLockVideoKey());
        assertEquals(0L, info.getImReplyRedpacket().getCountDownTimeMillis());

        BaseJsonEvent noData = new NoReceiverJsonEvent("tag", null);
        assertEquals("", noData.resultCode);
        assertFalse(noData.requestLogicOk());
    }

    @Test
    public void baseEventParsesItsPayloadList() {
        TacitQuestionAnswerEvent event = new TacitQuestionAnswerEvent(JsonData.create(
                "{\"payload\":{\"messageId\":\"m1\",\"chatId\":\"c1\",\"answers\":"
                        + "[{\"userId\":\"u1\",\"avatar\":\"a1\",\"key\":\"k1\"},{\"key\":\"k2\"}]}}"));

        assertEquals("m1", event.getMessageId());
        assertEquals("c1", event.getChatId());
        assertEquals(2, event.getAnswerUserList().size());
        assertEquals("u1", event.getAnswerUserList().get(0).getUserId());
        assertFalse(event.getAnswerUserList().get(0).isEmpty());
        assertTrue(event.getAnswerUserList().get(1).isEmpty());

        TacitQuestionAnswerEvent empty = new TacitQuestionAnswerEvent(JsonData.create("{}"));
        assertTrue(empty.getAnswerUserList().isEmpty());
        assertEquals("", empty.getMessageId());
    }

    @Test
    public void requestTagsMatchByIdentityOrEquality() {
        String tag = new String("list");
        String equalTag = new String("list");
        VideoCallInfoEvent json = new VideoCallInfoEvent(tag, JsonData.create("{}"));
        // isFromThisRequestTag is identity, isNotFromThisRequestTag falls back to equals
        assertTrue(json.isFromThisRequestTag(tag));
        assertFalse(json.isFromThisRequestTag(equalTag));
        assertFalse(json.isNotFromThisRequestTag(equalTag));
        assertTrue(json.isNotFromThisRequestTag("other"));

        LikeListEvent withRequestTag = new LikeListEvent(tag, 4, false);
        assertTrue(withRequestTag.isTheSameRequest(equalTag));
        assertFalse(withRequestTag.isTheSameRequest("other"));
        assertEquals(4, withRequestTag.getTotalNum());
    }

    public static class Receiver {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void onEvent(VideoCallInfoEvent event) {
            received.add(event);
        }
    }

    @Test
    public void postedEventsReachRegisteredSubscribers() {
        Receiver receiver = new Receiver();
        EventBusManager.getInstance().register(receiver);
        try {
            VideoCallInfoEvent event = new VideoCallInfoEvent("tag", JsonData.create("{}"));
            event.post();
            assertEquals(1, receiver.received.size());
            assertSame(event, receiver.received.get(0));

            VideoCallInfoEvent failed = new VideoCallInfoEvent("tag", JsonData.create("{}"));
            failed.fail();
            failed.post();
            assertEquals(2, receiver.received.size());
            assertTrue(((VideoCallInfoEvent) receiver.received.get(1)).isFailed());
        } finally {
            EventBusManager.getInstance().unregister(receiver);
        }
    }
}
