/*
 * Runs one of two deferred actions, chosen by kind: it replays a fragment's
 * onStartSafelyAfterAppFinishInit with flag as the first-start value, or sets a call controller's
 * presenter visibility to flag.
 */
package app.fragment.base

import app.call.control.CallController

// kind 为 0 时 target 是 BaseFragment，否则是 CallController
class AudioRouteTask (
    val target: Any,
    val flag: Boolean,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as BaseFragment
                fragment.showStatus("onStartSafelyAfterAppFinishInit")
                fragment.onStartSafelyAfterAppFinishInit(flag)
            }
            else -> {
                val controller = target as CallController
                controller.presenter?.setVisible(flag)
            }
        }
    }
}
