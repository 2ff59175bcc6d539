package com.obvovik.app.feature.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.user.profile.UserProfileItem;

/**
 * Who visited me (job 8): a user who opened my home page shows in my visitor list
 * (VisitorListActivity), read from the stand-in's my-visitor list.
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
        String me = session.signIn("visited-");
        String visitor = session.signIn("visitor-");
        session.call(ApiUrls.setProfileUrl, "name", "Vera");
        session.call(ApiUrls.homePageUrl, "uid", me);
        session.switchTo(me);

        VisitorListActivity page = Robolectric.buildActivity(VisitorListActivity.class).setup().get();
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
