/*
 * Stores the star rating on the dialog and rebuilds its option list each time the bar changes,
 * whether the user or the code changed it.
 */
package app.feedback.rating

import android.widget.RatingBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.rating.dialog.RatingDialog
import kotlin.math.ceil

class RatingBarChangeListener(
    private val dialog: RatingDialog
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Fractional ratings round up, so 3.5 becomes 4 and 0.0 stays 0.
        dialog.rating = ceil(rating).toInt()
        dialog.updateOptions()
        SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar)
    }
}
