/*
 * Runnable that shows one of two match dialogs. For a new match it opens NewMatchDialog, which
 * cannot be dismissed by tapping outside or by pressing back. Otherwise it builds both users from
 * the push payload and shows MatchYouDialog.
 */
package app.push.action2

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.fate.dialog.MatchYouDialog
import com.obvovik.app.feature.fate.dialog.NewMatchDialog
import com.obvovik.app.feature.serverpush.event.MatchPush
import com.obvovik.base.model.User
import com.lxj.xpopup.core.PopupInfo

class MatchDialogRunnable(
    private val isNewMatch: Boolean,
    private val activity: FragmentActivity?,
    private val data: JsonData?,
    private val push: MatchPush,
) : Runnable {

    override fun run() {
        if (isNewMatch) {
            // This branch needs both activity and data to be non-null.
            val context = activity!!
            val jsonData = data!!
            val config = PopupInfo()
            config.dismissOnTouchOutside = false
            config.dismissOnBackPressed = false
            val dialog: BasePopupView = NewMatchDialog(context, jsonData)
            dialog.popupInfo = config
            dialog.show()
        } else {
            // fromUser and toUser must both parse to non-null users, or the !! below throws.
            val float = User.fromJson(push.jsonData.optJson("fromUser"))
            val other = User.fromJson(push.jsonData.optJson("toUser"))
            MatchYouDialog.show(float!!, other!!)
        }
    }
}
