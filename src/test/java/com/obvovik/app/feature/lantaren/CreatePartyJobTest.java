package com.obvovik.app.feature.lantaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obvovik.app.event.room.RoomVOEvent;
import com.obvovik.app.feature.lantaren.entity.RoomEditProfileEvent;
import com.obvovik.app.feature.lantaren.entity.RoomInfo;
import com.obvovik.app.feature.lantaren.viewmodel.RoomCreateViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.network.StandInSession;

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

    private StandInSession session;

    @Before
    public void join() throws Exception {
        session = new StandInSession();
    }

    @After
    public void leave() {
        session.close();
    }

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
}
