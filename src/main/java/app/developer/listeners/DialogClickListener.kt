/*
 * Dispatches a click by kind and casts the untyped target to the class that kind expects. Kind 0
 * shows loading and starts a task on the developer activity. Kind 1 routes through the router.
 * Every other kind hands the click to the human verification activity.
 */
package app.developer.listeners

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.feature.verify.activity.VerifyHumanActivity
import com.obvovik.app.router.Router

// Kind 1 opens the agreement page of the VIP product; the other kinds are handled by their activities
class DialogClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A target that does not match its kind throws a ClassCastException.
        when (kind) {
            0 -> {
                DevelopActivity.showLoadingAndStartTask(target as DevelopActivity)
                // Returning early skips tracking, so kind 0 clicks are not reported here.
                return
            }

            1 -> {
                val prefsManager = target as AmoPrivilegeOpenVipDialog
                val context = prefsManager.context
                // A missing context, product data or agreement URL skips routing silently, but the
                // click is still tracked.
                if (context != null) {
                    val productData = prefsManager.productData
                    if (productData != null) {
                        val prodClient = productData.agreeUrl
                        if (prodClient != null) {
                            val logManager = Router.getInstance()
                            logManager.openRoute(context, prodClient)
                        }
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                VerifyHumanActivity.onActionClick(target as VerifyHumanActivity, v)
            }
        }
    }
}
