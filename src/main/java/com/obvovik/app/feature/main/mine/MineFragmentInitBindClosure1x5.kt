/*
 * Click handler that sends the user to human verification through Router, tagged "badge"; it does
 * nothing without an activity.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.router.Router

class MineFragmentInitBindClosure1x5(
    val fragment: MineFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val mActivity = fragment.activity ?: return
        Router.instance.warnVerifyHuman(mActivity, "badge")
    }
}
