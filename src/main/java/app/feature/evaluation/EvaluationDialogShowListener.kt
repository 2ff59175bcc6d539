/*
 * Forces the gift dialog's bottom sheet fully open as soon as it is shown. It finds the sheet's
 * container view and re-applies its layout params. It then configures the sheet's behavior so the
 * sheet starts expanded, has a peek height of the full screen and cannot be hidden.
 */
package app.feature.evaluation

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvovik.app.feature.videocall.evaluation.EvaluationSendGiftDialog
import com.obvovik.heyo.R
import app.util.StatusBarUtils

class EvaluationDialogShowListener(private val dialog: EvaluationSendGiftDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Any dialog that is not a BottomSheetDialog is left untouched, as is one without a
        // FrameLayout sheet container.
        val d = dialogInterface as? BottomSheetDialog ?: return
        val selector = R.id.design_bottom_sheet
        val bottomSheetInternal = d.findViewById<View>(selector) as? FrameLayout ?: return

        val layoutParam = bottomSheetInternal.layoutParams
        // Setting the same params object again makes the view request a fresh layout.
        bottomSheetInternal.layoutParams = layoutParam
        BottomSheetBehavior.from(bottomSheetInternal).apply {

            // With the peek height equal to the screen height, the collapsed state is no shorter
            // than the screen.
            peekHeight = StatusBarUtils.screenHeight

            state = BottomSheetBehavior.STATE_EXPANDED

            isFitToContents = true

            // The sheet cannot be dismissed by dragging it down.
            isHideable = false
        }
    }
}
