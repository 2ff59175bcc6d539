/*
 * Steps a card's photo pager forward one page with a vibration tick, or shakes the card once the
 * pager sits on the recommend card's final photo.
 */
package app.mivitix.click

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.temp.RecommendCardListEvent
import com.obvovik.app.view.swipecardsview.TempAdapter
import app.audio.Vibrations

class NextCardClickListener(val pager: ViewPager2, val recommendCard: RecommendCardListEvent.RecommendCard, val adapter: TempAdapter, val cardView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        // On the last photo the card is animated instead of paging forward
        if (pager.currentItem == recommendCard.photos.size - 1) {
            adapter.shake(cardView, false)
        } else {
            Vibrations.vibrateTick()
            // Runs only below the last index, so with 3 photos a tap moves page 1 to 2 but never
            // past 2.
            pager.currentItem = pager.currentItem + 1
        }
        // Tracking follows either branch, so shakes and page turns are both reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
