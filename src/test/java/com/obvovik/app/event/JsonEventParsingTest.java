/*
 * Checks three rules that JSON event receivers rely on. requestLogicOk is true only for resultCode
 * "000000", and null data gives false. Getters for absent nested objects still return wrapper
 * objects holding defaults ("" and 0). isFromThisRequestTag compares tags by identity, while
 * isNotFromThisRequestTag compares them with equals.
 */
package com.obvovik.app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvovik.app.event.videocall.VideoCallInfoEvent;
import com.obvovik.base.event.NoReceiverJsonEvent;
import com.srain.cube.request.JsonData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the JSON events' receivers rest on: the success envelope, absent parts, the request tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonEventParsingTest {

    @Test
    public void onlyResultCode000000IsSuccess() {
        assertTrue(new VideoCallInfoEvent("tag", JsonData.create("{\"resultCode\":\"000000\"}")).requestLogicOk());
        assertFalse(new VideoCallInfoEvent("tag", JsonData.create("{\"resultCode\":\"100001\"}")).requestLogicOk());
        // With null JsonData the check answers false rather than failing.
        assertFalse(new NoReceiverJsonEvent("tag", null).requestLogicOk());
    }

    @Test
    public void absentNestedObjectsAreStillWrapped() {
        VideoCallInfoEvent.VideoCallInfo info = new VideoCallInfoEvent("tag", JsonData.create("{}")).getVideoCallInfo();
        assertEquals("", info.getShowAnimation().getUnLockVideoKey());
        assertEquals(0L, info.getImReplyRedpacket().getCountDownTimeMillis());
    }

    @Test
    public void fromThisRequestIsIdentityAndNotFromThisRequestFallsBackToEquals() {
        // new String makes two distinct objects with equal contents, so an identity check and an
        // equals check give different answers.
        String tag = new String("list");
        String equalTag = new String("list");
        VideoCallInfoEvent event = new VideoCallInfoEvent(tag, JsonData.create("{}"));
        assertTrue(event.isFromThisRequestTag(tag));
        assertFalse(event.isFromThisRequestTag(equalTag));
        // equalTag equals the event's tag, so "not from" is false even though "from" is also
        // false: the two checks are not opposites.
        assertFalse(event.isNotFromThisRequestTag(equalTag));
        assertTrue(event.isNotFromThisRequestTag("other"));
    }
}
