/*
 * Long press on an image message row offers a one-item delete menu, and picking it hands the
 * tagged ImageMessageItemData to DeleteConfirmListener.
 */
package app.chat.click

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.chat.message5.ImageMessageItemData
import app.click.getTag
import app.engine.AppResources
import com.obvovik.heyo.R

object ImageLongClickListener : View.OnLongClickListener {

    /**
     * Returns false for views without an ImageMessageItemData tag, leaving the press unconsumed.
     */
    override fun onLongClick(v: View): Boolean {
        val t = getTag(v) as ImageMessageItemData? ?: return false
        AlertDialog.Builder(v.context)
            .setItems(
                arrayOf(
                    AppResources.getStringRes(R.string.action_delete)
                ),
                DeleteConfirmListener(t)
            )
            .show()
        // Consuming the press keeps the row's normal click from also firing.
        return true
    }
}
