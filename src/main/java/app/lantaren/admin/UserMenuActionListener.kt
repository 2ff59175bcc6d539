package app.lantaren.admin

import app.ui.dialog.BaseBuilder
import com.qmuiteam.qmui.widget.dialog.u1b19u1b15u1b18u1b15u1b18u1b18_2
import com.obvovik.app.feature.lantaren.popup.LantaRenUserMenuPopup

class UserMenuActionListener(private val popup: LantaRenUserMenuPopup) :
    u1b19u1b15u1b18u1b15u1b18u1b18_2.u1b19u1b15u1b18u1b15u1b18u1b19_2 {

    override fun ᬙᬕᬘᬕᬘᬙ(dialog: BaseBuilder) {
        // Kicks the user shown in the popup, then closes the confirmation dialog.
        popup.roomViewModel.kickUser(popup.user.uid)
        dialog.dismiss()
    }
}
