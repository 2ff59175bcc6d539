/*
 * Ignores every text change, because the only override has an empty body.
 */
package listeners

import app.text.TextChangeListener

class InviteCodeTextWatcher : TextChangeListener() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
