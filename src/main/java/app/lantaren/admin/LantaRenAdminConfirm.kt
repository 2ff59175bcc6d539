package app.lantaren.admin

import app.lantaren.tracking.LantaRenTracker
import com.obvovik.app.feature.lantaren.popup.LantaRenUserMenuPopup

class LantaRenAdminConfirm(val activity: LantaRenUserMenuPopup) {

    fun trackRefuseAdmin() {
        // Logs the refuse button of the second-confirm popup for the become-admin prompt, keyed by
        // the room's eentId.
        LantaRenTracker.trackPopupBtnClick(
            popupType = "second_confirm",
            popupBtn = "refuse",
            popupStatusType = "user_become_admin",
            publicId = activity.roomViewModel.eentId
        )
    }
}
