package app.chat.popup

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.chat.util.notification.NotificationPriority

interface InAppNotificationView {
    /**
     * Builds the view shown inside the given container of the given activity.
     */
    fun createView(activity: FragmentActivity, container: LinearLayout): View
    fun getNotification(): NotificationPriority
    fun show()
    fun getItemId(): Long
    fun isDismissible(): Boolean
    fun onDismiss()

    /** Checked right before showing; a notification that may no longer show is dropped. */
    fun canShow(): Boolean = true
}
