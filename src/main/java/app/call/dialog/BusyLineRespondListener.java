package app.call.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.obvovik.lib_av.datamodel.CallParams;

import app.call.control.CallManager;
import app.lantaren.LantaRenActivity;

public final class BusyLineRespondListener implements DialogInterface.OnClickListener {
    public final CallParams params;
    public final LantaRenActivity activity;

    public BusyLineRespondListener(LantaRenActivity activity, CallParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CallParams params = this.params;
        CallManager.Companion companion = CallManager.Companion;
        // Answers the call on the params' channel and fuid with the reason "busy_line"; the audio
        // state queue is not touched.
        CallManager.sharedInstance.respondCall(params.getRtcChannel(), params.getFuid(),
                "busy_line");

        // Click tracking runs after respondCall returns.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
