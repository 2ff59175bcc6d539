package com.obvovik.app.feature.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvovik.app.feature.moment.fragment.LikesFragment;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.likes.LikeHeyoFragment;
import com.obvovik.heyo.feature.main.MainScreen;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.usercard.UserCardData;

/**
 * Who liked me (job 8): a user who liked me on the cards shows in the likes tab's first page (heyo
 * LikeHeyoFragment inside LikesFragment, from the main screen's likes button), read from the
 * stand-in's like list; opening the list clears the likes red dot.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LikesJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void someoneWhoLikedMeShowsInTheLikesTab() throws Exception {
        String me = StandInSession.peer("liked-");
        String fan = StandInSession.peer("fan-");
        StandInSession.actAs(fan, ApiUrls.userRelationModifyUrl, "uid", me, "relation", "like");
        session.switchTo(me);

        MainScreen.tab(session.main, R.id.bottom_button_like, LikesFragment.class);
        StandInSession.idleUntil(() -> likes() != null && likes().getListData().result.data.size() > 0);
        LikeHeyoFragment likes = likes();
        // The row is bound in the list (beside the load-more footer).
        StandInSession.idleUntil(() -> likes.getViewBinding().rvList.getChildCount() > 1);

        UserCardData row = likes.getListData().result.data.get(0);
        assertEquals(fan, row.getUser().getUid());
        // Not VIP: the liker comes locked.
        assertTrue(row.getHideView());
        assertEquals(1, likes.getListData().result.data.size());
        assertEquals(1, ((app.diff.BaseRecyclerAdapter<?>) likes.getViewBinding().rvList.getAdapter()).getDataCount());
        assertEquals(View.GONE, likes.getViewBinding().clEmpty.getVisibility());
        // Reading the list marked the likes red dot read.
        assertEquals(0, redDot("likes"));
    }

    private int redDot(String type) throws Exception {
        for (com.srain.cube.request.JsonData dot : session.call(ApiUrls.smallRedDotAllUrl).toList()) {
            if (type.equals(dot.optString("type"))) return dot.optInt("count");
        }
        return -1;
    }

    private LikeHeyoFragment likes() {
        return MainScreen.find(session.main.getSupportFragmentManager(), LikeHeyoFragment.class);
    }
}
