package progress

import android.app.ProgressDialog
import app.threadmonitor.TaskExecutor
import com.obvovik.app.feature.verify.activity.VerifyHumanActivity

/**
 * Runs on the main thread (VerifyHumanActivity.showProgressDialog posts it there): shows a progress
 * dialog stored on the activity, so later code dismisses the same instance, and dismisses it by
 * itself after [timeOut] milliseconds when nothing else did.
 */
class ShowProgressRunnable(
    private val activity: VerifyHumanActivity,
    private val timeOut: Long,
) : Runnable {
    override fun run() {
        activity.progressDialog = ProgressDialog(activity).also { it.show() }
        TaskExecutor.postDelayed({ activity.dismissProgressDialog() }, timeOut)
    }
}
