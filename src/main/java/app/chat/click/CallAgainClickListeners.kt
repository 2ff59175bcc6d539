/*
 * Both listeners require a ButtonMessage tag and then post the same ChatCallAgainClickEvent with
 * "videoCall". They handle clicks through ViewClickListener's onClickDebounce.
 */
package app.chat.click

import android.view.View
import app.chat.message6.ButtonMessage
import app.click.getTag
import app.ui.click.ViewClickListener
import com.obvovik.app.event.chat.ChatCallAgainClickEvent

object CallAgainClickListeners {
    val callAgainClick: ViewClickListener = object : ViewClickListener() {
        override fun onClickDebounce(v: View) {
            // A null tag returns silently. A non-null tag of another type makes the cast throw.
            val message = getTag(v) as ButtonMessage? ?: return
            ChatCallAgainClickEvent("videoCall").post()
        }
    }

    val retryCallClick: ViewClickListener = object : ViewClickListener() {
        override fun onClickDebounce(v: View) {
            val message = getTag(v) as ButtonMessage? ?: return
            ChatCallAgainClickEvent("videoCall").post()
        }
    }
}
