package com.obvovik.app.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvovik.app.event.chat.IntimacyInfoJsonEvent;
import com.obvovik.app.event.chat.relationship.DepthSendGiftEvent;
import com.obvovik.app.feature.chat.data.relationship.AppMessage;
import com.obvovik.app.feature.chat.vm.ReachIntimacyViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.atomic.AtomicReference;

import app.network.StandInSession;
import eventbus.EventBusManager;

/**
 * Deep relationship in the chat (job 12): a gift sent for a level raises the pair's intimacy, and
 * the intimacy card (ReachIntimacyViewModel through ChatService) reads it back, both through the
 * queued request pipeline against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class IntimacyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    private final AtomicReference<DepthSendGiftEvent> giftEvent = new AtomicReference<>();
    @Rule
    public final StandInSession session = new StandInSession();

    @Subscribe
    public void onGift(DepthSendGiftEvent event) {
        giftEvent.set(event);
    }

    @Before
    public void join() throws Exception {
        EventBusManager.getInstance().register(this);
    }

    @After
    public void leave() {
        EventBusManager.getInstance().unregister(this);
    }

    @Test
    public void giftForALevelRaisesTheIntimacyTheCardShows() throws Exception {
        String other = session.signIn("other-");
        session.signIn("me-");

        AppMessage.Companion.sendDepthGift(this, "Let's meet soon", other, null, 1, 2);
        StandInSession.idleUntil(() -> giftEvent.get() != null);
        assertEquals(2, giftEvent.get().getLevel());

        ReachIntimacyViewModel model = new ReachIntimacyViewModel();
        model.getIntimacyInfo(other);
        StandInSession.idleUntil(() -> model.getIntimacyInfo().getValue().getValue() != null);
        IntimacyInfoJsonEvent info = model.getIntimacyInfo().getValue().getValue();
        assertTrue(info.getShowIntimacy());
        assertEquals(200, info.getCurValue());
        assertEquals(2, info.getDepthGroup());
        assertEquals(300, info.getNextLevelValue());
    }
}
