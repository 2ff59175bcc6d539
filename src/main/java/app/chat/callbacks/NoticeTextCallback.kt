package app.chat.callbacks

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Soft-input listener of the notice board input (NoticeEditView registers it on its activity's
 * window): the cursor shows while the keyboard is up and hides when it goes down.
 */
class NoticeTextCallback(private val editText: EditText) : KeyboardUtils.OnSoftInputChangedListener {

    override fun onSoftInputChanged(height: Int) {
        editText.isCursorVisible = height > 0
    }
}
