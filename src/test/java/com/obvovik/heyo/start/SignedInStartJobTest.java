package com.obvovik.heyo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import app.network.StandInSession;

/**
 * Job 1 with a stored sign-in: a user who signed in through the app before (token and profile flag
 * stored) starts the app again from its launcher and lands on the main screen at its tab 2, with
 * the deep link the app was opened with handed on to it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SignedInStartJobTest {

    private static final String MAIN = "com.obvovik.heyo.feature.main.MainActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aStoredSignInWithAProfileLandsOnMainAtTab2() throws Exception {
        session.signIn("returning-");
        Uri link = Uri.parse("https://localhost/conversation?chat_id=1");
        // While the main screen is open the launcher only closes itself: the running app is shown.
        List<ScreenWalk.Screen> screens = new ScreenWalk(null, 2).launch(link);
        assertEquals(1, screens.size());
        assertTrue(screens.get(0).activity.isFinishing());

        // The user leaves the app (back on the main screen) and starts it again from its launcher.
        session.main.onBackPressed();
        assertTrue(session.main.isFinishing());
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(session.main);
        system.callActivityOnStop(session.main);
        system.callActivityOnDestroy(session.main);
        screens = new ScreenWalk(null, 2).launch(link);
        assertEquals(ScreenWalk.launcher().getClassName(), screens.get(0).name());
        ScreenWalk.Screen main = screens.get(1);
        assertEquals(MAIN, main.name());
        assertEquals(2, main.activity.getIntent().getIntExtra("index", -1));
        assertEquals(link, main.activity.getIntent().getData());
    }
}
