/*
 * When the dialog is shown, this looks up the Material bottom-sheet container inside a
 * BottomSheetDialog and forces its behavior open at full content height, with the peek height
 * taken from the shared peekHeight() extension.
 */
package app.videocall.charge

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvovik.app.feature.videocall.dialog.CallChargeBottomSheetDialog
import com.obvovik.app.util.extension.peekHeight
import com.obvovik.heyo.R

class BottomSheetShowListener(private val dialog: CallChargeBottomSheetDialog): DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheetDialog =
            if (dialogInterface is BottomSheetDialog) dialogInterface else null
        // If the interface is not a BottomSheetDialog, or the design_bottom_sheet view is missing
        // or not a FrameLayout, this yields null and onShow does nothing.
        val bottomSheet: FrameLayout? =
            bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                // STATE_EXPANDED together with isFitToContents opens the sheet to its content's
                // height instead of stopping at the peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = peekHeight()
                isFitToContents = true
            }
        }
    }
}
