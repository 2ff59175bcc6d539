/*
 * When the label dialog is shown, opens its bottom sheet fully expanded and pins it open. Both the
 * cast and the view lookup are null-checked, so if the dialog is not a BottomSheetDialog or has no
 * design_bottom_sheet view, nothing changes.
 */
package app.alvorix

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvovik.app.feature.alvorix.dialog.task.AlvoRixSelectLabelDialog
import com.obvovik.app.util.extension.peekHeight as bottomSheetPeekHeight
import com.obvovik.heyo.R

class SelectLabelShowListener(
    val dialog: AlvoRixSelectLabelDialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as? BottomSheetDialog
        val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The peek height comes from a shared extension, not from the dialog.
            behavior.peekHeight = bottomSheetPeekHeight()
            // With hiding off, a downward swipe cannot dismiss the sheet. Because skipCollapsed is
            // false, dragging it down stops at the peek height.
            behavior.isHideable = false
            behavior.skipCollapsed = false
        }
    }
}
