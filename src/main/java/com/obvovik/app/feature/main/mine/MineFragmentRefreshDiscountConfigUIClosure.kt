/*
 * Click handler that opens the discount products screen, with my_tab_banner as the source.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.router.Router

internal class MineFragmentRefreshDiscountConfigUIClosure(
    private val fragment: MineFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        Router.instance.openDiscountProducts(fragment.requireContext(), "my_tab_banner")
    }

}
