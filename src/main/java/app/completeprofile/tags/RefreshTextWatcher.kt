/*
 * Text watcher that acts only after each edit finishes, asking the owning introduction fragment to
 * recount its words; the before and during callbacks do nothing.
 */
package app.completeprofile.tags

import android.text.Editable
import android.text.TextWatcher
import com.obvovik.app.feature.completeprofile.fragment.UserIntroductionFragment

class RefreshTextWatcher(private val owner: UserIntroductionFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        owner.updateWordCount()
    }
}
