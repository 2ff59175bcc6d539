/*
 * Click handler that opens the user detail page for the user held by UserSession, and skips the
 * call when the fragment has no activity.
 */
package com.obvovik.app.feature.main.mine

import app.support.UserSession
import android.view.View
import com.obvovik.app.router.Router

class MineFragmentInitBindClosure1x3(
    val fragment: MineFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        val mActivity = fragment.activity ?: return
        Router.instance.openUserDetail(mActivity, UserSession.instance.user)
    }
}
