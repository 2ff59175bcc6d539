package com.obvovik.heyo.feature.mine;

import static org.junit.Assert.assertEquals;

import com.obvovik.app.feature.main.SuperExposureJobTest;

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
import server.StandInServer;
import server.Store;

/**
 * Mine tab (job 22): the heyo mine tab asks my-tab and the VIP cards when it opens and shows the
 * signed-in user's name with the age and the profile score the server gives, and the gold VIP
 * privileges.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MineTabJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theTabShowsTheUserAgeScoreAndGoldPrivileges() throws Exception {
        String me = session.signIn("mine-");
        Store.User user = StandInServer.get().store.users.get(me);
        user.name = "Mia";
        user.birthday = "1998-05-01";
        user.soliloquy = "Hello there";
        // The signed-in user as AppHelper.afterLogin keeps it.
        ApiRequest.instance.user = User.fromJson(session.call(ApiUrls.userProfileUrl, "uid", me).optJson("user"));

        SuperExposureJobTest.Screen screen = Robolectric.buildActivity(SuperExposureJobTest.Screen.class).setup().get();
        MineFragment tab = new MineFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StandInSession.idleUntil(() -> tab.getViewBinding().tvNickname.getText().length() > 0
                && tab.getGoldVipMenuAdapter().getData().size() > 0);

        assertEquals("Mia," + user.age(), tab.getViewBinding().tvNickname.getText().toString());
        // name, birthday and self-introduction: 3 of the 7 parts the server scores
        assertEquals("42", tab.getViewBinding().tvProfileScore.getText().toString());
        assertEquals(3, tab.getGoldVipMenuAdapter().getData().size());
    }
}
