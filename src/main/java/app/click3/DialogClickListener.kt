package app.click3

import android.content.DialogInterface
import app.chat.message6.BaseChatMessage
import app.chat.message6.ButtonMessage
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.u1b15u1b18u1b19u1b19u1b18_2
import com.facebook.login.widget.LoginButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.chat.controller.ChatViewController
import conversation.message.ChatMessageHandler

/**
 * kind picks the handler and target must be of the matching type, or the cast throws.
 */
class DialogClickListener(
        @JvmField val target: Any, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> targetOfClick0(target as u1b15u1b18u1b19u1b19u1b18_2, dialog, which)
            1 -> targetOfClick1(target as ChatViewController, dialog, which)
            else -> targetOfClick2(target as ButtonMessage, dialog, which)
        }
    }

    companion object {
        private fun targetOfClick0(target: u1b15u1b18u1b19u1b19u1b18_2, dialog: DialogInterface?, which: Int) {
            // Keyed on this class, so after one failure every later click skips the call and only
            // tracks.
            val clazz = LoginButton.u1b19u1b15u1b18u1b15u1b18u1b18_2::class.java
            if (CrashShieldHandler.isObjectCrashing(clazz)) {
                //already crashed
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            } else {
                try {
                    target.ᬕᬘᬙᬘᬙ()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                } catch (ex: Throwable) {
                    CrashShieldHandler.handleThrowable(ex, clazz)
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }
            }
        }

        private fun targetOfClick1(target: ChatViewController, dialog: DialogInterface?, which: Int) {
            // The pressed item position is passed as the media selector type.
            target.showMediaSelectorByType(which)
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }

        private fun targetOfClick2(target: BaseChatMessage, dialog: DialogInterface?, which: Int) {
            // Only the button at position 0 handles the message, but any button dismisses the
            // dialog.
            if (which == 0) {
                ChatMessageHandler.instance.handleMessage(target.messageId)
            }
            // This click is not tracked, and a null dialog is skipped.
            dialog?.dismiss()
        }
    }

}
