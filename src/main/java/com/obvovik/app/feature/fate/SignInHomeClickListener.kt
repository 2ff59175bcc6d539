/*
 * On click, calls Router's openGalriDex with the owner's context and "sign_in_home_btn".
 */
package com.obvovik.app.feature.fate

import android.view.View
import com.obvovik.app.router.Router

internal class SignInHomeClickListener(
    private val owner: TempFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        Router.getInstance().openGalriDex(owner.requireContext(), "sign_in_home_btn")
    }
}
