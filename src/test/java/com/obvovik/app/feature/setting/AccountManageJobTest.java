package com.obvovik.app.feature.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvovik.app.feature.setting.activity.AccountManageActivity;
import com.obvovik.app.feature.setting.activity.SettingActivity;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Settings and account management (job 23): the settings screen loads the user's extend info and opens
 * account management; there "Log out", confirmed, signs the session out at the stand-in server. (The
 * push-token unbind the listener sends right after is signed with the session the logout just ended, so the
 * stand-in turns it down when the logout is answered first; it is not asserted.)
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
    public void loggingOutFromAccountManagementEndsTheSession() throws Exception {
        Store store = StandInServer.get().store;
        String me = session.signIn("leaver-");
        String accessToken = app.support.ApiRequest.instance.tokenInfo.accessToken;
        assertTrue(store.byAccess.containsKey(accessToken));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        StandInSession.idleUntil(() -> settings.getUserExtendEvent() != null);
        settings.findViewById(R.id.tvAccountManagement).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AccountManageActivity.class.getName(), next.getComponent().getClassName());

        AccountManageActivity page = Robolectric.buildActivity(AccountManageActivity.class, next).setup().get();
        assertEquals(me, page.currentUid);
        page.findViewById(R.id.liLogout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View sure = find(dialog.getWindow().getDecorView(), page.getString(R.string.sure));
        assertNotNull(sure);
        sure.performClick();

        StandInSession.idleUntil(() -> !store.byAccess.containsKey(accessToken));
        assertFalse(dialog.isShowing());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
