/*
 * Packages one deferred action as a Runnable. The constructor stores a target, an argument and a
 * kind code, and run() casts target and argument to the types that kind expects before making one
 * call. Kinds 0 to 3 each pick a fixed action. Any other value, negative or larger, falls through
 * to passing a call message to the call manager's listener. Nothing is checked at construction, so
 * a target or argument of the wrong type fails only when run() executes.
 */
package app.room.task

import android.content.Context
import android.view.View
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.facebook.login.widget.LoginButton
import app.call.control.CallManager
import app.call.model.CallMessage
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.init.AppStartupInitializer
import message.AppMessage
import app.reward.GiftAnimationFollowUp
import app.task2.AvatarDecorationUpdatePush

class DeferredCallRunnable : Runnable {

    /**
     * The object run() acts on. Its expected type depends on kind, and a mismatch makes the cast
     * in run() throw.
     */
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?
    // Selects the action performed in run()
    @JvmField
    val kind: Int

    constructor(
        widget: Any?,
        data: Any?,
        kind: Int
    ) {

        this.kind = kind
        target = widget
        argument = data
    }

    override fun run() {
        when (kind) {
            0 -> {
                XEEventDispatcher.postIfPresent(target as XEEventDispatcher?, argument as LongArray?)
            }
            1 -> {
                val loginButton = target as LoginButton

                val giftRewardInfo = argument as GiftRewardInfo?

                val tag = LoginButton.TAG

                // The tooltip path is skipped when the crash shield already reports the button as
                // crashing or when no info was given. Any throwable raised inside is handed to the
                // shield instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(loginButton) && giftRewardInfo != null) {

                    try {

                        if (giftRewardInfo.enabled) {

                            if (loginButton.getVisibility() == View.VISIBLE) {

                                loginButton.displayToolTip(giftRewardInfo.content)
                            }
                        }
                    } catch (th: Throwable) {

                        CrashShieldHandler.handleThrowable(th, loginButton)
                    }
                }
            }

            2 -> {
                val appStartupInitializer =
                    target as AppStartupInitializer
                val context = argument as Context

                AppStartupInitializer.initialize(appStartupInitializer, context)
            }

            3 -> {
                val avatarDecorationUpdatePush =
                    target as AvatarDecorationUpdatePush

                val chatMessage = argument as AppMessage

                avatarDecorationUpdatePush.process(
                    chatMessage
                )
            }

            else -> {
                val callManager = target as CallManager
                val callMessage = argument as CallMessage

                // If the manager has no listener, the message is dropped without error.
                callManager.listener?.handleMessage(callMessage)
            }
        }
    }
}
