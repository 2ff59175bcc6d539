package com.obvovik.app.feature.chat.viewholder

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * "Don't ask again" branch of the call reminder's permission request: the system will not ask any
 * more, so the app's settings page is opened where the user can allow the microphone and camera.
 */
internal class ChatItemHoldAction(private val activity: FragmentActivity) : (String) -> Unit {
    override fun invoke(permissionName: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivity(intent)
    }
}
