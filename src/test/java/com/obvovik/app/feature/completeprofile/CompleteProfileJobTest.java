package com.obvovik.app.feature.completeprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.obvovik.app.feature.completeprofile.activity.CompleteProfileActivity;
import com.obvovik.app.feature.completeprofile.fragment.UserIntroductionFragment;

import com.obvovik.base.model.User;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.support.ApiRequest;
import binding.FragmentUserIntroductionBinding;
import server.StandInServer;
import server.Store;

/**
 * Complete profile (job 4): on the last step of the complete-profile pages the user writes an
 * introduction and continues; the server keeps it as the user's self-introduction, the gifting
 * profile is marked done and the pages close.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CompleteProfileJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theIntroductionStepSavesTheSelfIntroduction() throws Exception {
        String me = session.signIn("completer-");
        Store.User user = StandInServer.get().store.users.get(me);
        // The signed-in user as AppHelper.afterLogin keeps it.
        ApiRequest.instance.user = User.fromJson(session.call(ApiUrls.userProfileUrl, "uid", me).optJson("user"));

        CompleteProfileActivity page = Robolectric.buildActivity(CompleteProfileActivity.class).setup().get();
        page.showPage(3);
        StandInSession.idleUntil(() -> introduction(page) != null && introduction(page).getBinding() != null);
        FragmentUserIntroductionBinding step = introduction(page).getBinding();
        step.etInput.setText("I love hiking and jazz");
        assertEquals("22/250", step.tvInputCount.getText().toString());
        step.tvContinue.performClick();

        StandInSession.idleUntil(() -> "I love hiking and jazz".equals(user.soliloquy)
                && "done".equals(user.profile.get("giftingProfileStatus")));
        assertNotNull(user.profile.get("giftingProfileStatus"));
        StandInSession.idleUntil(page::isFinishing);
    }

    private static UserIntroductionFragment introduction(CompleteProfileActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserIntroductionFragment) return (UserIntroductionFragment) f;
        }
        return null;
    }
}
