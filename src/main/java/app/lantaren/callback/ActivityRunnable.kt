/*
 * Runnable that performs one of two deferred actions on a host activity, picked by an integer type
 * when it runs.
 */
package app.lantaren.callback

import com.obvovik.app.base.BaseAppCompatActivity
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity
import com.obvovik.app.feature.lantaren.activity.RoomActivity

class ActivityRunnable(
    private val activity: BaseAppCompatActivity,
    private val type: Int
) : Runnable {
    override fun run() {
        // type 0 runs the create-party task, any other type clears the room's message queue
        when (type) {
            0 -> {
                // Type must match the activity's class: 0 needs a CreatePartyActivity, anything
                // else a RoomActivity, or the cast throws ClassCastException.
                CreatePartyActivity.runDeferred(activity as CreatePartyActivity)
            }

            else -> {
                (activity as RoomActivity).run {
                    messageQueue.apply {
                        messages.clear()
                        reset()
                    }
                }
            }
        }
    }
}
