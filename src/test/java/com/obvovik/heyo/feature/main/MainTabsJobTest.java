package com.obvovik.heyo.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.network.StandInSession;

/**
 * Main tabs (job 5): the main screen asks the user's extend data, then sets up its four tabs
 * (cards, likes, messages, mine); tapping the likes and the mine buttons turns the pager to their
 * page and marks only that button selected.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainTabsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theTabButtonsTurnThePager() throws Exception {
        session.signIn("main-");
        MainActivity main = session.main;
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        StandInSession.idleUntil(() -> pager.getAdapter() != null && main.isLastFragmentLoaded());
        assertEquals(4, pager.getAdapter().getCount());

        View likes = main.findViewById(R.id.bottom_button_like);
        likes.performClick();
        StandInSession.idleUntil(() -> pager.getCurrentItem() == 1);
        assertTrue(likes.isSelected());
        assertTrue(!main.findViewById(R.id.bottom_button_temp).isSelected());

        main.findViewById(R.id.bottom_button_mine).performClick();
        StandInSession.idleUntil(() -> pager.getCurrentItem() == 3);
        assertTrue(!likes.isSelected());
    }
}
