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

import app.config2.ApiUrls;
import app.network.StandInSession;
import server.StandInServer;
import com.obvovik.app.feature.chat.model.relationship.DepthInfo;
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
        String me = session.signIn("me-");
        // A VIP's first-level gift is free (VIP as the store's confirmed payment gives it; here the test's own).
        StandInServer.get().store.users.get(me).vipUntil = System.currentTimeMillis() + 86_400_000L;
        assertEquals(0, giftStatus(other));

        AppMessage.Companion.sendDepthGift(this, "Let's meet soon", other, null, 0, 1);
        StandInSession.idleUntil(() -> giftEvent.get() != null);
        assertEquals(1, giftEvent.get().getLevel());

        ReachIntimacyViewModel model = new ReachIntimacyViewModel();
        model.getIntimacyInfo(other);
        StandInSession.idleUntil(() -> model.getIntimacyInfo().getValue().getValue() != null);
        IntimacyInfoJsonEvent info = model.getIntimacyInfo().getValue().getValue();
        assertTrue(info.getShowIntimacy());
        assertEquals(100, info.getCurValue());
        assertEquals(1, info.getDepthGroup());
        assertEquals(200, info.getNextLevelValue());
        // The next level's gift is paid.
        assertEquals(2, giftStatus(other));
    }

    /** The deep-relationship gift status of the chat header (user-chat-information's depthInfo). */
    private int giftStatus(String other) throws Exception {
        return new DepthInfo(session.call(ApiUrls.userChatInformationUrl, "toUid", other).optJson("depthInfo")).getGiftStatus();
    }
}
