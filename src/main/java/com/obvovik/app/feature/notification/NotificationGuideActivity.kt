/*
 * Shows a notification guide screen whose two buttons open the notification settings or simply
 * close it. On each creation it sets key_first_open_notification to true in the default MMKV
 * store. Since onResume finishes the activity once notifications are enabled, coming back from
 * settings with permission granted closes the guide without further taps.
 */
package com.obvovik.app.feature.notification

import android.os.Bundle
import app.ui.binding.FirstOpenNotificationBinding
import app.click.setClickAction
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.router.Router
import app.engine.AppResources
import permission.NotificationPermissionChecker

class NotificationGuideActivity : AppCompatToolbarActivity() {
    private val viewBinding by lazy {
        FirstOpenNotificationBinding.inflate(layoutInflater)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(viewBinding.rootLayout)
        initToolbar()

        with(viewBinding) {
            val prefs = MMKV.defaultMMKV()
            // Stored as soon as the screen is built, before any tap, so the flag is set even if
            // the user leaves without choosing either button.
            prefs.putBoolean("key_first_open_notification",true)
            tvGoSet.setClickAction {
                Router.instance.openNotificationSettings()
            }
            tvNotNow.setClickAction {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val checker = NotificationPermissionChecker(AppResources.getAppContext())
        // Nothing left to guide once notifications are already enabled
        if(checker.isEnabled()) {
            finish()
        }
    }
}
