/*
 * Shows a "new match" in-app banner built from a NewMatchInAppNotificationEvent. createView sets a
 * description that begins with a bold congratulations string followed by a tips string, and loads
 * the two users' avatars side by side. show() logs nothing for this banner. Swiping up only marks
 * the notification shown. A single tap logs "match_success_message_btn" with an id for the user
 * pair, marks it shown and opens a like-each-other chat with the target user. It reports high
 * priority and a fixed item id.
 */
package app.notification.inapp

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.audio.AnalyticsTracker
import app.chat.ChatKind
import app.chat.popup.InAppNotificationView
import app.click.isDestroyedOrFinishing
import app.ui.binding.LayoutNewMatchInAppNotificationBinding
import app.util2.loadWithFade
import com.obvovik.app.feature.chat.util.notification.AppNotificationHelper
import com.obvovik.app.feature.chat.util.notification.NotificationPriority
import com.obvovik.app.feature.serverpush.event.NewMatchInAppNotificationEvent
import com.obvovik.app.router.Router
import com.obvovik.app.view.UpSlideFrameLayout
import com.obvovik.heyo.R

class MatchNotificationView(val event: NewMatchInAppNotificationEvent): InAppNotificationView {
    override fun toString(): String = event.toString()

    override fun show() {
        // do nothing
    }

    override fun onDismiss() {

    }

    override fun isDismissible(): Boolean = true

    override fun getItemId(): Long = 10000

    override fun createView(topActivity: FragmentActivity, container: LinearLayout): View {
        val binding = LayoutNewMatchInAppNotificationBinding.inflate(LayoutInflater.from(topActivity), container, false)
        if (topActivity.isDestroyedOrFinishing()) {
            return binding.root
        }
        with(binding) {
            val builder = SpannableStringBuilder()
            // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended after this point outside the bold span,
            // so only the congratulations string is bold.
            builder.append(topActivity.getString(R.string.congratulations), StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(" ")
            builder.append(topActivity.getString(R.string.match_in_app_notification_tips))
            // Wrapping the builder in SpannedString gives the TextView an immutable copy of the
            // text and its spans.
            descText.text = SpannedString(builder)
            leftAvatar.loadWithFade(event.selfUserAvatar)
            rightAvatar.loadWithFade(event.targetUserAvatar)
            rootView.setOnGestureListener(object : UpSlideFrameLayout.OnSlideListener {
                override fun onSlideUp() {
                    with(AppNotificationHelper) { this@MatchNotificationView.markShown() }
                }

                override fun onSingleTap() {
                    // An id that is non-numeric or outside Int range becomes 0. For example, "abc"
                    // gives 0, so that pair key would start with "0_".
                    val selfUserId = event.selfUserId.toIntOrNull() ?: 0
                    val otherUserId = event.targetUserId.toIntOrNull() ?: 0
                    // smaller id first, so both users get the same key
                    val splicUserId = if (selfUserId > otherUserId) "${otherUserId}_$selfUserId" else "${selfUserId}_$otherUserId"
                    val trackEvent = AnalyticsTracker.createEvent("match_success_message_btn")
                    AnalyticsTracker.addString(trackEvent, "splic_user_id", splicUserId)
                    // The raw target id string is logged here, not the parsed int, so an
                    // unparsable id still appears as sent.
                    AnalyticsTracker.addString(trackEvent, "other_user_id", event.targetUserId)
                    trackEvent.track()
                    with(AppNotificationHelper) { this@MatchNotificationView.markShown() }
                    Router.getInstance().gotoChat(event.targetUserId, ChatKind.ChatLikeEachOther)
                }
            })
        }

        return binding.root
    }

    override fun getNotification(): NotificationPriority = NotificationPriority.HighPriority
}
