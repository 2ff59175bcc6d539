package com.obvovik.app.feature.completeprofile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.obvovik.app.feature.completeprofile.activity.CompleteProfileActivity;
import com.obvovik.app.feature.completeprofile.fragment.UserIntroductionFragment;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;
import com.obvovik.heyo.feature.main.SlideCardFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import androidx.recyclerview.widget.RecyclerView;
import app.network.StandInSession;
import binding.FragmentUserIntroductionBinding;
import server.StandInServer;
import server.Store;

/**
 * Complete profile (job 4): after a like on the cards the server asks for the gifting profile; the
 * guide sheet's button opens the complete-profile pages (photos, two tag pages, introduction), each
 * page's Continue turns to the next; on the last the user writes an introduction and continues: the
 * server keeps it as the user's self-introduction, the gifting profile is marked done and the pages
 * close.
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
        StandInSession.peer("card-");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        String me = session.signIn("completer-");
        Store.User user = StandInServer.get().store.users.get(me);
        SlideCardFragment cards = MainScreen.tab(session.main, R.id.bottom_button_temp, SlideCardFragment.class);
        RecyclerView list = cards.requireView().findViewById(R.id.recyclerview);
        StandInSession.idleUntil(() -> list.getChildCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_like).performClick();
        StandInSession.idleUntil(() -> session.main.getWindow().getDecorView().findViewById(R.id.tv_confirm) != null);
        session.main.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        CompleteProfileActivity page = StandInSession.next(CompleteProfileActivity.class);

        ViewPager2 pages = page.findViewById(R.id.vp_container);
        for (int step = 0; step < 3; step++) {
            int from = step;
            current(page, pages).requireView().findViewById(R.id.tv_continue).performClick();
            StandInSession.idleUntil(() -> pages.getCurrentItem() == from + 1);
        }
        StandInSession.idleUntil(() -> current(page, pages) instanceof UserIntroductionFragment);
        FragmentUserIntroductionBinding step = ((UserIntroductionFragment) current(page, pages)).getBinding();
        step.etInput.setText("I love hiking and jazz");
        assertEquals("22/250", step.tvInputCount.getText().toString());
        step.tvContinue.performClick();

        StandInSession.idleUntil(() -> "I love hiking and jazz".equals(user.soliloquy)
                && "done".equals(user.profile.get("giftingProfileStatus")));
        StandInSession.idleUntil(page::isFinishing);
    }

    /** The page the pager shows (ViewPager2's FragmentStateAdapter tags its pages "f" + id). */
    private static Fragment current(CompleteProfileActivity page, ViewPager2 pages) {
        return page.getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem());
    }
}
