package com.obvovik.app.view.notification

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.PopupInfo
import com.obvovik.app.feature.chattransfer.dialog.GrabTransferOrderGuideDialog

/**
 * The question icon on the grab-order card: opens the guide that explains grabbing transferred chats.
 */
internal class GrabTransferOrderNotificationObtainViewClosure1x4(
    private val topActivity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        GrabTransferOrderGuideDialog(topActivity).apply {
            popupInfo = PopupInfo()
        }.show()
    }
}
