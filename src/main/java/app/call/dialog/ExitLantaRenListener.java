/*
 * Handles a dialog click by taking one entry out of AudioStateManager's shared queue and adding an
 * audio state built from the call params as JSON. It then posts an
 * ExitLantaRenScreen2AudioSingleEvent that carries the given runnable, and reports the click to
 * Sensors Data tracking.
 */
package app.call.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.obvovik.lib_av.AudioStateManager;
import com.obvovik.lib_av.ExitLantaRenScreen2AudioSingleEvent;
import com.obvovik.lib_av.datamodel.CallParams;

import kotlinx.coroutines.CoroutineScope;

public final class ExitLantaRenListener implements DialogInterface.OnClickListener {
    public final Runnable runnable;
    public final CallParams params;
    public final CoroutineScope scope;

    public ExitLantaRenListener(CoroutineScope scope, CallParams params, Runnable runnable) {
        this.scope = scope;
        this.params = params;
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AudioStateManager manager = AudioStateManager.INSTANCE;
        // 用通话参数替换队列头部的音频状态
        AudioStateManager.queue.poll();
        // The poll runs before the offer, so the entry removed is an earlier one and the state
        // added here stays in the queue.
        AudioStateManager.queue.offer(new AudioStateManager.AudioState(params.toJson()));
        // The runnable goes to the event and is not run directly here.
        new ExitLantaRenScreen2AudioSingleEvent(runnable).post();

        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
