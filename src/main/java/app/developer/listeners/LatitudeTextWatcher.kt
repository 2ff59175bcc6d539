/*
 * Stores the whole text of the latitude field under KEY_LOCATION_LATITUDE after every edit, as
 * typed, with no check that it is a number.
 */
package app.developer.listeners

import android.text.Editable
import android.text.TextWatcher
import com.obvovik.app.feature.developer.DevelopHelper

// Saves the entered latitude for the developer location settings
class LatitudeTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the string "null" here.
        val str = s.toString()
        DevelopHelper.putString2("KEY_LOCATION_LATITUDE", str)
    }
}
