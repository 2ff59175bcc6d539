package app.lantaren.admin

import app.lantaren.tracking.LantaRenTracker
import com.obvovik.app.feature.lantaren.popup.LantaRenUserMenuPopup
import com.lxj.xpopup.interfaces.OnCancelListener

class LantaRenAdminConfirm(val popup: LantaRenUserMenuPopup) : OnCancelListener {

    override fun onCancel() {
        // Logs the refuse button of the second-confirm popup for the become-admin prompt, keyed by
        // the room id.
        LantaRenTracker.trackPopupBtnClick(
            fromScenes = "second_confirm",
            btnType = "refuse",
            funcType = "user_become_admin",
            roomId = popup.roomViewModel.roomId ?: ""
        )
    }
}
