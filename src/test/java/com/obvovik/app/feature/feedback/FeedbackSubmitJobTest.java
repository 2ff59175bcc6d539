package com.obvovik.app.feature.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obvovik.app.feature.feedback.activity.submit.FeedbackSubmitActivity;
import com.obvovik.heyo.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Map;

import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Feedback submit (job 24): the user types a text on the submit screen (which no screen opens; here it
 * is started from the main screen); Continue is enabled by the text, sends it (no pictures) to
 * submit-feedback, and the screen closes when the answer arrives.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedbackSubmitJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // JUnit runs this once per class, before the session rule starts the app for each test.
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @After
    public void leave() {
        // The store outlives a single test, so a leftover row would let the isEmpty wait below
        // pass at once on stale data.
        StandInServer.get().store.feedback.clear();
    }

    @Test
    public void aTypedFeedbackReachesTheServerAndClosesTheScreen() throws Exception {
        Store store = StandInServer.get().store;
        String me = session.signIn("writer-");
        session.main.startActivity(new Intent(session.main, FeedbackSubmitActivity.class));
        FeedbackSubmitActivity page = StandInSession.next(FeedbackSubmitActivity.class);
        TextView cont = page.findViewById(R.id.tvContinue);
        EditText edit = page.findViewById(R.id.feedbackEdit);

        edit.setText("The video call drops after a minute.");
        // Typing alone must enable Continue; no picture has been added.
        assertTrue(cont.isEnabled());
        cont.performClick();
        StandInSession.idleUntil(() -> !store.feedback.isEmpty());
        // Rows are appended, so the last one is this submit; after the cleanup it is also the only
        // one.
        Map<String, Object> row = store.feedback.get(store.feedback.size() - 1);
        // String.valueOf lets the check pass whether the server kept the uid as a string or as a
        // number.
        assertEquals(me, String.valueOf(row.get("uid")));
        assertEquals("The video call drops after a minute.", row.get("text"));
        assertEquals("", row.get("images"));

        StandInSession.idleUntil(page::isFinishing);
        // Idling the main looper once more runs work posted after finishing, such as the progress
        // dialog's dismissal, before the final checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertFalse(page.controller.getProgressDialog().isShowing());
    }
}
