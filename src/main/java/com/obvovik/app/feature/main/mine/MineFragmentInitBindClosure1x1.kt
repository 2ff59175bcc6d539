/*
 * Click handler that opens the profile entry screen through Router, and does nothing once the
 * fragment has no activity.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.router.Router

class MineFragmentInitBindClosure1x1(
    val fragment: MineFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val mActivity = fragment.activity ?: return
        Router.instance.openProfileEntry(mActivity)
    }
}
