/*
 * Handles the keyboard Send action in the room's input box and sends the message only when the
 * typed text is non-empty.
 */
package app.lantaren.callback

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.obvovik.app.feature.lantaren.activity.RoomActivity

class RoomEditorActionListener(val activity: RoomActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEND) return false
        val text = activity.binding.inputBinding.editText.text.toString()
        if (text.isNotEmpty()) {
            activity.sendMessage()
            return true
        }
        // Empty text is not consumed, so the default editor handling still applies.
        return false
    }
}
