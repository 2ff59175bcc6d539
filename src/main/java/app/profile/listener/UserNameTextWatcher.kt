/*
 * Passes the text length to the activity's length description on every change, skipping a null
 * sequence.
 */
package app.profile.listener

import app.text.TextChangeListener
import com.obvovik.app.feature.profile.activity.UserNameEditActivity

class UserNameTextWatcher(private val activity: UserNameEditActivity) : TextChangeListener() {

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        sequence?.let {
            activity.renderLengthDesc(it.length)
        }
    }
}
