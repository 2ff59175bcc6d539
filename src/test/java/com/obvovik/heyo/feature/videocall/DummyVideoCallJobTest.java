package com.obvovik.heyo.feature.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvovik.app.feature.videocall.activity.VideoCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.network.StandInSession;
import app.ui.binding.DummyVideoCallBinding;
import server.StandInServer;
import server.Store;

/**
 * Dummy incoming video call: a caller's video match rings me; the server's "receiveVideoMatch" push
 * reaches the signed-in app over IM and the main screen shows the call; once the caller's preview video plays, the dialog shows the
 * caller's name and age, place and badges, hides its loading bar and counts down the time left to
 * answer in its title. Answering calls the caller: the server opens the call and the video call
 * screen starts.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DummyVideoCallJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Before
    public void join() throws Exception {
        // The preview is a 10 s video that is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    @After
    public void leave() {
        ShadowMediaPlayer.resetStaticState();
    }

    @Test
    public void aPushedCallShowsTheCallerAndAnsweringCallsThem() throws Exception {
        Store store = StandInServer.get().store;
        String caller = StandInSession.peer("anna-", u -> {
            u.name = "Anna";
            u.birthday = java.time.LocalDate.now().minusYears(24).minusDays(1).toString();
            u.country = "Brazil";
            u.vipUntil = Long.MAX_VALUE;
            u.profile.put("video", "https://media.current.example/preview.mp4");
        });
        String me = session.signIn("called-", u -> u.coins = 1000);
        // The caller's video match rings me once the app's IM account is online.
        StandInSession.idleUntil(() -> StandInSession.actAs(caller, "/standin/video-match-call", "uid", me).optBoolean("delivered"));

        DummyVideoCallDialog[] shown = new DummyVideoCallDialog[1];
        StandInSession.idleUntil(() -> (shown[0] = (DummyVideoCallDialog) session.main.getSupportFragmentManager()
                .findFragmentByTag("DummyVideoCallDialog")) != null && shown[0].getBinding() != null);
        DummyVideoCallBinding binding = shown[0].getBinding();
        StandInSession.idleUntil(() -> "Anna, 24".contentEquals(binding.nameText.getText()));
        assertEquals("Brazil", binding.locationText.getText().toString());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.vipIcon.getVisibility());
        assertEquals(View.GONE, binding.verifyIcon.getVisibility());
        StandInSession.idleUntil(() -> binding.titleText.getText().toString().startsWith("Incoming call（"));
        assertTrue(binding.titleText.getText().toString().endsWith("s）"));

        binding.answerIcon.performClick();
        StandInSession.next(VideoCallActivity.class);
        assertTrue(store.calls.values().stream().anyMatch(c -> me.equals(c.caller) && caller.equals(c.callee) && "videoCall".equals(c.type)));
        assertTrue(shown[0].isRemoving() || !shown[0].isAdded());
    }
}
