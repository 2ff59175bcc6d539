package com.obvovik.app.view.notification

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.binding.DialogGrabTransferOrderBinding

/**
 * "Chat now" on the grab-order card: shows the card's progress while the order is grabbed
 * (state "accept"); the answer opens the chat (GrabTransferOrderNotificationDoGrabTransferOrderClosure2x1).
 */
internal class GrabTransferOrderNotificationObtainViewClosure1x3(
    private val binding: DialogGrabTransferOrderBinding,
    private val notification: GrabTransferOrderNotification,
    private val topActivity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.loadingProgress.visibility = View.VISIBLE
        notification.doGrabTransferOrder(topActivity, "accept", notification.event.orderId)
    }
}
