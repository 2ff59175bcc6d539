package com.obvovik.heyo.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obvovik.app.feature.chat.dialog.BlockedUserDialog;
import com.obvovik.app.feature.login.activity.LoginActivity;
import com.obvovik.heyo.feature.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.network.StandInSession;
import app.support.UserSession;
import server.StandInServer;
import server.Store;

/**
 * The dialog base (AppDialogFragment) as the app shows its blocked-account dialog: a call refused
 * with 100014 makes the error hook show it on the screen in front, set up once the app's start has
 * finished (not cancelable); closing it logs the user out to the login page.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppDialogFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aBlockedAccountGetsTheBlockedDialogAndClosingItLogsOut() throws Exception {
        String me = session.signIn("blocked-");
        Store store = StandInServer.get().store;
        synchronized (store) {
            store.users.get(me).status = "disable";
        }
        MainActivity main = session.main;
        BlockedUserDialog[] shown = new BlockedUserDialog[1];
        StandInSession.idleUntil(() -> {
            shown[0] = (BlockedUserDialog) main.getSupportFragmentManager().findFragmentByTag("BlockedUserDialog");
            return shown[0] != null && shown[0].getDialog() != null && shown[0].getDialog().isShowing();
        });
        assertFalse(shadowOf(shown[0].getDialog()).isCancelable());

        shown[0].getBinding().closeButton.performClick();
        StandInSession.next(LoginActivity.class);
        assertFalse(shown[0].getDialog() != null && shown[0].getDialog().isShowing());
        assertFalse(UserSession.instance.isTokenValid());
        assertTrue(UserSession.instance.uid.isEmpty());
    }
}
