/*
 * When the photo-upload dialog is shown, expands its bottom sheet and keeps it from being swiped
 * away. If the dialog is not a BottomSheetDialog, or no design_bottom_sheet view is found, the
 * null-checked calls leave it as it is.
 */
package app.alvorix

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvovik.app.feature.alvorix.dialog.task.AlvoRixUploadPhotoDialog
import com.obvovik.app.util.extension.peekHeight as bottomSheetPeekHeight
import com.obvovik.heyo.R

class UploadPhotoDialogShowListener(
    val dialog: AlvoRixUploadPhotoDialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as? BottomSheetDialog
        val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // The sheet opens expanded, and the peek height sets where it rests if dragged down.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheetPeekHeight()
            // Because hiding is turned off, a swipe cannot close the sheet.
            behavior.isHideable = false
            behavior.skipCollapsed = false
        }
    }
}
