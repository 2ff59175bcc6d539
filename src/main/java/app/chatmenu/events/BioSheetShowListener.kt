/*
 * When the bio dialog is shown, finds its bottom sheet container and forces it fully expanded. The
 * sheet skips the collapsed state and cannot be hidden.
 */
package app.chatmenu.events

import com.obvovik.app.util.extension.peekHeight
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvovik.app.feature.fate.dialog.InputYouBioBottomSheetDialog
import com.obvovik.app.util.extension.peekHeight
import com.obvovik.heyo.R

/**
 * 底部弹窗显示监听
 */
class BioSheetShowListener(
    val dialog: InputYouBioBottomSheetDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        dialog.run {
            val d = di as? BottomSheetDialog
            // If the dialog is not a BottomSheetDialog or has no design_bottom_sheet view, the
            // chain yields null and nothing is changed.
            val bottomSheet = d?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.apply {
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // peekHeight() is resolved on the dialog, the receiver of run, not on the sheet.
                sheetBehavior.peekHeight = peekHeight()
                sheetBehavior.skipCollapsed = true
                sheetBehavior.isHideable = false
            }
        }
    }

}
