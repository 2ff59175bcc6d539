/*
 * Shows a list dialog of action items on the engine's current activity, with one row per item
 * labelled by getLabel. Taps go to an ActionItemClickListener that shares the same copied list.
 */
package app.ui.list

import androidx.appcompat.app.AlertDialog
import app.engine.AppEngine
import app.user.menu.ActionItem

class ActionDialog {

    companion object {

        fun show(data: List<ActionItem>): ActionDialog {
            val context = AppEngine.instance.activity
            return ActionDialog().also {
                // Copying gives the labels and the listener one list, so row indexes stay matched
                // even if the caller changes its own list afterwards.
                val dataList: MutableList<ActionItem> = data.toMutableList()
                when (context != null) {
                    true -> {
                        AlertDialog.Builder(context)
                            .setItems(
                                Array(dataList.size) { dataList[it].getLabel() },
                                ActionItemClickListener(dataList)
                            )
                            // clears one of the builder's dialog parameters before showing
                            .setTitle(null as CharSequence?)
                            .show()
                    }
                    // With no activity, nothing is shown, but an empty ActionDialog is still
                    // returned.
                    false -> {}
                }
            }
        }

    }

}
