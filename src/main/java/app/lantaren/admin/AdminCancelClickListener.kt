/*
 * Handles a View click in one of two ways chosen by kind, casting target to the type that kind
 * expects, so a target of the wrong type throws ClassCastException. Each branch does its own work
 * and then passes the view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package app.lantaren.admin

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.setting.notification.NotificationSettingActivity
import com.obvovik.app.feature.lantaren.popup.LantaRenUserMenuPopup
import com.obvovik.app.router.Router
import com.obvovik.heyo.feature.mine.MineFragment
import app.lantaren.tracking.LantaRenTracker
import java.util.Objects

/**
 * Shared click handler: kind 0 cancels the admin confirmation of a
 * [LantaRenUserMenuPopup], any other kind opens the notification
 * settings from a [MineFragment].
 */
class AdminCancelClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (kind) {
            0 -> {
                val popup = target as LantaRenUserMenuPopup
                // The popup button event is logged with fixed ids for the admin-confirmation
                // cancel button before the popup is dismissed.
                LantaRenTracker.trackPopupBtnClick("admin_confirm", "cancel", "user_become_admin")
                popup.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val fragment: Fragment = target as MineFragment
                val router = Router.getInstance()
                val activity = fragment.activity
                // A fragment that is not attached has no activity, so no screen opens, yet the
                // click is still tracked below.
                if (activity != null) {
                    Objects.requireNonNull(router)
                    activity.startActivity(Intent(activity, NotificationSettingActivity::class.java))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
