/*
 * Click handler that, ignoring its view, calls payWithSelectedCoin on the dialog.
 */
package com.obvovik.app.feature.myprivilege.dialog

import android.view.View

internal class AmoPrivilegeOpenVipDialogInitBindClosure3(
    private val dialog: AmoPrivilegeOpenVipDialog
) : (View) -> Unit {

    override fun invoke(p1: View) {
        dialog.payWithSelectedCoin()
    }

}
