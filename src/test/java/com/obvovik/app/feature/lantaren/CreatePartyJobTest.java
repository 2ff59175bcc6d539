package com.obvovik.app.feature.lantaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvovik.app.event.room.RoomVOEvent;
import com.obvovik.app.feature.lantaren.entity.RoomEditProfileEvent;
import com.obvovik.app.feature.lantaren.activity.RoomActivity;
import com.obvovik.app.feature.lantaren.entity.RoomInfo;
import com.obvovik.app.feature.lantaren.viewmodel.RoomCreateViewModel;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.engine.InitState;
import app.network.StandInSession;
import app.ui.binding.ActivityRoomBinding;

/**
 * Creating a party room (job 30) through RoomCreateViewModel: the room made with a name and tag is
 * the user's own room that the create page loads next, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CreatePartyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void createdRoomIsTheOneTheCreatePageLoads() throws Exception {
        String me = session.signIn("host-");
        RoomCreateViewModel model = new RoomCreateViewModel();

        model.operationRoom("", "Friday talk", "CHAT");
        StandInSession.idleUntil(() -> model.getRoomEditProfileLiveData().getValue() != null);
        RoomInfo created = ((RoomEditProfileEvent) model.getRoomEditProfileLiveData().getValue()).getRoomInfo();
        assertFalse(created.getRoomId().isEmpty());
        assertEquals(me, created.getRoomOwnerId());
        assertEquals(RoomInfo.MIC_MODE_QUEUE, created.getMicMode());

        model.getRoomProfiles();
        StandInSession.idleUntil(() -> model.getRoomProfileLiveData().getValue() != null);
        RoomInfo loaded = ((RoomVOEvent) model.getRoomProfileLiveData().getValue()).getRoomVO();
        assertEquals(created.getRoomId(), loaded.getRoomId());
        assertEquals("Friday talk", loaded.getName());
        assertEquals("CHAT", loaded.getTag());
    }

    /** The room screen opens on a stand-in room; the mic button's mute reaches the server. */
    @Test
    public void roomScreenOpensAndTheMicButtonMutesOnTheServer() throws Exception {
        session.signIn("host-");
        RoomCreateViewModel create = new RoomCreateViewModel();
        create.operationRoom("", "Friday talk", "CHAT");
        StandInSession.idleUntil(() -> create.getRoomEditProfileLiveData().getValue() != null);
        String roomId = ((RoomEditProfileEvent) create.getRoomEditProfileLiveData().getValue()).getRoomInfo().getRoomId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class)
                .putExtra(RoomActivity.KEY_ROOM_ID, roomId)
                .putExtra(RoomActivity.KEY_FROM, "test");
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        StandInSession.idleUntil(() -> room.getRoomViewModel().getRoom().getValue() != null);
        ActivityRoomBinding binding = room.getBinding();
        assertEquals("Friday talk", binding.tvTitle.getText().toString());

        binding.flBottom.layoutAction.micButton.performClick();
        assertTrue(binding.flBottom.layoutAction.micButton.isSelected());
        StandInSession.idleUntil(() -> "mute".equals(session.call(ApiUrls.getAllRoomInfoUrl, "roomId", roomId)
                .optJson("room").optJson("selfInfo").optString("muteStatus")));
    }
}
