/*
 * Dispatches LiveData changes by a type code fixed at construction. Types 0, 1 and 2 treat the
 * target as a callback and pass it the new value. Any other type treats the target as a room
 * activity and opens the mic invitation dialog.
 */
package app.gift.ui

import androidx.lifecycle.Observer
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.obvovik.app.feature.lantaren.dialog.RoomInvitationToMicReqDialog

class RoomActionObserver(val target: Any, val type: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: Any?) {
        when(type) {
            0 -> {
                val block = target as ((Any?) -> Unit)
                block.invoke(it)
            }
            1 -> {
                val block = target as ((Any?) -> Unit)
                block.invoke(it)
            }
            2 -> {
                val block = target as ((Any?) -> Unit)
                block.invoke(it)
            }
            // 邀请上麦
            else -> {
                // The changed value is ignored here, and a target of the wrong kind makes this
                // cast throw. The dialog is shown only when the activity has a view model.
                val activity = target as RoomActivity
                val model = activity.viewModel
                if (model != null) {
                    val dialog = RoomInvitationToMicReqDialog(model)
                    dialog.show(activity.supportFragmentManager, "RoomInvitationToMicReqDialog")
                }
            }
        }
    }
}
