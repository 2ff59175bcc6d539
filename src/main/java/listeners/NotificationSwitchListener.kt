package listeners

import android.content.Intent
import android.widget.CompoundButton
import com.obvovik.app.feature.setting.notification.NotificationSettingActivity

/**
 * The notification switch of the notification settings page. The switch mirrors the system setting
 * (the page re-reads it on every resume), so a tap by the user opens this app's system notification
 * settings, the only place where it changes; the switch goes back to the system state.
 */
class NotificationSwitchListener(private val activity: NotificationSettingActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        buttonView.isChecked = !isChecked
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", activity.packageName)
        intent.putExtra("app_uid", activity.applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
        activity.startActivity(intent)
    }
}
