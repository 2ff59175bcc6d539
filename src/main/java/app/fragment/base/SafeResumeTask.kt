/*
 * Runs one of two deferred actions, chosen by kind: it replays a fragment's
 * onResumeSafelyAfterAppFinishInit with flag, or submits a MuteStateTask built from the key and
 * flag to DbTasks.
 */
package app.fragment.base

import dbtask.DbTasks
import app.message.query2.MuteStateTask

// kind 为 0 时 target 是 BaseFragment，否则是 String
class SafeResumeTask (
    val target: Any,
    val flag: Boolean,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as BaseFragment
                fragment.showStatus("onResumeSafelyAfterAppFinishInit")
                fragment.onResumeSafelyAfterAppFinishInit(flag)
            }
            else -> {
                val key = target as String
                DbTasks.execute(MuteStateTask(key, flag))
            }
        }
    }
}
