/*
 * Click handler for chat message bubbles, with shared instances VOICE (type 0) and COPY (any other
 * type). VOICE plays the tagged media message on its ChatVoicePlayView with the last flag set to
 * true, then clears the message's selected state. COPY puts the view's String tag on the
 * clipboard, shows a short toast and reports the click to analytics.
 */
package app.chat.click

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.chat.message.MediaMessage
import app.click.getTag
import app.chat.diff.VoicePlayController
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.view.text.ChatVoicePlayView

class MessageClickListener(val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val item = getTag(v) as MediaMessage?
                if (item != null) {
                    val chatVoicePlayView = v as ChatVoicePlayView
                    VoicePlayController.instance.play(item.rawMessage, item.localPath, item.mediaId, chatVoicePlayView, true)
                    item.selected = false
                }
            }

            else -> {
                // Every non-zero type expects a non-null String tag on the view, or this cast
                // throws.
                val message = v.getTag() as String
                val cm = v.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setText(message)
                Toast.makeText(v.getContext(), "Copied", Toast.LENGTH_SHORT).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    companion object {
        @JvmField
        val VOICE = MessageClickListener(0)
        @JvmField
        val COPY = MessageClickListener(1)
    }
}
