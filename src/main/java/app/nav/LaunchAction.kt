/*
 * Implements Launcher by starting the held activity's class from the application context.
 */
package app.nav

import android.app.Activity
import android.content.Intent
import app.engine.AppResources
import chat.push.Launcher

class LaunchAction(@JvmField val activity: Activity): Launcher {
    override fun launch() {
        val intent = Intent(AppResources.getContext(), activity.javaClass)
        // NEW_TASK is required when starting from a non-Activity context, and CLEAR_TOP reuses an
        // existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        AppResources.getContext().startActivity(intent)
    }
}
