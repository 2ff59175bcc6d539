/*
 * Click handler that opens the profile entry screen through the router, and does nothing while the
 * fragment has no activity.
 */
package com.obvovik.heyo.feature.mine

import android.view.View
import com.obvovik.app.router.Router

internal class MineFragmentInitBindClosure1x1(
    private val fragment: MineFragment
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    fragment.activity?.let { Router.instance.openProfileEntry(it) }
  }
}
