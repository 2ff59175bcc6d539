/*
 * Handles two kinds of click chosen by kind. Kind 0 treats target as an avatar view and opens the
 * edit-info screen for the session user from the view's activity. Any other kind treats target as
 * a MineFragment and opens its feedback URL in a web page, or shows a toast when the URL is null
 * or empty. Kind 0 does nothing when the view or its activity is missing.
 */
package ui.slide.label

import app.support.UserSession
import android.app.Activity
import android.view.View
import app.engine.ToastHelper
import app.util2.ViewUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.router.Router
import com.obvovik.heyo.feature.mine.MineFragment

internal class ActionClickListener(target: Any?, kind: Int)
    : View.OnClickListener {

    private val kind: Int
    private val target: Any?

    override fun onClick(view: View) {
        // Every kind other than 0 takes the fragment branch, so target must then be a MineFragment
        // or the cast throws.
        when (kind) {
            0 -> {
                val editUserAvatar: SimpleDraweeView? = target as SimpleDraweeView?
                val router = Router.getInstance()
                if (editUserAvatar != null) {
                    val activity: Activity? = ViewUtils.findActivity(editUserAvatar)
                    if (activity != null) {
                        router.openEditInfo(activity, UserSession.instance.user, "default")
                    }
                }
            }
            else -> {
                val feedbackContainer: MineFragment = target as MineFragment
                val feedBackUrl = if (feedbackContainer.userExtendEvent != null)
                    feedbackContainer.userExtendEvent!!.feedBackUrl else null
                if (feedBackUrl != null && feedBackUrl.length > 0) {
                    val router = Router.getInstance()
                    val activity = feedbackContainer.getActivity()
                    if (activity != null) {
                        router.openWeb(activity, feedBackUrl)
                    }
                } else {
                    ToastHelper.getInstance().show("feed back url is null, please try again.", true)
                }
                // Only the feedback branch reports the click to the auto-track helper, whether or
                // not a page opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    init {
        this.kind = kind
        this.target = target
    }
}
