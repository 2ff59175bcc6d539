package com.obvovik.heyo.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obvovik.app.user.signin.GalriDexActivity;
import com.obvovik.heyo.feature.main.MainActivity;
import com.obvovik.app.feature.setting.MineTab;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.network.StandInSession;

/**
 * The loading state every screen's showLoading/dismissLoading rests on (BaseLoadingActivity), on the
 * daily sign-in page the mine tab opens: the page's own loading closes once its record is in;
 * nested shows need as many dismisses, a forced dismiss drops them, a finishing screen shows none.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BaseLoadingActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any app start by the rule below.
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void nestedShowsNeedAsManyDismissesAndAFinishingScreenShowsNone() throws Exception {
        session.signIn("loading-");
        MainActivity main = session.main;
        MineTab.open(main).getViewBinding().ivSignIn.performClick();
        GalriDexActivity page = StandInSession.next(GalriDexActivity.class);
        // Waiting for the page's own loading to close means the show count starts at zero, so the
        // counts below are exact.
        StandInSession.idleUntil(() -> page.getSignInDayMap() != null && !page.getLoadingDialog().isShowing());

        page.showLoading(true);
        page.showLoading(true);
        page.dismissLoading();
        assertTrue("one show still outstanding", page.getLoadingDialog().isShowing());
        page.dismissLoading();
        assertFalse(page.getLoadingDialog().isShowing());

        // The forced dismiss drops both shows, so one show then one dismiss afterwards closes the
        // dialog.
        page.showLoading(true);
        page.showLoading(true);
        page.forceDismissLoading();
        assertFalse(page.getLoadingDialog().isShowing());
        page.showLoading(false);
        assertTrue(page.getLoadingDialog().isShowing());
        assertFalse("shown not cancelable", shadowOf(page.getLoadingDialog()).isCancelable());
        page.dismissLoading();
        assertFalse(page.getLoadingDialog().isShowing());

        // Once finishing, a new show does nothing.
        page.finish();
        page.showLoading(true);
        assertFalse(page.getLoadingDialog().isShowing());
    }
}
