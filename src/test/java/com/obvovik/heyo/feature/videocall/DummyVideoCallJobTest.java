package com.obvovik.heyo.feature.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvovik.app.event.videocall.DummyVideoCallJsonEvent;
import com.srain.cube.request.JsonData;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.network.StandInSession;
import app.ui.binding.DummyVideoCallBinding;

/**
 * Dummy incoming video call (the "receiveVideoMatch" push, shown by the main screen): once the
 * caller's preview video plays, the dialog shows the caller's name and age, place and badges,
 * hides its loading bar and counts down the time left to answer in its title.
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
    public void theCallerShowsAndTheCountdownRunsOnceThePreviewPlays() throws Exception {
        session.signIn("called-");
        DummyVideoCallJsonEvent event = new DummyVideoCallJsonEvent(JsonData.create(
                "{\"title\":\"Incoming call\",\"previewVideo\":\"https://media.current.example/preview.mp4\","
                        + "\"defaultTime\":15,\"fromUser\":{\"id\":\"caller-1\",\"name\":\"Anna\",\"age\":\"24\","
                        + "\"country\":\"Brazil\",\"vipType\":\"gold\",\"verify\":\"no\"}}"));
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        DummyVideoCallDialog.Companion.show(main, event);
        shadowOf(Looper.getMainLooper()).idle();
        DummyVideoCallDialog dialog =
                (DummyVideoCallDialog) main.getSupportFragmentManager().findFragmentByTag("DummyVideoCallDialog");
        assertNotNull(dialog);
        DummyVideoCallBinding binding = dialog.getBinding();

        StandInSession.idleUntil(() -> "Anna, 24".contentEquals(binding.nameText.getText()));
        assertEquals("Brazil", binding.locationText.getText().toString());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.vipIcon.getVisibility());
        assertEquals(View.GONE, binding.verifyIcon.getVisibility());
        StandInSession.idleUntil(() -> binding.titleText.getText().toString().startsWith("Incoming call（"));
        assertTrue(binding.titleText.getText().toString().endsWith("s）"));

        // Closing the dialog stops the countdown and the vibration.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
