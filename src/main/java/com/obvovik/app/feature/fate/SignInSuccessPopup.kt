/*
 * Calls Router's openGalriDex with the fragment's context and "sign_in_success_popup".
 */
package com.obvovik.app.feature.fate

import com.obvovik.app.router.Router

internal fun openSignInSuccessPopup(fragment: TempFragment) {
    Router.getInstance().openGalriDex(fragment.requireContext(), "sign_in_success_popup")
}
