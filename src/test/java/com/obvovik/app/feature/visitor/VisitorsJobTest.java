package com.obvovik.app.feature.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvovik.app.feature.moment.fragment.LikesFragment;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.user.profile.UserProfileItem;

/**
 * Who visited me (job 8): a user who opened my home page shows in my visitor list
 * (VisitorListActivity, opened from the likes tab), read from the stand-in's my-visitor list.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VisitorsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void someoneWhoVisitedMyPageShowsInMyVisitorList() throws Exception {
        String me = StandInSession.peer("visited-");
        String visitor = StandInSession.peer("visitor-", u -> u.name = "Vera");
        StandInSession.actAs(visitor, ApiUrls.homePageUrl, "uid", me);
        session.switchTo(me);

        // No screen of the app opens the visitor list: it opens from the likes tab.
        MainScreen.tab(session.main, R.id.bottom_button_like, LikesFragment.class);
        session.main.startActivity(new Intent(session.main, VisitorListActivity.class));
        VisitorListActivity page = StandInSession.next(VisitorListActivity.class);
        StandInSession.idleUntil(() -> page.getListData().result.data.size() > 0);
        // The row is bound in the list (beside the load-more footer).
        StandInSession.idleUntil(() -> page.getViewBinding().recyclerView.getChildCount() > 1);

        UserProfileItem row = page.getListData().result.data.get(0);
        assertEquals(visitor, row.getUser().getUid());
        // Not VIP: the visitor comes locked, the name hidden but for its first letter.
        assertTrue(row.getHideView());
        assertEquals("V****", ((android.widget.TextView) page.findViewById(com.obvovik.heyo.R.id.visitor_name)).getText().toString());
        assertEquals(1, page.getListData().result.data.size());
        assertEquals(1, ((app.diff.BaseRecyclerAdapter<?>) page.getViewBinding().recyclerView.getAdapter()).getDataCount());
    }
}
