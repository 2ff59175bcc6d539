/*
 * For any action index, asks the room view model to kick the popup's user out of the room, then
 * dismisses the dialog.
 */
package app.lantaren.admin

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.obvovik.app.feature.lantaren.popup.LantaRenUserMenuPopup

class UserMenuActionListener(private val popup: LantaRenUserMenuPopup) :
    QMUIDialogAction.ActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        popup.roomViewModel.kickOutRoom(popup.user.uid!!)
        dialog.dismiss()
    }
}
