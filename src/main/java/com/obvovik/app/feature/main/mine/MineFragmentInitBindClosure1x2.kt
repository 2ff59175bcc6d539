/*
 * Click handler that behaves like MineFragmentInitBindClosure1x1: it opens the profile entry
 * through Router when an activity is attached.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.router.Router

class MineFragmentInitBindClosure1x2(
    val fragment: MineFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val mActivity = fragment.activity ?: return
        Router.instance.openProfileEntry(mActivity)
    }
}
