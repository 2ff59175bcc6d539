/*
 * Dispatches a view click to one of several screens picked by type, casting the untyped target to
 * the class that type expects, so a target of another class makes the cast throw.
 */
package app.ui

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.chat.dialog.GreetingCardNewDialog
import com.obvovik.app.feature.login.activity.LoginUnRegisterActivity
import com.obvovik.app.feature.moment.viewholder.LikedViewHolder
import com.obvovik.app.router.Router
import com.obvovik.app.view.dialog.ExitRoomDialog

class ActionClickListener(private val target: Any?, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The else branch covers every type other than 0, 1 and 2.
        when (type) {
            0 -> {
                target as GreetingCardNewDialog
                // Opens the route only when the flag is exactly true; null or false just
                // dismisses.
                if (target.mIsReachDepthStatus == true) {
                    Router.instance.openReachIntimacy(
                        v.context, target.mToUid, target.groupId
                    )
                }
                target.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                target as LoginUnRegisterActivity
                target.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            2 -> {
                target as LikedViewHolder
                // Delegates to the holder's own listener, with no tracking call here.
                target.onHiClickListener.onClick(v)
            }
            else -> {
                target as ExitRoomDialog
                target.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
