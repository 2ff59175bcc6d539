/*
 * Click listener that dismisses the dialog and opens the system app-details settings page for the
 * activity's package. If starting that page throws, it opens the general settings screen instead.
 * It then reports the click to analytics. The activity is held weakly, so once it is gone no
 * settings page opens, but the click is still tracked.
 */
package app.ui.match

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.FullScreenDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.router.Router
import java.lang.ref.WeakReference
import java.util.Objects

class OpenSettingsClickListener(
    @JvmField val fragment: FullScreenDialog,
    @JvmField val actRef: WeakReference<FragmentActivity>
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dialog?.dismiss()
        val router = Router.instance
        val activity = actRef.get()
        if (activity != null) {
            // This throws NullPointerException when Router.instance is null, so neither settings
            // page opens.
            Objects.requireNonNull(router)
            // 打开本应用的系统详情设置页，失败时退回到系统设置
            val intent = Intent()
            try {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivityForResult(intent, 1)
            } catch (t: Throwable) {
                t.printStackTrace()
                intent.action = "android.settings.SETTINGS"
                // The fallback reuses the same intent and changes only its action, so the category
                // and package data stay set.
                activity.startActivityForResult(intent, 1)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
