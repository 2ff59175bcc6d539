/*
 * Click listener that runs its action only when more than intervalMillis has passed since that
 * view's last accepted click.
 */
package app.click2

import android.view.View
import com.qmuiteam.qmui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val last = view.getTag(R.id.qmui_click_timestamp) as? Long ?: 0L
        // The stamp lives in the view tag, so with interval 500 and last 1000, a click at 1400 is
        // dropped and one at 1501 runs.
        if (now - last > intervalMillis) {
            view.setTag(R.id.qmui_click_timestamp, now)
            action(view)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
