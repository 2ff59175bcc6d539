/*
 * Click handler that opens the info editor for the session user with the fixed argument "default",
 * and is skipped when the fragment has no activity.
 */
package com.obvovik.heyo.feature.mine

import android.view.View
import app.support.UserSession
import com.obvovik.app.router.Router

internal class MineFragmentInitBindClosure1x3(
    private val fragment: MineFragment
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    fragment.activity?.let { Router.instance.openEditInfo(it, UserSession.instance.user, "default") }
  }
}
