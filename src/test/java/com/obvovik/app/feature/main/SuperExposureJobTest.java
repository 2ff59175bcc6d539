package com.obvovik.app.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvovik.app.event.temp.UseWeightPacketEvent;
import com.obvovik.app.feature.main.dialog.SuperExposureDialog;
import com.obvovik.heyo.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.DialogFragment;
import app.network.StandInSession;
import server.StandInServer;
import eventbus.EventBusManager;

/**
 * Super exposure (job 37): the boost dialog opens over the screen in front, and its button uses
 * the weighting packet: the server answers with the boost's count-down and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SuperExposureJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    private final AtomicReference<UseWeightPacketEvent> used = new AtomicReference<>();
    @Rule
    public final StandInSession session = new StandInSession();

    @Subscribe
    public void onUsed(UseWeightPacketEvent event) {
        used.set(event);
    }

    @Before
    public void join() throws Exception {
        EventBusManager.getInstance().register(this);
    }

    @After
    public void leave() {
        EventBusManager.getInstance().unregister(this);
    }

    @Test
    public void theBoostButtonUsesTheWeightingPacket() throws Exception {
        String me = session.signIn("booster-");
        // A weighting packet the server handed out (WeightingPacketAction push).
        StandInServer.get().store.weightingPackets.put(me, 1L);
        // No screen of the heyo app shows the dialog (only the shared main screen, which heyo does not
        // open, on a weighting packet): it shows over the heyo main screen.
        SuperExposureDialog.Companion.show();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) session.main.getSupportFragmentManager()
                .findFragmentByTag(SuperExposureDialog.Companion.getTAG());
        assertNotNull(dialog);

        dialog.requireView().findViewById(R.id.flSuperExposuer).performClick();
        StandInSession.idleUntil(() -> used.get() != null);
        assertTrue(used.get().getUserResult());
        assertTrue(used.get().getCountDown().getRemainMilliSeconds() > 0);
        assertEquals(Long.valueOf(0), StandInServer.get().store.weightingPackets.get(me));
        assertFalse(SuperExposureDialog.Companion.isShowing());
    }
}
