/*
 * Builds a new GameMenuBottomSheetDialog on each call, with no state shared between calls.
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.feature.lantaren.dialog.GameMenuBottomSheetDialog

object RoomActivityMGameMenuBottomSheetDialogClosure2 : () -> GameMenuBottomSheetDialog {
    override fun invoke(): GameMenuBottomSheetDialog {
        return GameMenuBottomSheetDialog()
    }
}
