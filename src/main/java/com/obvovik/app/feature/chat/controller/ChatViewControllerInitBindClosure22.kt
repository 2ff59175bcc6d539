/*
 * Click handler that does nothing when controller.isChatEnabled() is true; otherwise it opens a
 * titled list dialog offering image, video and cancel entries.
 */
package com.obvovik.app.feature.chat.controller

import android.app.AlertDialog
import android.view.View
import com.obvovik.heyo.R
import app.click3.DialogClickListener as MediaPickListener

internal class ChatViewControllerInitBindClosure22(
    private val controller: ChatViewController
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (controller.isChatEnabled()){
            return
        }
        // The array order sets the indices 0, 1 and 2 that the listener receives: image is 0,
        // video is 1 and cancel is 2.
        val items = arrayOf(
            controller.activity.getString(R.string.selected_item_image),
            controller.activity.getString(R.string.selected_item_video),
            controller.activity.getString(R.string.selected_item_cancel)
        )
        AlertDialog.Builder(controller.activity)
            .setTitle(controller.activity.getString(R.string.please_select))
            .setItems(items, MediaPickListener(controller, 1))
            .show()
    }
}
