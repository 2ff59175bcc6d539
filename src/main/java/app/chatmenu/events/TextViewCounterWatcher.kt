/*
 * Enables the button whenever the text is not empty and shows its length out of 250.
 */
package app.chatmenu.events

import android.widget.TextView
import app.text.TextChangeListener

/**
 * TextView 字数监控
 */
class TextViewCounterWatcher(
    val button: TextView,
    val counter: TextView
) : TextChangeListener() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            button.isEnabled = s.isNotEmpty()
            // For example, "hi" shows "2/250".
            counter.text = "${s.length}/250"
        }
    }

}
