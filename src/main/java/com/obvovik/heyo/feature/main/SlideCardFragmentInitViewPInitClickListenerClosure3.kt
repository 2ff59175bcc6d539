/*
 * A click handler that, on any view tap, has the router open GalriDex with the fragment's context
 * and a fixed source string.
 */
package com.obvovik.heyo.feature.main

import android.view.View
import com.obvovik.app.router.Router

internal class SlideCardFragmentInitViewPInitClickListenerClosure3(
    private val fragment: SlideCardFragment
): (View) -> Unit {

    override fun invoke(view: View) {
        Router.getInstance().openGalriDex(fragment.requireContext(), "sign_in_home_btn")
    }
}
