/*
 * Turns a ShowMessageNotificationEvent into an in-app banner for a new chat message. show() logs a
 * "pop_inner_push" analytics event carrying the event's intimacy, and createView fills the
 * inflated layout with the sender's name, message text and avatar. The gesture listener on the
 * root marks the notification shown on swipe-up. A single tap also logs a "click_inner_push" event
 * and opens the chat for event.chatId. The view uses default priority and a fixed item id.
 */
package app.notification.inapp

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.audio.AnalyticsTracker
import app.chat.popup.InAppNotificationView
import app.click.isDestroyedOrFinishing
import app.ui.binding.MessageNotificationBinding
import app.util2.loadWithFade
import com.obvovik.app.constants.from.FromScene
import com.obvovik.app.event.chat.ShowMessageNotificationEvent
import com.obvovik.app.feature.chat.util.notification.AppNotificationHelper
import com.obvovik.app.feature.chat.util.notification.NotificationPriority
import com.obvovik.app.router.Router
import com.obvovik.app.view.UpSlideFrameLayout

class ChatMessageNotificationView(val event: ShowMessageNotificationEvent): InAppNotificationView {
    override fun toString(): String = event.toString()

    override fun show() {
        val trackEvent = AnalyticsTracker.createEvent("pop_inner_push")
        AnalyticsTracker.addIntimacy(trackEvent, event.intimacy)
        trackEvent.track()
    }

    override fun onDismiss() {

    }

    override fun isDismissible(): Boolean = true

    /**
     * Every chat message notification returns this same constant, whatever its event.
     */
    override fun getItemId(): Long = 3500

    override fun createView(topActivity: FragmentActivity, container: LinearLayout): View {
        val binding = MessageNotificationBinding.inflate(LayoutInflater.from(topActivity), container, false)
        // For a dying activity, the inflated view is returned unfilled and without a gesture
        // listener, so no avatar load or click handling is tied to it.
        if (topActivity.isDestroyedOrFinishing()) {
            return binding.root
        }
        with(binding) {
            tvName.text = event.name
            tvContent.text = event.content
            imgAvatar.loadWithFade(event.avatar)

            rootLayout.setOnGestureListener(object : UpSlideFrameLayout.OnSlideListener {
                override fun onSlideUp() {
                    // markShown is an extension taken into scope by with(AppNotificationHelper).
                    // this@ChatMessageNotificationView makes the receiver the notification view,
                    // not the anonymous listener object.
                    with(AppNotificationHelper) { this@ChatMessageNotificationView.markShown() }
                }

                override fun onSingleTap() {
                    val trackEvent = AnalyticsTracker.createEvent("click_inner_push")
                    AnalyticsTracker.addIntimacy(trackEvent, event.intimacy)
                    trackEvent.track()
                    with(AppNotificationHelper) { this@ChatMessageNotificationView.markShown() }
                    // The source is tagged as the in-app notification scene so the chat screen can
                    // tell where it was opened from. The first argument is empty and the last is
                    // null.
                    Router.getInstance().openChat("", event.chatId, FromScene.IN_APP_NOTIFICATION.value, null)
                }
            })
        }

        return binding.root
    }

    override fun getNotification(): NotificationPriority = NotificationPriority.DefaultPriority
}
