/*
 * Shows a cannot-edit-profile toast when a touch on the view ends, using the activity's string
 * resources.
 */
package app.profile.listener

import android.view.MotionEvent
import android.view.View
import app.engine.ToastHelper
import com.obvovik.app.feature.profile.activity.AmoUserProfileActivity
import com.obvovik.heyo.R

class AmoProfileTouchListener(private val profileActivity: AmoUserProfileActivity) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            profileActivity.run {
                ToastHelper.getInstance().show(
                    getString(R.string.system_account_cannot_edit_profile),
                    true
                )
            }
        }

        // Returning true for every action consumes the whole gesture, so the view never handles it
        // itself.
        return true
    }
}
