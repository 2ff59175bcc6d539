/*
 * Handles a long press on a push row by putting its text on the system clipboard as plain text
 * with an empty label and then showing a toast with that text; the clipboard service comes from
 * the adapter's context.
 */
package app.developer.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.engine.ToastHelper
import com.obvovik.app.feature.developer.ServerPushListActivity

// Copies the push data to the clipboard on long press
class ClipboardLongClickListener(
    val owner: ServerPushListActivity.PushAdapter,
    val text: String
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val systemService: ClipboardManager = owner.context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        systemService.setPrimaryClip(ClipData.newPlainText("", text))
        ToastHelper.getInstance().showIfReady("复制成功 : " + text)
        // Returning true consumes the long press, so no ordinary click is performed afterwards.
        return true
    }
}
