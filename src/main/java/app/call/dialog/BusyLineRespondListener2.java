/*
 * Sends a busy_line response to the call named by its CallParams when any dialog button is
 * clicked. It then passes the dialog and button index to Sensors Data click tracking.
 */
package app.call.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.obvovik.lib_av.datamodel.CallParams;

import app.call.control.CallManager;
import kotlinx.coroutines.CoroutineScope;

public final class BusyLineRespondListener2 implements DialogInterface.OnClickListener {
    public final CallParams params;
    public final CoroutineScope scope;

    public BusyLineRespondListener2(CoroutineScope scope, CallParams params) {
        this.scope = scope;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CallParams params = this.params;
        // The response needs only the channel and the fuid from the params. No other field of
        // CallParams is read here.
        CallManager.instance.respondCall(params.getRtcChannel(), params.getFuid(),
                "busy_line");

        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
