package com.obvovik.app.feature.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obvovik.app.feature.login.activity.LoginActivity;
import com.obvovik.app.feature.setting.activity.AccountManageActivity;
import com.obvovik.app.feature.setting.activity.SettingActivity;
import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.setting.CupiSettingActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.network.StandInSession;
import app.support.UserSession;
import server.StandInServer;
import server.Store;

/**
 * Settings and account management (job 23): the shared settings screen (which no screen of this
 * flavor opens; here it is started from the settings screen of the mine tab) loads the user's extend
 * info and opens account management, whose "Log out", confirmed, signs the session out at the
 * stand-in server and opens the login page. The mine tab's settings screen has its own "Log out",
 * which, confirmed, does the same.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountManageJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void loggingOutEndsTheSessionAndOpensTheLoginPage() throws Exception {
        Store store = StandInServer.get().store;
        String me = session.signIn("leaver-");
        String accessToken = UserSession.instance.tokenInfo.accessToken;
        assertTrue(store.byAccess.containsKey(accessToken));

        CupiSettingActivity from = MineTab.settings(session.main);
        from.startActivity(new Intent(from, SettingActivity.class));
        SettingActivity settings = StandInSession.next(SettingActivity.class);
        StandInSession.idleUntil(() -> settings.getUserExtendEvent() != null);
        settings.findViewById(R.id.tvAccountManagement).performClick();
        AccountManageActivity page = StandInSession.next(AccountManageActivity.class);
        assertEquals(me, page.currentUid);
        page.findViewById(R.id.liLogout).performClick();
        Dialog dialog = confirm(page);
        StandInSession.idleUntil(() -> !store.byAccess.containsKey(accessToken));
        assertFalse(dialog.isShowing());

        // The next user signs in on the login page the app opened, and logs out from the settings screen.
        session.signIn("quitter-");
        String second = UserSession.instance.tokenInfo.accessToken;
        CupiSettingActivity cupi = MineTab.settings(session.main);
        cupi.findViewById(R.id.tvLogout).performClick();
        confirm(cupi);
        StandInSession.next(LoginActivity.class);
        assertFalse(store.byAccess.containsKey(second));
        assertFalse(UserSession.instance.isTokenValid());
    }

    /** Taps "sure" on the confirmation the screen shows. */
    private static Dialog confirm(android.app.Activity page) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View sure = ChatSteps.withText(dialog.getWindow().getDecorView(), page.getString(R.string.sure));
        assertNotNull(sure);
        sure.performClick();
        return dialog;
    }
}
