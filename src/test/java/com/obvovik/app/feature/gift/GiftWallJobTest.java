package com.obvovik.app.feature.gift;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.ui.binding.GiftWallBinding2;
import com.obvovik.app.feature.gift.activity.GiftWallActivity;
import com.obvovik.app.feature.gift.model.GiftWallItemModel;
import guide.api.GuideApiUrls;

/**
 * Gift wall (job 15): a gift given to a user lights up on that user's wall (GiftWallActivity), in
 * the ordinary-gift grid with its count, against the stand-in server.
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
        String receiver = session.signIn("receiver-");
        session.signIn("giver-");
        // The daily sign-in reward pays for one rose (10 coins).
        session.call(GuideApiUrls.signInUrl);
        session.call(ApiUrls.simpleGiveGiftUrl, "toUid", receiver, "giftId", "1001");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftWallActivity.class)
                .putExtra("toUserId", receiver);
        GiftWallActivity page = Robolectric.buildActivity(GiftWallActivity.class, intent).setup().get();
        StandInSession.idleUntil(() -> page.giftWallAdapter.getData().size() > 0);

        GiftWallBinding2 binding = page.requireViewBinding();
        assertEquals("Gifts(1/4)", binding.tvNormalGiftTitle.getText().toString());
        assertEquals("Lucky box(0/0)", binding.tvLuckyGiftTitle.getText().toString());
        assertEquals("1/4", binding.tvReceivedCount.getText().toString());
        GiftWallItemModel rose = page.giftWallAdapter.getData().get(0);
        assertEquals("Rose", rose.getName());
        assertEquals(1, rose.getNumber());
        assertEquals(0, page.giftWallAdapter.getData().get(1).getNumber());
    }
}
