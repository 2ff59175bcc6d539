/*
 * Click handler for the discount banner that opens the discount products screen tagged
 * "my_tab_banner". It uses requireContext, which throws if the fragment is detached.
 */
package com.obvovik.heyo.feature.mine

import android.view.View
import com.obvovik.app.router.Router

internal class MineFragmentRefreshDiscountConfigUIClosure(
    private val fragment: MineFragment
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    Router.instance.openDiscountProducts(fragment.requireContext(), "my_tab_banner")
  }
}
