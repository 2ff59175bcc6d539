package com.obvovik.app.feature.chat.viewholder

/**
 * Granted branch of the call reminder's permission request (ChatItemClickListener action 0): the
 * microphone and camera are allowed now, so calls can start; the reminder row has nothing more to do.
 */
internal object ChatItemCallReminderGranted : () -> Unit {
    override fun invoke() {
        com.android.billingclient.api.AnalyticsLogger.i("chat-call-reminder", "call permissions granted")
    }
}
