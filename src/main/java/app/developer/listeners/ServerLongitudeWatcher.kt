/*
 * Text watcher that stores the field's whole text under KEY_LOCATION_LONGITUDE after each change,
 * as a raw string with no number check.
 */
package app.developer.listeners

import android.text.Editable
import android.text.TextWatcher
import com.obvovik.app.feature.developer.DevelopHelper

class ServerLongitudeWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Each keystroke overwrites the previous value, so partial input is saved mid-typing.
        DevelopHelper.putString2("KEY_LOCATION_LONGITUDE", s.toString())
    }
}
