/*
 * Handles a dialog click by taking one entry out of AudioStateManager's shared queue and adding a
 * voice_room state that records the channel id. It then runs the optional runnable and reports the
 * click to Sensors Data tracking.
 */
package app.call.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.obvovik.lib_av.AudioStateManager;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

public final class LantaRenStartListener implements DialogInterface.OnClickListener {
    public final Runnable runnable;
    public final String channelId;
    public final CoroutineScope scope;

    public LantaRenStartListener(CoroutineScope scope, String channelId, Runnable runnable) {
        this.scope = scope;
        this.channelId = channelId;
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AudioStateManager manager = AudioStateManager.INSTANCE;
        AudioStateManager.queue.poll();
        AudioStateManager.queue
                .offer(new AudioStateManager.AudioState("voice_room", new Pair[]{new Pair("channelId", channelId)}));
        // The runnable may be null. When it is present, it runs inside the click after the queue
        // already holds the voice_room state.
        if (runnable != null){
            runnable.run();
        }

        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
