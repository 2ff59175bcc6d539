package app.message.query2;

import android.content.DialogInterface;

import app.ppv.dialog.PpvDialogHost;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Shared stateless click listener; any button press dismisses the PPV dialog held in the static
 * host field, then reports the click to analytics.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
  public static final DialogClickListener instance = new DialogClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    PpvDialogHost.viewBinding.dismiss();
    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
  }
}
