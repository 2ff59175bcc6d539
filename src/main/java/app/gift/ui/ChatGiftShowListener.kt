/*
 * When the dialog is shown, finds its bottom-sheet container and forces it open. The sheet is
 * expanded, skips the collapsed state and cannot be hidden, with a peek height equal to the status
 * bar height.
 */
package app.gift.ui

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvovik.app.feature.gift.ChatGiftDialog
import com.obvovik.heyo.R.id as ViewIds
import app.util.StatusBarUtils

class ChatGiftShowListener(val dialog: ChatGiftDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val bottomSheetDialog: AppCompatDialog? = di as? BottomSheetDialog
        val sheet: View? = bottomSheetDialog?.findViewById(ViewIds.design_bottom_sheet)
        val view = sheet as? FrameLayout
        // Nothing happens when the dialog is not a BottomSheetDialog or the sheet is missing or
        // not a FrameLayout, because each as? cast then yields null.
        if (view != null) {
            val behavior = BottomSheetBehavior.from(view)
            view.layoutParams = view.layoutParams
            behavior.peekHeight = StatusBarUtils.getStatusBarHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = false
        }
    }
}
