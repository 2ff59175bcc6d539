/*
 * Long presses go to a handler chosen by the constructor mode. Mode 0 needs a ButtonMessage tag
 * and opens a one-item delete dialog whose choice goes to ActionDialogClickListener. Any other
 * mode only looks up a TagInfo through ViewFinder.
 */
package app.chat.click

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.chat.message.TagInfo
import app.chat.message6.ButtonMessage
import app.click.getTag
import app.engine.AppResources
import app.util.misc.ViewFinder
import com.obvovik.heyo.R

class ButtonMessageLongClickListener(
    private val mode: Int,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (mode) {
            0 -> {
                // Returning false leaves the long press unconsumed when the view has no tag.
                val t = getTag(v) as ButtonMessage? ?: return false
                AlertDialog.Builder(v.context)
                    .setItems(
                        arrayOf(
                            AppResources.getStringRes(R.string.action_delete)
                        ),
                        ActionDialogClickListener(t)
                    )
                    .show()
                // Returning true consumes the press, so no other handler reacts to it.
                return true
            }
            else -> {
                // The result is true if a TagInfo is found and false if not, and nothing else
                // happens.
                val t = ViewFinder.findView(v, TagInfo::class.java) ?: return false
                return true
            }
        }
    }

    companion object {
        /**
         * The shared default uses mode 1, the TagInfo lookup branch.
         */
        val default: ButtonMessageLongClickListener = ButtonMessageLongClickListener(1)
    }
}
