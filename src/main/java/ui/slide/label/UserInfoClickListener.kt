/*
 * Forwards a card tap to the adapter's listener with the bound user-info event, skipping this when
 * no listener is set, and always reports the click to the auto-track helper.
 */
package ui.slide.label

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.user.BaseUserInfoEvent
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter

internal class UserInfoClickListener(adapter: SlideCardAdapter, event: BaseUserInfoEvent) : View.OnClickListener {

    private val adapter: SlideCardAdapter
    private val event: BaseUserInfoEvent

    init {
        this.adapter = adapter
        this.event = event
    }

    override fun onClick(view: View) {
        if (adapter.listener != null) {
            adapter.listener!!.onCardClick(event)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
