/*
 * Runs when the promote-to-administrator request reports back: it closes the user menu popup, then
 * shows a "success" toast.
 */
package com.obvovik.app.feature.lantaren.popup

import app.audio.NumberFormatUtils.showToast
import com.obvovik.app.feature.lantaren.entity.SetRoleEvent

class SetRoleAdminCallback(
    private val popup: LantaRenUserMenuPopup,
) : (SetRoleEvent) -> Unit {

    override fun invoke(it: SetRoleEvent) {
        popup.dismiss()
        showToast("success")
    }
}
