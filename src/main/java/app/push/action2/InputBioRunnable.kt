/*
 * Builds an InputYouBioPopup from the host activity and the bio text each time it runs, configures
 * it, and shows it.
 */
package app.push.action2

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.obvovik.app.feature.fate.dialog.InputYouBioPopup
import com.lxj.xpopup.core.PopupInfo

class InputBioRunnable(val host: FragmentActivity, val bio: String) : Runnable {
    override fun run() {
        val activity = host
        val bio = bio

        val inputYouBioPopup: BasePopupView = InputYouBioPopup(activity, bio)
        // The settings are assigned before show(): no shadow background, a scale-and-fade
        // entrance, and destruction when dismissed.
        inputYouBioPopup.popupInfo = PopupInfo().apply {
            hasShadowBg = false
            popupAnimation = PopupAnimation.ScaleAlphaFromCenter
            isDestroyOnDismiss = true
        }
        inputYouBioPopup.show()
    }
}
