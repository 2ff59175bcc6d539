/*
 * Starts a location search when the keyboard's search key is pressed in the dialog's edit field:
 * it hides the keyboard, then enqueues a JSON request tagged with the dialog's request tag and
 * typed with LivingInListEvent.
 */
package listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.event.user.LivingInListEvent
import com.obvovik.app.feature.profile.fragment.SelectLivingInListDialog
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls

class LivingInSearchEditorListener(private val dialog: SelectLivingInListDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves every other IME action to default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        // The view must be non-null here, or this throws.
        KeyboardUtils.hideSoftInput(view!!)
        // Inside this block, requestTag and viewBinding resolve against the dialog.
        dialog.apply {
            JsonEventRequest(
                requestTag,
                LivingInListEvent::class.java
            ).apply {
                requestData.apply {
                    addQueryData("location", viewBinding.searchEdit.text.toString())
                    addQueryData("lon", "")
                    addQueryData("lat", "")
                    requestUrl = ApiUrls.getLiveLocationUrl
                }
            }.enqueue()
        }
        // True marks the search action as consumed.
        return true
    }
}
