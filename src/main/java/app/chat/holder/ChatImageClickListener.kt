package app.chat.holder

import android.view.View
import app.click.getTag
import app.engine.AppEngine
import app.chat.message6.UserCardMessage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.report.ReportPublishPreviewPictureClickEvent
import com.obvovik.app.feature.report.datamodels.ReportMediaImageItem
import com.obvovik.app.router.Router

/// Click listener shared by user card and report image views; [type] selects the action.
class ChatImageClickListener(@JvmField val type: Int) : View.OnClickListener {

    companion object {
        /** Opens the profile of the user in the tagged card message. */
        @JvmField
        val ROUTER_CLICK = ChatImageClickListener(0)
        /** Posts a preview click event for the tagged report image. */
        @JvmField
        val PREVIEW_CLICK = ChatImageClickListener(1)
    }

    /**
     * Type 0 handles user card clicks; every other type handles report image clicks.
     */
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                // A missing tag still records the click for analytics, but nothing is opened.
                val message = getTag(v) as UserCardMessage?
                if (message == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // With no current activity there is nothing to open the profile from, so only the
                // click is tracked.
                val currentActivity = AppEngine.getInstance().activity
                if (currentActivity == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                } else {
                    Router.getInstance().openUserDetail(currentActivity, message.userInfo.user, "chat", message.groupId)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
            else -> {
                (getTag(v) as ReportMediaImageItem?)?.let {
                    ReportPublishPreviewPictureClickEvent(it).post()
                }
            }
        }
    }
}
