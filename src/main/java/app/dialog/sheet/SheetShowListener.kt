/*
 * Configures the bottom sheet of a BottomSheetDialog once it is shown, based on kind: kind 0 locks
 * the sheet fully open, and any other kind opens it expanded but lets it be dismissed. Both
 * branches find the material design_bottom_sheet container and get its BottomSheetBehavior.
 */
package app.dialog.sheet

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import app.dialog2.BaseSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.app.util.extension.screenHeight as getScreenHeight
import com.obvovik.app.util.extension.getWindowHeight
import com.obvovik.heyo.R

class SheetShowListener(val sheet: BaseSheetFragment, val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        /***
         * 可以在此获取BottomSheetBehavior并配置各种滚动时的参数
         */
        when (kind) {
            0 -> {
                // If the dialog is not a BottomSheetDialog, or the container is missing or is not
                // a FrameLayout, rootView is null and the sheet keeps its default behaviour.
                val rootView = (di as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                rootView?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior.setPeekHeight(getScreenHeight())
                    // Because the sheet is neither hideable nor draggable, the user cannot drag it
                    // closed.
                    bottomSheetBehavior.setHideable(false)
                    bottomSheetBehavior.isDraggable = false
                }
            }
            else -> {
                val rootView = (di as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                rootView?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    // The peek height is the window height minus dpToPx(50), not the full screen
                    // height used by kind 0.
                    bottomSheetBehavior.setPeekHeight(getWindowHeight() - dpToPx(50))
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior.setHideable(true)
                }
            }
        }
    }

}
