package com.obvovik.app.feature.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvovik.app.feature.rating.dialog.RatingDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;
import java.util.Map;

import app.network.StandInSession;
import app.ui.binding.LayoutNewUserFeedbackOptionBinding;
import server.StandInServer;
import server.Store;

/**
 * Rating (job 26): the rating dialog opens over the screen in front and loads its feedback options; a low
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
        String me = session.signIn("rater-");
        // The app asks for a rating only after a first paid private photo or a refused second
        // say-hi (ActivityRewardsDialog); here it asks over the main screen.
        RatingDialog.Companion.show("helper_link");
        shadowOf(Looper.getMainLooper()).idle();
        RatingDialog dialog = (RatingDialog) session.main.getSupportFragmentManager().findFragmentByTag("AmoPrivilegeOpenVipDial");
        assertNotNull(dialog);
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
        assertTrue(String.valueOf(rating.get("feedbackDetails")).contains("Too few people nearby"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RatingDialog.Companion.getShown());
    }
}
