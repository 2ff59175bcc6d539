/*
 * Passes the busy flag to the owner's presenter when run, and does nothing if no presenter is set.
 */
package app.call.control

class SetBusyTask(@JvmField val owner: CallController, @JvmField val busy: Boolean) : Runnable {
    override fun run() {
        owner.presenter?.setBusy(busy)
    }
}
