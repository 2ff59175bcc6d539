package app.chat.popup

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.u1b19u1b15u1b18u1b15u1b19u1b18_2
import com.obvovik.app.feature.chat.util.notification.NotificationPriority

interface InAppNotificationView {
    /**
     * Builds the view shown inside the given container of the given activity.
     */
    fun createView(activity: u1b19u1b15u1b18u1b15u1b19u1b18_2, container: LinearLayout): View
    val notification: NotificationPriority
    fun show()
    val itemId: Long
    val isDismissible: Boolean
    fun onDismiss()
}
