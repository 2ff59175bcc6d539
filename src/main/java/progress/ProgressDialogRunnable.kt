package progress

import android.app.ProgressDialog
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity

/**
 * Shows the create-party screen's progress dialog (one at a time) and takes it down again after
 * [timeOut] ms through CreatePartyActivity.postUiTask. Nothing is shown on a closing screen.
 */
class ProgressDialogRunnable(
    private val activity: CreatePartyActivity,
    private val timeOut: Long
) : Runnable {

    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = activity.progressDialog ?: ProgressDialog(activity).also { activity.progressDialog = it }
        dialog.setCancelable(false)
        dialog.show()
        activity.window.decorView.postDelayed({ CreatePartyActivity.postUiTask(activity) }, timeOut)
    }
}
