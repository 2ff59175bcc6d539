/*
 * Shows the notification settings screen and keeps its switch in step with whether the system
 * allows this app's notifications. The switch, overlay and guide get their listeners once in init,
 * and onResume rereads the permission each time the screen comes back. lastChecked carries the
 * previous reading between resumes, so an "open_notification" event is logged only when
 * notifications go from off to on.
 */
package com.obvovik.app.feature.setting.notification

import android.os.Bundle
import app.ui.binding.NotificationSettingBinding
import app.util2.ViewUtils
import app.chat.click.GameRiskClickListener
import app.beauty.manager.IndexedClickListener as ClickHelper
import com.netease.nimlib.EventLogger
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.heyo.R
import listeners.NotificationSwitchListener
import permission.NotificationPermissionChecker as ManageNotificationHelper

class NotificationSettingActivity : AppCompatToolbarActivity() {

    /**
     * Starts as true so the first resume with notifications already on logs nothing; only a later
     * false-to-true change is reported.
     */
    var lastChecked: Boolean = true

    val mViewBinding: NotificationSettingBinding by lazy {
        NotificationSettingBinding.inflate(layoutInflater)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        // The binding's root must be attached before init() wires listeners onto its child views.
        setContentView(mViewBinding.root)
        init()
    }

    fun init() {
        initToolbar()
        setTitle(getString(R.string.setting_notification_title))
        mViewBinding.switcher.setOnCheckedChangeListener(NotificationSwitchListener(this))
        mViewBinding.overlay.setOnClickListener(GameRiskClickListener.default)
        mViewBinding.llGuide.setOnClickListener(ClickHelper(this, 4))
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.run {
            // Read on every resume, so a change made in system settings while away from this
            // screen shows up on return.
            val checked = ManageNotificationHelper(this@NotificationSettingActivity).isEnabled()
            switcher.isChecked = checked
            // The overlay and guide state both follow the same permission value as the switch.
            ViewUtils.updateState(overlay, checked)
            ViewUtils.updateState(llGuide, checked)
            // Report only when notifications were turned on since the last check
            if (!lastChecked && checked) {
                EventLogger.logEvent("open_notification", "page",
                    "setting")
            }
            // Stored after the check so the next resume compares against this reading.
            lastChecked = checked
        }
    }
}
