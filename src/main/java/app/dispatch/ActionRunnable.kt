package app.dispatch

import android.text.TextUtils
import android.view.View
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionEvent
import com.obvovik.app.feature.conversation.ConversationViewPagerFragment
import app.message.query2.ConversationCache
import app.message.query2.ConversationManager
import observer.ChangeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

/**
 * host, arg1 and arg2 are read as different types for each kind. Passing the wrong types throws
 * ClassCastException.
 */
class ActionRunnable(val host: Any?, val arg1: Any?, val arg2: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Registers the observer together with the executor it is notified on
            0 -> {
                val controller = host as BeautyPanelController
                val executor = arg1 as Executor
                val request = arg2 as ChangeObserver
                val registry = controller.registry
                // The observer goes into pending and into the executor map together, so each
                // registered observer has an executor.
                registry.pending.add(request)
                registry.listeners[request] = executor
            }
            1 -> {
                val fragment = host as ConversationViewPagerFragment
                val target = arg1 as View
                val uid = arg2 as String
                val activity = fragment.activity
                // Nothing is shown once the fragment is detached (no activity) or hidden.
                if (activity != null && fragment.visible) {
                    val stayEvent = OnboardingFirstChatInConversionEvent(GuideRect(target), uid)
                    // A weak reference keeps the event from holding the fragment alive.
                    stayEvent.dialogRef = WeakReference(fragment)
                    stayEvent.bind(activity.window.decorView)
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
                manager.store.remove(id)
                val cache = ConversationCache.instance
                // A null or empty id skips both cache scans, but store removal and notification
                // still happen.
                if (!TextUtils.isEmpty(id)) {
                    val iterator = cache.chatIdToEntity.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        if (TextUtils.equals(entry.value as CharSequence?, id)) {
                            // Removing through the map and then breaking at once means the
                            // iterator is never advanced afterwards. Only the first matching entry
                            // is removed.
                            cache.chatIdToEntity.remove(entry.key)
                            break
                        }
                    }
                    val keyIterator = cache.keyToChatId.entries.iterator()
                    while (keyIterator.hasNext()) {
                        val entry = keyIterator.next()
                        if (TextUtils.equals(entry.value as CharSequence?, id)) {
                            cache.keyToChatId.remove(entry.key)
                            // The idToChatId entry is removed only when a keyToChatId match is
                            // found.
                            cache.idToChatId.remove(id)
                            break
                        }
                    }
                }
                // Listeners are notified on every path, including an empty id.
                manager.notifyUpdated()
            }
        }
    }
}
