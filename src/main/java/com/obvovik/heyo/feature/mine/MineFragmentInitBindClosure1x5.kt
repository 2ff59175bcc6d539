/*
 * Click handler that opens the GalriDex screen tagged "profile_page". It uses requireContext,
 * which throws if the fragment is not attached.
 */
package com.obvovik.heyo.feature.mine

import android.view.View
import com.obvovik.app.router.Router

internal class MineFragmentInitBindClosure1x5(
    private val fragment: MineFragment
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    Router.instance.openGalriDex(fragment.requireContext(), "profile_page")
  }
}
