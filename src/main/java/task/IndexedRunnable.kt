package task

import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity

/**
 * UI-thread task of the create-party screen, by kind:
 * 11 = the progress dialog goes away (its time is up, or the screen is closing).
 */
class IndexedRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            11 -> {
                val activity = target as CreatePartyActivity
                activity.progressDialog?.dismiss()
                activity.progressDialog = null
            }
        }
    }
}
