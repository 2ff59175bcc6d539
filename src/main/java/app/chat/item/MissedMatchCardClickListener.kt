package app.chat.item

import android.app.Activity
import android.view.View
import app.click.getItemData
import com.obvovik.app.constants.from.PageFrom
import com.obvovik.app.router.Router
import com.obvovik.heyo.event.MissedMatchInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Click on a missed-match history card: opens the user page of the card's item, marked as coming
 * from the video match history.
 */
class MissedMatchCardClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        val info = v.getItemData() as MissedMatchInfo?
        val activity = v.context as? Activity
        if (info != null && activity != null) {
            Router.instance.openUserDetail(activity, info.user, PageFrom.VIDEO_MATCH_HISTORY.value)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        @JvmField
        val HISTORY_CLICK = MissedMatchCardClickListener()
    }
}
