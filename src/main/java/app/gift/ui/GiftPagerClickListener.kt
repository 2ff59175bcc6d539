package app.gift.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.gift.LantaRenGiftDialog

/**
 * kind 0 expects target to be a LantaRenGiftDialog; any other kind expects a ViewPager or null. A
 * wrong type throws ClassCastException.
 */
class GiftPagerClickListener(
    val target: Any,
    val index: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as LantaRenGiftDialog
                dialog.viewbinding.viewPager.setCurrentItem(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // A null target skips the page change, but the click is still tracked.
                val view = (target as ViewPager?)
                view?.setCurrentItem(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
