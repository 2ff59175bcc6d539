/*
 * Click handler that opens GalriDex with source "profile_page"; requireContext throws if the
 * fragment is not attached.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.router.Router

class MineFragmentInitBindClosure1x9(
    val fragment: MineFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        Router.instance.openGalriDex(fragment.requireContext(), "profile_page")
    }
}
