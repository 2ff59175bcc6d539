package com.obvovik.app.app.launch.sync

import analytics.TrackerImpl
import app.util.AnalyticsManager

/**
 * Removes the dots from the version name, pads it on the right with zeros to six digits
 * and stores it as an int in the tracker's common params.
 */
internal object MainBusinessInitSyncProcessorInitUTUtilClosure : () -> Unit {

    override fun invoke() {
        // "2.36.0" becomes "2360", padded to "236000", so versions compare as ints only while each
        // part stays a single digit.
        val versionName = "2.36.0".replace(".", "")
        val versionNamePadded = versionName.padEnd(6, '0')
        val versionCode = versionNamePadded.toInt()
        val tracker = AnalyticsManager.getInstance().tracker as TrackerImpl
        val map = tracker.commonParams
        map.putInt("version_name_int", versionCode)
    }
}
