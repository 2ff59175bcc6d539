package com.obvovik.heyo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.AppDialogFragment;
import app.engine.InitState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dialog base: shown and dismissed through the fragment manager, views set up after app init. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDialogFragmentTest {

    public static class Dialog extends AppDialogFragment {
        int setUp;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            return new TextView(inflater.getContext());
        }

        @Override
        public void onViewCreatedSafelyAfterAppFinishInit(View view, Bundle savedInstanceState) {
            setUp++;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showAndDismiss() {
        InitDone.finish(InitDone.pending());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = new Dialog();
        int[] dismissed = {0};
        dialog.setOnDismissListener(d -> dismissed[0]++);

        dialog.show(activity.getSupportFragmentManager(), "d");
        idle();
        assertNotNull(dialog.getDialog());
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(1, dialog.setUp);
        assertEquals(dialog, activity.getSupportFragmentManager().findFragmentByTag("d"));

        android.app.Dialog shown = dialog.getDialog();
        dialog.dismiss();
        idle();
        assertFalse(shown.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("d"));
        assertEquals("the dismiss listener is told once", 1, dismissed[0]);
    }

    @Test
    public void viewSetupWaitsForAppInit() {
        InitState state = InitDone.pending();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = new Dialog();
        dialog.show(activity.getSupportFragmentManager(), null);
        idle();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(0, dialog.setUp);

        InitDone.finish(state);
        assertEquals(1, dialog.setUp);
    }
}
