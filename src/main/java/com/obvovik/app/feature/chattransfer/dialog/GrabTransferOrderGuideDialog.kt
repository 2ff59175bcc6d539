/*
 * Shows a centered popup built from the dialog_grab_transfer_order_guide layout, which closes once
 * its confirm view is clicked.
 */
package com.obvovik.app.feature.chattransfer.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.obvovik.heyo.R
import app.click.setClickAction
import app.ui.binding.GrabTransferOrderGuideBinding

class GrabTransferOrderGuideDialog(context: Context) : CenterPopupView(context) {
    public override fun onCreate() {
        // Binds popupImplView, the view holding the layout from getImplLayoutId, so confirmView
        // can be wired up.
        val binding = GrabTransferOrderGuideBinding.bind(popupImplView)
        binding.confirmView.setClickAction {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_transfer_order_guide
    }
}
