/*
 * Handles the confirm button of the role-change dialog. It logs the accept click, then asks the
 * room view model to switch the popup's user between member and administrator. It observes the
 * result, and that callback dismisses the popup.
 */
package com.obvovik.app.feature.lantaren.popup

import com.lxj.xpopup.interfaces.OnConfirmListener
import app.lantaren.tracking.LantaRenTracker
import com.obvovik.app.feature.lantaren.activity.RoomActivity

class SetRoleConfirmListener(
    private val popup: LantaRenUserMenuPopup,
) : OnConfirmListener {

    override fun onConfirm() {
        // The tracker gets an empty roomId when the room has none.
        LantaRenTracker.trackPopupBtnClick(
            fromScenes = "second_confirm",
            btnType = "accept",
            funcType = "user_become_admin",
            roomId = popup.roomViewModel.roomId ?: ""
        )
        // An admin is demoted to member, anyone else is promoted to administrator
        if (popup.isAdmin) {
            // With a null roomId no role request is sent, a null uid throws, and the popup's
            // context must be a RoomActivity or the cast fails.
            popup.roomViewModel.roomId?.let {
                popup.roomViewModel.setupRole(
                    it,
                    popup.user.uid!!,
                    "member"
                ).observe(
                    popup.context as RoomActivity, SetRoleMemberCallback(popup)
                )
            }
        } else {
            popup.roomViewModel.roomId?.let {
                popup.roomViewModel.setupRole(
                    it,
                    popup.user.uid!!,
                    "administrator"
                ).observe(
                    popup.context as RoomActivity, SetRoleAdminCallback(popup)
                )
            }
        }
    }
}
