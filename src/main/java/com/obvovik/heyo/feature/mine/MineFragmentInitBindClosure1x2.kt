/*
 * Click handler that opens the detail screen for the current session user, and is skipped when the
 * fragment has no activity.
 */
package com.obvovik.heyo.feature.mine

import android.view.View
import app.support.UserSession
import com.obvovik.app.router.Router

internal class MineFragmentInitBindClosure1x2(
    private val fragment: MineFragment
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    fragment.activity?.let { Router.instance.openUserDetail(it, UserSession.instance.user) }
  }
}
