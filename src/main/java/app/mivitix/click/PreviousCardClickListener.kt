/*
 * Steps a card's photo pager back one page with a vibration tick, or shakes the card on the first
 * page.
 */
package app.mivitix.click

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.view.swipecardsview.TempAdapter
import app.audio.Vibrations

class PreviousCardClickListener(val pager: ViewPager2, val adapter: TempAdapter, val cardView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        // On the first photo the card is animated instead of paging back
        if (pager.currentItem == 0) {
            // Passes true where the forward listener passes false.
            adapter.shake(cardView, true)
        } else {
            Vibrations.vibrateTick()
            // Runs only when currentItem is at least 1, so the new index is never negative.
            pager.currentItem = pager.currentItem - 1
        }
        // Reached after either branch, so every tap is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
