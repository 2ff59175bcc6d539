package app.dispatch

import android.text.TextUtils
import android.view.View
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionEvent
import com.obvovik.app.feature.conversation.ConversationViewPagerFragment
import app.message.query2.ConversationCache
import app.message.query2.ConversationManager
import java.lang.ref.WeakReference

/**
 * host, arg1 and arg2 are read as different types for each kind. Passing the wrong types throws
 * ClassCastException.
 */
class ActionRunnable(val host: Any?, val arg1: Any?, val arg2: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val fragment = host as androidx.fragment.app.Fragment
                val target = arg1 as View
                val uid = arg2 as String
                val activity = fragment.activity
                // Nothing is shown once the fragment is detached (no activity) or hidden.
                if (activity != null && fragment.isVisible) {
                    val stayEvent = OnboardingFirstChatInConversionEvent(GuideRect(target), uid)
                    // A weak reference keeps the event from holding the fragment alive.
                    stayEvent.dialogRef = WeakReference(fragment)
                    stayEvent.attachBackground(activity.window.decorView)
                    stayEvent.post()
                }
            }
            // Runs the task, then drops every cached mapping that points at the id
            else -> {
                val manager = host as ConversationManager
                val produce = arg1 as Runnable
                val id = arg2 as String
                // The task runs before any cache entries are dropped.
                produce.run()
                // The cache keeps conversations by chat id only, so dropping the id drops every
                // mapping to it. A null or empty id skips it, but notification still happens.
                if (!TextUtils.isEmpty(id)) {
                    ConversationCache.remove(id)
                }
                // Listeners are notified on every path, including an empty id.
                manager.notifyUpdated()
            }
        }
    }
}
