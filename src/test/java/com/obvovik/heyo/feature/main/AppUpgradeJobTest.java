/*
 * Signs in twice against StandInSession's server, with the system property standin.minVersionCode
 * setting the server's minimum version. The upgrade answer arrives as an AppUpgradeJsonEvent on
 * the EventBus, so each test registers before it signs in and unregisters afterwards. The server
 * must start in the class setup, before the session rule runs. The property is cleared after every
 * test.
 */
package com.obvovik.heyo.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obvovik.heyo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import com.obvovik.app.event.AppUpgradeJsonEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.atomic.AtomicReference;

import eventbus.EventBusManager;
import app.network.StandInSession;

/**
 * App upgrade (job 36): the main screen asks the stand-in whether this version (Version-Code
 * header) must be upgraded; at or above the server's minimum no dialog shows; below it (the main
 * screen of the next sign-in) the upgrade dialog shows the server's texts and cannot be cancelled
 * (level 1).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppUpgradeJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    /**
     * An AtomicReference lets an event posted from any thread be seen by the polling conditions;
     * each new event overwrites the last one.
     */
    private final AtomicReference<AppUpgradeJsonEvent> answer = new AtomicReference<>();

    @Subscribe
    public void onAnswer(AppUpgradeJsonEvent event) {
        answer.set(event);
    }

    @Before
    public void join() throws Exception {
        EventBusManager.getInstance().register(this);
    }

    @After
    public void leave() {
        // Cleared here so that a failed assertion does not leave a minimum set for later tests in
        // the same process.
        System.clearProperty("standin.minVersionCode");
        EventBusManager.getInstance().unregister(this);
    }

    @Test
    public void onlyAnOldVersionGetsTheUpgradeDialog() throws Exception {
        // No upgrade is expected at a minimum of 2036 and one is expected at 2040, so the app's
        // version code is at least 2036 and below 2040.
        System.setProperty("standin.minVersionCode", "2036");
        session.signIn("current-");
        // Waiting for both conditions means the missing dialog is checked only after the main
        // screen has finished loading, not before it could appear.
        StandInSession.idleUntil(() -> answer.get() != null && session.main.isLastFragmentLoaded());
        assertFalse(answer.get().getNeedUpgrade());
        assertNull(session.main.getSupportFragmentManager().findFragmentByTag("AppUpgradeDialog"));

        System.setProperty("standin.minVersionCode", "2040");
        session.signIn("outdated-");
        // Kept in a local so the lambdas below use this sign-in's screen.
        MainActivity main = session.main;
        StandInSession.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("AppUpgradeDialog") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AppUpgradeDialog");
        // The fragment is added before its Dialog exists and shows, hence the second wait.
        StandInSession.idleUntil(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertFalse(dialog.isCancelable());
        // The title lives in the dialog's own window, so it is looked up there rather than in the
        // activity.
        TextView title = dialog.getDialog().findViewById(R.id.tv_title);
        assertEquals("New version", title.getText().toString());
    }
}
