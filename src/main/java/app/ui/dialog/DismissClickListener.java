/*
 * Click handler that closes the dialog it was built with each time its view is clicked, then
 * reports that click to the Sensors Data autotrack helper.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class DismissClickListener implements View.OnClickListener {
    public final DialogInterface dialog;

    /**
     * Whatever the parameter is named, the argument is stored as the dialog that every click
     * dismisses.
     */
    public DismissClickListener(DialogInterface analyticsEvent) {
        this.dialog = analyticsEvent;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
