package com.obvovik.heyo.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.fragment.MatchVideoFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.ui.binding.MatchVideoBinding;

/**
 * Video match (job 7): the match tab (shown on the main screen; nothing in the app opens it) shows
 * the matches left today and the say-hi count the stand-in server gives; choosing "male" in the gender popup is sent to the server, which keeps it, and the
 * tab's gender switch shows it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MatchVideoJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theMatchTabShowsTheServersInfoAndTheChosenGenderIsKept() throws Exception {
        String me = session.signIn("matcher-");
        MainActivity screen = session.main;
        MatchVideoFragment fragment = MainScreen.matchTab(screen);
        MatchVideoBinding binding = fragment.getBinding();
        assertNotNull(binding);

        StandInSession.idleUntil(() -> "3".contentEquals(binding.topBar.tvMatchLimit.getText()));
        assertEquals("5", binding.videoWaiting.freeTimes.getText().toString());

        binding.topBar.genderSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View male = screen.getWindow().getDecorView().findViewById(R.id.clMale);
        assertNotNull(male);
        male.performClick();
        StandInSession.idleUntil(() -> MatchVideoFragment.Companion.getSelectedSex() == 1);

        assertEquals("1", StandInSession.actAs(me, ApiUrls.videoMatchInformationUrl).optJson("matchInfo").optString("chooseSex"));
        assertEquals(screen.getString(R.string.register_gender_male), binding.topBar.tvGender.getText().toString());
    }
}
