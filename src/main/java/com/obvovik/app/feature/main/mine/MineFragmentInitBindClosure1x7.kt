/*
 * Click handler that opens the backpack screen through Router, and ignores the click when the
 * fragment has no activity.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.router.Router

class MineFragmentInitBindClosure1x7(
    val fragment: MineFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val mActivity = fragment.activity ?: return
        Router.instance.openBackpack(mActivity)
    }
}
