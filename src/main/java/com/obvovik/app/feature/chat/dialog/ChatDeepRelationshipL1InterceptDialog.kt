/*
 * Non-cancelable, transparent dialog with exit and continue actions. It shows the avatar of the
 * user named by userId and tracks a popup-show analytics event during setup. Taps are forwarded to
 * a weakly held Listener. Set userId before the UI setup runs so the right avatar loads, and set
 * listener for taps to have any effect.
 */
package com.obvovik.app.feature.chat.dialog

import androidx.fragment.app.DialogFragment
import app.audio.AnalyticsTracker
import app.avatar.drawee.bindAvatar
import app.ui.binding.DialogChatDeepRelationshipL1InterceptBinding
import app.util2.setOnClick
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R
import java.lang.ref.WeakReference

class ChatDeepRelationshipL1InterceptDialog :
    BaseViewBindingDialogFragment<DialogChatDeepRelationshipL1InterceptBinding>() {

    interface Listener {
        fun onExit(dialog: DialogFragment)
        fun onContinue(dialog: DialogFragment)
    }

    var userId: String? = null
    /**
     * Held weakly so the dialog does not keep its owner alive. Once the owner is collected, taps
     * do nothing.
     */
    var listener: WeakReference<Listener>? = null

    override fun setupViewsClickListener() {
        // If the binding is not available yet, no tap handlers are attached.
        val b = binding ?: return
        b.actionExitText.setOnClick {
            listener?.get()?.onExit(this@ChatDeepRelationshipL1InterceptDialog)
        }
        b.actionContinueText.setOnClick {
            listener?.get()?.onContinue(this@ChatDeepRelationshipL1InterceptDialog)
        }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)

        setTransparentBackground()

        setCancelable(false)
        AnalyticsTracker.event("all_popup_show")
            .putString("from_scenes", "retain_popups").track()

        binding?.apply {
            avatarView.bindAvatar(
                UserInfoDataProvider.ensureAndGetUser(userId),
                84,
                true,
                borderColorRes = R.color.colorWhiteNinetyOpacity
            )
        }
    }
}
