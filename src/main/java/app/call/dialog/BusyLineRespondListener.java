/*
 * Answers a call with a busy_line response when a dialog button is clicked, then reports that
 * click to Sensors Data tracking. The call it answers is fixed at construction by the CallParams.
 */
package app.call.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.obvovik.lib_av.datamodel.CallParams;

import app.call.control.CallManager;
import kotlinx.coroutines.CoroutineScope;

public final class BusyLineRespondListener implements DialogInterface.OnClickListener {
    public final CallParams params;
    public final CoroutineScope scope;

    public BusyLineRespondListener(CoroutineScope scope, CallParams params) {
        this.scope = scope;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CallParams params = this.params;
        // The channel and fuid from those params identify the call. The button index is not used,
        // so every button sends the same busy_line response.
        CallManager.instance.respondCall(params.getRtcChannel(), params.getFuid(),
                "busy_line");

        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
