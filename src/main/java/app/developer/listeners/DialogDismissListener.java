/*
 * Handles a dialog button click by reporting the dialog and the clicked button to the Sensors Data
 * auto-track helper; one shared INSTANCE serves every dialog it is set on.
 */
package app.developer.listeners;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.obvovik.app.feature.developer.DevelopConsoleController;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int note) {
        DevelopConsoleController.Companion companion = DevelopConsoleController.Companion;
        // Here, note is the identifier Android passes for the clicked button.
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, note);
    }
}
