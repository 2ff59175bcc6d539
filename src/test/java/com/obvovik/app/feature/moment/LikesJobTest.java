package com.obvovik.app.feature.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvovik.app.feature.main.SuperExposureJobTest;
import com.obvovik.app.feature.moment.fragment.LikesFragment;
import com.obvovik.heyo.feature.likes.LikeHeyoFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.usercard.UserCardData;

/**
 * Who liked me (job 8): a user who liked me on the cards shows in the likes tab's first page (heyo
 * LikeHeyoFragment inside LikesFragment), read from the stand-in's like list; opening
 * the list clears the likes red dot.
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
        String me = session.signIn("liked-");
        String fan = session.signIn("fan-");
        session.call(ApiUrls.userRelationModifyUrl, "uid", me, "relation", "like");
        session.switchTo(me);

        SuperExposureJobTest.Screen screen = Robolectric.buildActivity(SuperExposureJobTest.Screen.class).setup().get();
        LikesFragment tab = new LikesFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StandInSession.idleUntil(() -> likes(tab) != null && likes(tab).getListData().result.data.size() > 0);
        LikeHeyoFragment likes = likes(tab);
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

    private static LikeHeyoFragment likes(LikesFragment tab) {
        if (!tab.isAdded()) return null;
        for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof LikeHeyoFragment && f.getView() != null) return (LikeHeyoFragment) f;
        }
        return null;
    }
}
