/*
 * Opens openGalriDex with the fragment's context and the source string sign_in_success_popup.
 */
package com.obvovik.heyo.feature.main

import com.obvovik.app.router.Router

internal class SignInSuccessAction(private val fragment: SlideCardFragment) {
    suspend fun run() {
        Router.instance.openGalriDex(fragment.requireContext(), "sign_in_success_popup")
    }
}
