package com.obvovik.app.feature.chat.viewholder

import androidx.fragment.app.FragmentActivity
import app.engine.ToastHelper
import com.obvovik.heyo.R

/**
 * Denied branch of the call reminder's permission request: tells the user the call permissions are
 * still off.
 */
internal class ChatItemDeniedAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        ToastHelper.getInstance().show(activity.getString(R.string.check_permission_is_enable), true)
    }
}
