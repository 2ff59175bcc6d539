/*
 * Shared click listener whose method code picks the behaviour: 0 opens the server-push list from a
 * DevelopActivity, and any other value toggles the interests section of a HomeCardFilterSheet and
 * reports the click to analytics.
 */
package app.developer.listeners

import android.content.Intent
import android.view.View
import app.click.getTag
import app.click.setTag
import app.audio.addString as addStringParam
import app.audio.of as eventOf
import app.util2.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.ServerPushListActivity
import com.obvovik.app.feature.main.dialog.HomeCardFilterSheet

/**
 * target must match method: a DevelopActivity for 0 and a HomeCardFilterSheet for any other value,
 * otherwise the cast throws ClassCastException.
 */
internal class DevelopClickDispatcher(
    val target: Any,
    val method: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (method) {
            0 -> (target as DevelopActivity).startActivity(
                Intent(
                    target,
                    ServerPushListActivity::class.java
                )
            )

            else -> {
                val sheet = target as HomeCardFilterSheet
                val binding = sheet.mBinding
                // the header's tag holds whether the interest list is expanded
                val expanded = getTag(binding.interestsTitleLayout) as Boolean?
                if (expanded == true) {
                    // Collapsing resets the arrow to 0 degrees and stores false, so the next click
                    // expands again.
                    binding.interestsArrow.rotation = 0f
                    setTag(binding.interestsTitleLayout, false)
                    ViewUtils.hide(binding.interestsList)
                } else {
                    binding.interestsArrow.rotation = 90f
                    setTag(binding.interestsTitleLayout, true)
                    ViewUtils.show(binding.interestsList)
                }
                // Sent on both expand and collapse, tagged as the interests button in the filter
                // popup.
                val event = eventOf("all_popup_btn_click")
                event.addStringParam("btn_type", "interests")
                event.addStringParam("from_scenes", "filter_popup")
                event.track()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
