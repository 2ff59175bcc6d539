/*
 * Makes a payment bottom sheet open fully when it is shown. Once the dialog appears, onShow finds
 * the Material sheet container and sets its behavior to expanded, with the peek height equal to
 * the screen height and hiding turned off.
 */
package paydialog

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvovik.app.feature.pay.dialog.ChooseHowToCheckOutDialog
import com.obvovik.heyo.R
import app.util.StatusBarUtils

// 展开 BottomSheet，并把 peekHeight 设成屏幕高度
class BottomSheetShowListener(val dialog: ChooseHowToCheckOutDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog?.findViewById<View?>(R.id.design_bottom_sheet) as? FrameLayout
        // If the dialog is not a BottomSheetDialog or has no container, nothing changes and the
        // dialog keeps its default behavior.
        if (bottomSheet != null) {
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheet.layoutParams = bottomSheet.layoutParams
            sheetBehavior.peekHeight = StatusBarUtils.screenHeight
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheetBehavior.isFitToContents = true
            sheetBehavior.isHideable = false
        }
    }
}
