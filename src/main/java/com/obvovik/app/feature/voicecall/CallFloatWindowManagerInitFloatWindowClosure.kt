/*
 * Float window click handler that runs the given runnable, or, if there is none, relaunches the
 * activity's class from the application context.
 */
package com.obvovik.app.feature.voicecall

import android.app.Activity
import android.content.Intent
import android.view.View
import app.engine.AppResources as ApplicationUtil

internal class CallFloatWindowManagerInitFloatWindowClosure(
    private val runnable: Runnable?,
    private val activity: Activity
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (runnable != null) {
            runnable.run()
        } else {
            val intent = Intent(ApplicationUtil.getAppContext(), activity.javaClass)
            // NEW_TASK is needed when starting from the application context; CLEAR_TOP drops any
            // activities stacked above an existing instance.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            ApplicationUtil.getAppContext().startActivity(intent)
        }
    }
}
