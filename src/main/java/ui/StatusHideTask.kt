package ui

import android.view.View
import android.view.ViewGroup
import com.obvovik.app.feature.view.StatusLayout
import app.functional.EventHandler
import app.im.messaging.BaseImClient
import app.threadmonitor.TaskExecutor
import app.runnable.RectPostRunnable
import animation.PushAnimatorSet.StopListener
import java.util.Objects

/**
 * Shared callback.
 *
 * onStop: hides [targetView] and removes it from the [StatusLayout] held in [owner].
 * onEvent: passes the [BaseImClient] in [targetView], the received list and the [EventHandler]
 * in [owner] to [TaskExecutor].
 */
class StatusHideTask(@JvmField val targetView: Any, @JvmField val owner: Any) : StopListener, EventHandler<Any?> {
    /**
     * Hides the view before detaching it, so it stays gone even if it is attached again elsewhere.
     */
    override fun onStop() {
        val view = targetView as View
        val group: ViewGroup = owner as StatusLayout
        view.visibility = View.GONE
        group.removeView(view)
    }

    /**
     * The same fields are cast differently per callback, so each instance only suits the callback
     * its arguments match.
     */
    override fun onEvent(message: Any?) {
        val client = targetView as BaseImClient<*, *, *>
        val handler = owner as EventHandler<*>
        // A null message is passed on as a null list.
        val list = message as List<*>?
        Objects.requireNonNull(client)
        TaskExecutor.execute(RectPostRunnable(client, list, handler, 2))
    }
}
