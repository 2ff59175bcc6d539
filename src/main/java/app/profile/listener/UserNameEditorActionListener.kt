/*
 * Submits the edited nickname when the keyboard's done action fires: it posts the text field's
 * content as the name field to the set-profile URL, tagged with the activity's lock so the
 * matching handler can pick out the reply.
 */
package app.profile.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.feature.profile.activity.UserNameEditActivity

class UserNameEditorActionListener(private val editActivity: UserNameEditActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val requestTag = editActivity.lock
            val name = editActivity.binding.editText.text.toString()
            ApiRequest(
                requestTag,
                UserSetProfileEvent::class.java).run {
                    requestData.setRequestUrl(ApiUrls.setProfileUrl)
                    // Failures also post the event, so the handler receives failed replies too.
                    request.setPostEventWhenFail(true)
                    requestData.addPostData("name", name)
                    enqueue()
                }
        }
        return true
    }
}
