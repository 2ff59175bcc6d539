/*
 * Check-change listener for the create-party screen that has the activity recompute its agree
 * state, then reports the toggle as a click to Sensors Data auto-tracking.
 */
package app.lantaren.callback

import android.widget.CompoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity

class CreatePartyCheckListener(
    private val activity: CreatePartyActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        activity.updateAgreeState()
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }
}
