/*
 * Click handler for the verify button that routes to human verification tagged "verifyBtn".
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.router.Router

class MineFragmentInitBindClosure1x6(
    val fragment: MineFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Only unverified users are sent to verification
        if (fragment.userMineEvent?.verify == "unverified") {
            // A null userMineEvent or any other verify value makes the click do nothing.
            val mActivity = fragment.activity ?: return
            Router.instance.warnVerifyHuman(mActivity, "verifyBtn")
        }
    }
}
