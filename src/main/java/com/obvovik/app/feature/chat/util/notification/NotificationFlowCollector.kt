/*
 * Shows each in-app notification view collected from a flow on the current activity, inside one
 * LinearLayout container that is kept on the content FrameLayout and created on first use. Each
 * emit inserts the view with an entry animation and then polls every 100 ms. Polling ends when the
 * wait time runs out or when this priority's entry in AppNotificationHelper.visibilityMap stops
 * being false. The view is then animated out and removed. Because emit suspends for the whole
 * display, a collector shows its notifications one at a time.
 */
package com.obvovik.app.feature.chat.util.notification

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.heyo.R
import app.ui.binding.LayoutAppNotificationBaseBinding
import app.engine.AppEngine
import app.click.isDestroyedOrFinishing
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.chat.popup.InAppNotificationView
import app.util.StatusBarUtils

/**
 * The priority is both the key into visibilityMap and the choice of insert position in the
 * container.
 */
class NotificationFlowCollector(private val priority: NotificationPriority) :
    FlowCollector<InAppNotificationView> {

    override suspend fun emit(value: InAppNotificationView) {
        val activity = AppEngine.instance.getActivity() ?: return

        if (activity.isDestroyedOrFinishing()) return
        if (!value.canShow()) {
            AnalyticsLogger.log("in-app-notify", "notification canShow == false -> $value")
            return
        }

        // reset flag
        AppNotificationHelper.visibilityMap[priority] = false

        // get weak reference
        val containerRef = WeakReference(
            try {
                val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
                if (rootView is FrameLayout) {
                    var container =
                        rootView.findViewById<LinearLayout>(R.id.ll_app_notification_base)
                    // Later emits find the container inflated here by its id and reuse it. The top
                    // padding equal to the status bar height keeps notifications below the status
                    // bar.
                    if (container == null) {
                        val binding = LayoutAppNotificationBaseBinding.inflate(
                            LayoutInflater.from(activity),
                            rootView,
                            true
                        )
                        container = binding.rootView
                        // add held place for status bar
                        container.setPaddingRelative(
                            0,
                            StatusBarUtils.getStatusBarHeight(),
                            0,
                            0
                        )
                    }
                    container
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A content view that is not a FrameLayout, or any exception, gives null, and emit
                // then returns without showing anything.
                null
            }
        )

        val container = containerRef.get() ?: return

        // logic for show
        AnalyticsLogger.log("in-app-notify", "notification show -> $value")
        val view = value.createView(activity, container)
        view.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            this.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }

        val viewRef = WeakReference(view)
        view.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                R.anim.message_notification_in
            )
        )
        container.addView(
            viewRef.get(),
            if (priority == NotificationPriority.HighPriority) 0 else -1
        )
        value.show()

        // getItemId is used as the wait time in milliseconds: 3000 allows up to 30 steps of 100
        // ms.
        val waitTime = value.getItemId()

        var i = 0
        val step = 100
        // Any value other than false, including a missing entry, ends the wait early.
        while (i < waitTime && AppNotificationHelper.visibilityMap[priority] == false) {
            // Returning here skips the exit animation and onDismiss.
            if (containerRef.get() == null || activity.isDestroyedOrFinishing()) return
            delay(step.toLong())
            i += step
        }

        if (containerRef.get() == null) {
            containerRef.clear()
            return
        }

        // run dismiss logic
        AnalyticsLogger.log("in-app-notify", "notification dismiss -> $value")
        val currView = viewRef.get()

        val animation = AnimationUtils.loadAnimation(
            currView?.context,
            R.anim.message_notification_out
        )
        currView?.startAnimation(animation)
        value.onDismiss()

        // delayed detach view
        delay(150)

        // This runs after the 150 ms delay that follows the exit animation's start. Removal is
        // posted to the parent's queue rather than done inline.
        if (currView?.parent != null) {
            (currView.parent as? ViewGroup)?.let {
                it.post { it.removeView(currView) }
            }
        }

        viewRef.clear()
        containerRef.clear()
    }
}
