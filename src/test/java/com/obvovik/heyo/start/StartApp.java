package com.obvovik.heyo.start;

import android.net.Uri;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README, `mvn -q test-compile exec:exec@start`): the stand-in server on loopback, then
 * the app under Robolectric from its manifest (com.obvovik.heyo.Application, then the launcher
 * LaunchActivity), following each screen it opens; prints what each screen shows and saves a PNG
 * of each in target/start. -Dstart.uri=URI starts it from a deep link. Not a test by surefire's
 * name rules: run by org.junit.runner.JUnitCore through exec-maven-plugin.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        int port = server.StandInServer.start(0);
        System.out.println("stand-in server on localhost:" + port);
    }

    @AfterClass
    public static void stopServer() {
        server.StandInServer.stop();
    }

    @Test
    public void start() throws Exception {
        String uri = System.getProperty("start.uri", "");
        File out = new File(System.getProperty("start.out", "target/start"));
        new ScreenWalk(out, 8).launch(uri.isEmpty() ? null : Uri.parse(uri));
    }
}
