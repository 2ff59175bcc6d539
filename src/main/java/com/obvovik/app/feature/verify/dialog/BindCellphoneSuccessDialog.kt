/*
 * Dialog fragment that closes when its okText view is clicked; its UI setup runs the shared setup
 * helper, then makes the background transparent.
 */
package com.obvovik.app.feature.verify.dialog

import app.ui.binding.CellphoneSuccessBinding
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment

class BindCellphoneSuccessDialog : BaseViewBindingDialogFragment<CellphoneSuccessBinding>() {

    override fun setupViewsClickListener() {
        // With a null binding or okText, no click action is attached.
        binding?.okText?.setClickAction {
            dismiss()
        }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        setTransparentBackground()
    }

}
