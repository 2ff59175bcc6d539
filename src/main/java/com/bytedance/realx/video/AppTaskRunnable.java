/*
 * Maps a fixed code to one app-level side effect so it can be posted as a ready-made Runnable. The
 * shared constants hold nothing but their code, so each one can be reused for any number of posts.
 */
package com.bytedance.realx.video;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import bootstrap.AppMessage;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.obvovik.base.event.remoteconfig.RemoteConfigUpdateEvent;

import conversation.ConversationReporter;

import app.engine.AppEngine;

import app.integration.JsonParsers;

import app.message.query2.ConversationManager;

import app.support.DocRegistry;

import app.feature.VideoMatchTracker;

public final class AppTaskRunnable implements Runnable {

    public static final AppTaskRunnable stopCapture = new AppTaskRunnable(0);

    public static final AppTaskRunnable checkMessageKey = new AppTaskRunnable(1);

    public static final AppTaskRunnable postRemoteConfigUpdate = new AppTaskRunnable(2);

    public static final AppTaskRunnable trackNextQuit = new AppTaskRunnable(3);

    public static final AppTaskRunnable showNetworkErrorDialog = new AppTaskRunnable(4);

    public static final AppTaskRunnable reportConversation = new AppTaskRunnable(5);

    /**
     * Picks the branch in run and is fixed at construction.
     */
    public final int action;
    @Override
    public final void run() {
        switch (action) {
            case 1:
                {
                    AppMessage message = AppMessage.INSTANCE;
                    AppMessage.checkKey();
                    return;
                }
            case 2:
                new RemoteConfigUpdateEvent().post();
                return;
            case 3:
                VideoMatchTracker.hangup("user_click_next_quit");
                return;
            case 4:
                {
                    AppEngine obj = AppEngine.getInstance();
                    Activity activity = obj.getActivity();
                    // The dialog is shown only while the activity is alive, because showing a
                    // window on a destroyed or finishing activity fails. Otherwise nothing is
                    // shown.
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Each text is looked up by key, and the English fallback is used when the
                        // registry has no entry.
                        builder.setMessage(DocRegistry.getInstance().getText("im.send.failure.net_exception.dialog", "Network Error #2"));
                        // The confirm listener only hands the click to the analytics helper. The
                        // dialog closes through AlertDialog's own button handling.
                        builder.setPositiveButton(DocRegistry.getInstance().getText("action.confirm", "Confirm"), SensorsDataAutoTrackHelper::trackDialog);
                        builder.show();
                    }
                    return;
                }
            // Code 5 and any unlisted code land here, e.g. new AppTaskRunnable(9) also reports
            // conversations.
            default:
                {
                    ConversationManager companion = ConversationManager.INSTANCE;
                    ConversationReporter.decorate(JsonParsers.Defaults);
                    return;
                }
            // This is the last label, so it needs no return.
            case 0:
                RXScreenCaptureService.stopCapture();
        }
    }

    public AppTaskRunnable(int action) {
        this.action = action;
    }
}
