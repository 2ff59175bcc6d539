/*
 * Shows or hides the room's chat input as the chat edit text gains or loses focus.
 */
package app.lantaren.callback

import android.view.View
import com.obvovik.app.feature.lantaren.activity.RoomActivity

class RoomFocusChangeListener(
    private val activity: RoomActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            activity.binding.emptyView.visibility = View.GONE
            activity.binding.chatInput.chatInputContainer.visibility = View.VISIBLE
            activity.binding.chatInput.chatInputContainer.visibility = View.VISIBLE
        } else {
            activity.binding.chatInput.chatInputContainer.visibility = View.GONE
            // On losing focus the typed text is copied into the gift-queue hint view, which then
            // takes focus, so the draft stays visible while the input container is hidden.
            activity.binding.giftQueue.hintView.text = activity.binding.chatInput.chatEditText.text.toString()
            activity.binding.giftQueue.hintView.requestFocus()
        }
    }
}
