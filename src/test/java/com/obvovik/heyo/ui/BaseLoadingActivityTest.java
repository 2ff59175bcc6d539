package com.obvovik.heyo.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.obvovik.app.base.BaseLoadingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The loading state every screen's showLoading/dismissLoading rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseLoadingActivityTest {

    public static class Screen extends BaseLoadingActivity {
        int createdAfterInit;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onCreateSafelyAfterAppFinishInit(Bundle savedInstanceState) {
            createdAfterInit++;
        }
    }

    private Screen screen;

    @Before
    public void setUp() {
        InitDone.finish(InitDone.pending());
        screen = Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void nestedShowsNeedAsManyDismisses() {
        screen.showLoading(true);
        assertTrue(screen.getLoadingDialog().isShowing());
        screen.showLoading(true);
        assertSame("one dialog for all calls", screen.getLoadingDialog(), screen.getLoadingDialog());

        screen.dismissLoading();
        assertTrue("one show still outstanding", screen.getLoadingDialog().isShowing());
        screen.dismissLoading();
        assertFalse(screen.getLoadingDialog().isShowing());
    }

    @Test
    public void forceDismissDropsOutstandingShows() {
        screen.showLoading(true);
        screen.showLoading(true);
        screen.showLoading(true);
        screen.forceDismissLoading();
        assertFalse(screen.getLoadingDialog().isShowing());

        // the count starts over: one show, one dismiss
        screen.showLoading(false);
        assertTrue(screen.getLoadingDialog().isShowing());
        assertFalse("shown not cancelable", shadowOf(screen.getLoadingDialog()).isCancelable());
        screen.dismissLoading();
        assertFalse(screen.getLoadingDialog().isShowing());
    }

    @Test
    public void aFinishingScreenShowsNoLoading() {
        screen.finish();
        screen.showLoading(true);
        assertFalse(screen.getLoadingDialog().isShowing());
    }

    @Test
    public void createWorkWaitsForAppInit() {
        InitDone.pending();
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).create();
        Screen waiting = controller.get();
        assertTrue("not before init is done", waiting.createdAfterInit == 0);

        InitDone.finish(app.engine.InitState.getInstance());
        assertTrue(waiting.createdAfterInit == 1);
        assertTrue(screen.createdAfterInit == 1);
    }
}
