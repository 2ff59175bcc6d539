/*
 * Runnable that shows a fixed status message on the given fragment.
 */
package app.dialog2

class StartStatusTask(
    val fragment: AppDialogFragment,
    canceled: Boolean
) : Runnable {

    override fun run() {
        fragment.showStatus("onStartSafelyAfterAppFinishInit")
    }
}
