/*
 * Click handler that opens the backpack screen through the router, and is skipped while the
 * fragment has no activity.
 */
package com.obvovik.heyo.feature.mine

import android.view.View
import com.obvovik.app.router.Router

internal class MineFragmentInitBindClosure1x4(
    private val fragment: MineFragment
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    fragment.activity?.let { Router.instance.openBackpack(it) }
  }
}
