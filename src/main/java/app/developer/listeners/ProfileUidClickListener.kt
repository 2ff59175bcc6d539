/*
 * Copies the current session's uid to the clipboard through the activity when the view is clicked.
 */
package app.developer.listeners

import android.view.View
import com.obvovik.app.feature.developer.DevelopActivity
import app.support.UserSession

internal class ProfileUidClickListener(
    val activity: DevelopActivity,
    val user: UserSession
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.copyToClipboard(user.uid)
    }
}
