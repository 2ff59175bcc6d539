package com.obvovik.heyo.feature.mine;

import static org.junit.Assert.assertEquals;

import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Mine tab (job 22): the heyo mine tab, from the main screen's mine button, asks my-tab and the VIP
 * cards and shows the signed-in user's name with the age and the profile score the server gives,
 * and the gold VIP privileges.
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
        String me = session.signIn("mine-", u -> {
            u.name = "Mia";
            u.birthday = "1998-05-01";
            u.soliloquy = "Hello there";
        });
        Store.User user = StandInServer.get().store.users.get(me);

        MineFragment tab = MainScreen.tab(session.main, R.id.bottom_button_mine, MineFragment.class);
        StandInSession.idleUntil(() -> tab.getViewBinding().tvNickname.getText().length() > 0
                && tab.getGoldVipMenuAdapter().getData().size() > 0);

        assertEquals("Mia," + user.age(), tab.getViewBinding().tvNickname.getText().toString());
        // name, birthday and self-introduction: 3 of the 7 parts the server scores
        assertEquals("42", tab.getViewBinding().tvProfileScore.getText().toString());
        assertEquals(3, tab.getGoldVipMenuAdapter().getData().size());
    }
}
