package com.obvovik.app.feature.gift;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.ui.binding.ActivityGiftWallBinding;
import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.gift.activity.GiftWallActivity;
import com.obvovik.app.feature.gift.model.GiftWallItemModel;
import com.obvovik.heyo.feature.user.UserActivity;
import guide.api.GuideApiUrls;

/**
 * Gift wall (job 15): a gift given to a user lights up on that user's wall, opened from the
 * received-gifts row of the user's page (from the chat's title): GiftWallActivity shows it in the
 * ordinary-gift grid with its count, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GiftWallJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aGivenGiftLightsUpOnTheReceiversWall() throws Exception {
        String receiver = StandInSession.peer("receiver-");
        String giver = StandInSession.peer("giver-");
        session.signIn("viewer-");
        // The giver's phone: the daily sign-in reward pays for one rose (10 coins), given to the receiver.
        StandInSession.actAs(giver, GuideApiUrls.signInUrl);
        StandInSession.actAs(giver, ApiUrls.simpleGiveGiftUrl, "toUid", receiver, "giftId", "1001");
        ChatActivity chat = ChatSteps.openChat(session.main, receiver);

        ChatSteps.controller(chat).getBinding().toolbar.getRoot().performClick();
        UserActivity user = StandInSession.next(UserActivity.class);
        StandInSession.idleUntil(() -> user.getSlideCardAdapter().getBindingRef() != null
                && user.getSlideCardAdapter().getBindingRef().get() != null
                && user.getSlideCardAdapter().getBindingRef().get().llReceivedGift.getVisibility() == View.VISIBLE);
        user.getSlideCardAdapter().getBindingRef().get().llReceivedGift.performClick();
        GiftWallActivity page = StandInSession.next(GiftWallActivity.class);
        StandInSession.idleUntil(() -> page.giftWallAdapter.getData().size() > 0);

        ActivityGiftWallBinding binding = page.requireViewBinding();
        assertEquals("Gifts(1/4)", binding.tvNormalGiftTitle.getText().toString());
        assertEquals("Lucky box(0/0)", binding.tvLuckyGiftTitle.getText().toString());
        assertEquals("1/4", binding.tvReceivedCount.getText().toString());
        GiftWallItemModel rose = page.giftWallAdapter.getData().get(0);
        assertEquals("Rose", rose.getName());
        assertEquals(1, rose.getNumber());
        assertEquals(0, page.giftWallAdapter.getData().get(1).getNumber());
    }
}
