package com.obvovik.app.feature.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.obvovik.app.feature.lantaren.PartySteps;
import com.obvovik.app.feature.rating.dialog.ActivityRewardsDialog;
import com.obvovik.app.feature.rating.dialog.RatingDialog;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;
import com.obvovik.heyo.feature.user.UserActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;
import java.util.Map;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.ui.binding.LayoutNewUserFeedbackOptionBinding;
import server.StandInServer;
import server.Store;

/**
 * Rating (job 26): the first private photo a user opens (on a liker's page) offers the activity reward, whose
 * continue opens the rating dialog over the page; it loads its feedback options; a low
 * rating lists them, a tapped option enables Continue, and Continue submits the rating with the chosen
 * option to the stand-in server and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RatingJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @After
    public void leave() {
        StandInServer.get().store.reviewOptions.clear();
    }

    @Test
    public void aLowRatingIsSubmittedWithTheChosenOption() throws Exception {
        Store store = StandInServer.get().store;
        store.reviewOptions.add(Map.of("mainOption", "Too few people nearby", "subOptions", List.of()));
        // A VIP member sees who liked them; a liker sent them a private photo.
        String owner = StandInSession.peer("owner-");
        String me = session.signIn("rater-", u -> u.vipUntil = Long.MAX_VALUE);
        String photo = StandInSession.actAs(owner, ApiUrls.privatePhotoUploadUrl, "type", "picture",
                "urls", "https://media.current.example/ppv.jpg").optJson("uploadList").toList().get(0).optString("id");
        StandInSession.actAs(owner, ApiUrls.privatePhotoSendUrl, "toUid", me, "ids", photo);
        StandInSession.actAs(owner, ApiUrls.userRelationModifyUrl, "uid", me, "relation", "like");

        // The liker's page (likes tab), its private photos: the first one opened offers the activity reward.
        UserActivity page = MainScreen.likerPage(session.main);
        MainScreen.tapPrivatePhoto(page);
        View[] reward = new View[1];
        StandInSession.idleUntil(() -> (reward[0] = PartySteps.find(page.getWindow().getDecorView(), ActivityRewardsDialog.class)) != null);
        Thread.sleep(600); // the popup's opening animation
        shadowOf(Looper.getMainLooper()).idle();
        reward[0].findViewById(R.id.tv_continue).performClick();

        // Its continue asks for a rating.
        RatingDialog[] shown = new RatingDialog[1];
        StandInSession.idleUntil(() -> (shown[0] = (RatingDialog) page.getSupportFragmentManager()
                .findFragmentByTag("AmoPrivilegeOpenVipDial")) != null && shown[0].isAdded());
        RatingDialog dialog = shown[0];
        StandInSession.idleUntil(() -> !dialog.getFeedbackOptions().isEmpty());

        dialog.getBinding().ratingBar.setRating(2f);
        assertEquals(1, dialog.getOptionViews().size());
        assertFalse(dialog.getBinding().tvContinue.isEnabled());
        LayoutNewUserFeedbackOptionBinding option = dialog.getOptionViews().get(0);
        assertEquals("Too few people nearby", option.tvText.getText().toString());
        option.llMainOption.performClick();
        assertTrue(dialog.getBinding().tvContinue.isEnabled());

        int before = store.ratings.size();
        dialog.getBinding().tvContinue.performClick();
        StandInSession.idleUntil(() -> store.ratings.size() > before);
        Map<String, Object> rating = store.ratings.get(store.ratings.size() - 1);
        assertEquals(me, String.valueOf(rating.get("uid")));
        assertEquals("2", String.valueOf(rating.get("rating")));
        assertEquals("first_ppv_watched", String.valueOf(rating.get("triggerSource")));
        assertTrue(String.valueOf(rating.get("feedbackDetails")).contains("Too few people nearby"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RatingDialog.Companion.getShown());
    }
}
