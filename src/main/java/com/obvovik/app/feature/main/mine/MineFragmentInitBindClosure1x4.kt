/*
 * Click handler that opens the edit-info screen for the session's current user with the source tag
 * "default", and returns early if no activity is attached.
 */
package com.obvovik.app.feature.main.mine

import app.support.UserSession
import android.view.View
import com.obvovik.app.router.Router

class MineFragmentInitBindClosure1x4(
    val fragment: MineFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        val mActivity = fragment.activity ?: return
        Router.instance.openEditInfo(mActivity, UserSession.instance.user, "default")
    }
}
