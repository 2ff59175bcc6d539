package com.obvovik.heyo.start;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

/**
 * Job 1 (splash, launch): the app started from its manifest, the Application then the launcher,
 * with the stand-in server on loopback; with nothing stored it lands on the login page.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartFlowTest {

    private static final String LOGIN = "com.obvovik.app.feature.login.activity.LoginActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        server.StandInServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.StandInServer.stop();
    }

    @Test
    public void firstStartWithNothingStoredLandsOnLogin() throws Exception {
        List<ScreenWalk.Screen> screens = new ScreenWalk(null, 4).launch(null);
        assertEquals(ScreenWalk.launcher().getClassName(), screens.get(0).name());
        assertEquals(LOGIN, screens.get(screens.size() - 1).name());
    }
}
